/*
 * Wraps one untyped delegate and serves many interfaces by casting it to whatever each method
 * needs: NotesFragment, a view-provider map, a WebView provider factory, an update provider, an
 * analytics logger, a JSON entry map or a list of div extension handlers. Which methods work
 * depends on what the delegate really is; a method meant for another kind throws
 * ClassCastException. The kind constructor creates an empty store; register fills the map that
 * findViewByTag reads, and putElement fills the map that createCollection wraps.
 */
package app.notes.ui

import analytics.events.EventLogger
import analytics.logging.AnalyticsLogger
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import cache.TimedCache
import cache.tasks.TaskScheduler
import calendar.listener.CalendarListener
import calendar.model.DayClickEvent
import div.expression.ExpressionResolver
import div.extension.DivExtensionHandler
import div.model.Div
import div.pager.ScrollableViewPager
import div.view.DivView
import updates.AppUpdateProvider
import viewpool.TagLookup
import viewpool.ViewProvider
import webview.WebViewFactory
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

class DelegatingHandler(val delegate: Any) :
    CalendarListener, WebViewFactory, TagLookup, AppUpdateProvider, EventLogger {

    // The kind selects which backing store this handler wraps
    constructor(kind: Int) : this(
        when (kind) {
            // Kind 3 gives the ordered map used by putElement and createCollection, and kind 4 a
            // TimedCache on the default scheduler. Any other value gives the concurrent map used
            // by register and findViewByTag.
            3 -> LinkedHashMap<String, JsonElement>()
            4 -> TimedCache(TaskScheduler.DEFAULT)
            else -> ConcurrentHashMap<String, ViewProvider>()
        }
    )

    /**
     * Use this form for bindViews, unbindViews and hasBindings.
     */
    constructor(extensionHandlers: ArrayList<DivExtensionHandler>) : this(extensionHandlers as Any)

    constructor(scrollableViewPager: ScrollableViewPager) : this(scrollableViewPager as Any)

    /**
     * Forwards a calendar day tap to filterNotesByDate, so the delegate must be a NotesFragment.
     */
    override fun onDateSelected(event: DayClickEvent) {
        val date = event.date
        (delegate as NotesFragment).filterNotesByDate(date)
    }

    /**
     * Reads the provider stored by register and returns the view its createView gives; an unknown
     * tag throws NoSuchElementException instead of returning null.
     */
    override fun findViewByTag(tag: String): View {
        val viewProvider = (delegate as ConcurrentHashMap<String, ViewProvider>)[tag]
            ?: throw NoSuchElementException()
        return viewProvider.createView()
    }

    override fun getSupportedFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        // The factory's result is adapted to the boundary interface, and !! makes a null result
        // throw.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        )!!
    }

    /**
     * priority is ignored, and registering the same key again replaces the earlier provider.
     */
    override fun register(key: String, viewProvider: ViewProvider, priority: Int) {
        (delegate as ConcurrentHashMap<String, ViewProvider>)[key] = viewProvider
    }

    override fun onEvent(event: Int, message: String?) {}

    /**
     * Passes the bundle on unchanged, together with two fixed strings.
     */
    override fun logAppEvent(bundle: Bundle) {
        (delegate as AnalyticsLogger).logEvent("clx", "_ae", bundle)
    }

    /**
     * Binds only when hasBindings is true. Each handler whose matches accepts the div binds, in
     * list order, so several handlers can bind the same view.
     */
    fun bindViews(divView: DivView, expressionResolver: ExpressionResolver, view: View?, div: Div) {
        if (hasBindings(div)) {
            for (handler in (delegate as ArrayList<DivExtensionHandler>)) {
                if (handler.matches(div)) {
                    handler.bindView(divView, expressionResolver, view, div)
                }
            }
        }
    }

    override fun getStatics(): StaticsBoundaryInterface {
        // Same adaptation as createWebView: the statics object is cast to its boundary interface,
        // and a null result throws.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).getStatics()
        )!!
    }

    override fun provideAppUpdateManager(): Any {
        // A null from the delegate becomes a NullPointerException, so callers never receive null.
        return (delegate as AppUpdateProvider).provideAppUpdateManager()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    fun createCollection(): JsonObject {
        // Builds the object from the entries collected by putElement.
        return JsonObject(delegate as LinkedHashMap<String, JsonElement>)
    }

    /**
     * A null or empty variable list returns false before the delegate is cast, so a delegate that
     * is not a list only fails when the div has variables.
     */
    fun hasBindings(div: Div): Boolean {
        val variableList = div.variables()
        return variableList?.isNotEmpty() == true && (delegate as ArrayList<*>).isNotEmpty()
    }

    /**
     * Returns the element that was stored under key before, or null for a new key. A key keeps the
     * position where it was first inserted.
     */
    fun putElement(element: JsonElement, key: String): JsonElement? {
        return (delegate as LinkedHashMap<String, JsonElement>).put(key, element)
    }

    /**
     * Uses the same filter as bindViews, so if the list is unchanged, the same handlers that bound
     * a div's view unbind it.
     */
    fun unbindViews(divView: DivView, expressionResolver: ExpressionResolver, view: View, div: Div) {
        if (hasBindings(div)) {
            for (handler in (delegate as ArrayList<DivExtensionHandler>)) {
                if (handler.matches(div)) {
                    handler.unbindView(divView, expressionResolver, view, div)
                }
            }
        }
    }

}
