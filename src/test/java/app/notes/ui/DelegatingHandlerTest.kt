/*
 * Exercises DelegatingHandler, whose constructor argument selects its role. An integer kind picks
 * a backing store, and a handler list drives bind and unbind. A proxy factory is adapted for web
 * views, a logger receives app events, and an update provider supplies a manager. Each test
 * observes results through recording lambdas or proxies.
 */
package app.notes.ui

import analytics.logging.AnalyticsLogger
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import cache.TimedCache
import div.expression.ExpressionResolver
import div.extension.DivExtensionHandler
import div.model.Div
import div.view.DivView
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonPrimitive
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface as Factory
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import updates.AppUpdateProvider

@RunWith(RobolectricTestRunner::class)
class DelegatingHandlerTest {
    @Test fun kindsBuildTheirStores() {
        // Kind 3 gives an insertion-ordered map, kind 4 a TimedCache and kind 0 a concurrent map.
        assertTrue(DelegatingHandler(3).delegate is LinkedHashMap<*, *>)
        assertTrue(DelegatingHandler(4).delegate is TimedCache)
        assertTrue(DelegatingHandler(0).delegate is ConcurrentHashMap<*, *>)
    }

    @Test fun registerAndFindViewByTag() {
        val h = DelegatingHandler(0)
        val v1 = View(RuntimeEnvironment.getApplication())
        val v2 = View(RuntimeEnvironment.getApplication())
        // Registering the same tag again replaces the factory, so the later view wins whatever the
        // numeric argument is.
        h.register("a", { v1 }, 5)
        assertSame(v1, h.findViewByTag("a"))
        h.register("a", { v2 }, 0)
        assertSame(v2, h.findViewByTag("a"))
        // An unknown tag throws NoSuchElementException rather than returning null.
        assertThrows(NoSuchElementException::class.java) { h.findViewByTag("b") }
    }

    @Test fun putElementAndCreateCollection() {
        val h = DelegatingHandler(3)
        val (e1, e2, e3) = List(3) { JsonPrimitive(it) }
        // putElement returns the value previously stored under the key, and null the first time,
        // as Map.put does.
        assertNull(h.putElement(e1, "x"))
        h.putElement(e2, "y")
        assertSame(e1, h.putElement(e3, "x"))
        val map = h.createCollection()
        // Keys keep first-insertion order, so re-putting x updates it in place: x maps to e3 and y
        // to e2.
        assertEquals(listOf("x", "y"), map.keys.toList())
        assertEquals(listOf(e3, e2), map.values.toList())
    }

    @Test fun bindAndUnbindRunMatchingHandlersOnlyWithVariables() {
        val calls = mutableListOf<String>()
        fun handler(name: String, match: Boolean) = object : DivExtensionHandler {
            override fun matches(div: Div) = match
            override fun bindView(d: DivView, r: ExpressionResolver, v: View?, div: Div) { calls += "bind $name" }
            override fun unbindView(d: DivView, r: ExpressionResolver, v: View, div: Div) { calls += "unbind $name" }
        }
        val h = DelegatingHandler(arrayListOf(handler("1", true), handler("2", false), handler("3", true)))
        val dv = object : DivView {}
        val r = object : ExpressionResolver {}
        val v = View(RuntimeEnvironment.getApplication())
        // A div whose variables are null or empty must reach no handler, for bind or for unbind.
        for (vars in listOf(null, emptyList<Any>())) {
            h.bindViews(dv, r, v, Div { vars })
            h.unbindViews(dv, r, v, Div { vars })
        }
        assertEquals(emptyList<String>(), calls)
        h.bindViews(dv, r, null, Div { listOf(1) })
        h.unbindViews(dv, r, v, Div { listOf(1) })
        // With a non-empty variable list, only handlers whose matches returns true run, in list
        // order. A null view is accepted for bind.
        assertEquals(listOf("bind 1", "bind 3", "unbind 1", "unbind 3"), calls)
        assertFalse(DelegatingHandler(ArrayList<DivExtensionHandler>()).hasBindings(Div { listOf(1) }))
    }

    @Test fun webViewCallsDelegateAndAdapt() {
        val seen = mutableListOf<Any?>()
        val inner = InvocationHandler { _, m, a -> seen += m.name; seen += a?.toList(); true }
        val web = WebView(RuntimeEnvironment.getApplication())
        // The proxy answers getSupportedFeatures itself. For every other call it records the
        // arguments and returns the inner handler.
        val factory = Proxy.newProxyInstance(Factory::class.java.classLoader, arrayOf(Factory::class.java)) { _, m, a ->
            when (m.name) {
                "getSupportedFeatures" -> arrayOf("F1", "F2")
                else -> { seen += a?.toList(); inner }
            }
        }
        val h = DelegatingHandler(factory)
        assertArrayEquals(arrayOf("F1", "F2"), h.getSupportedFeatures())
        h.createWebView(web).removeWebMessageListener("rule")
        assertTrue(h.getStatics().isMultiProcessEnabled())
        // Expected order: the createWebView arguments, then the method name and arguments reaching
        // the inner handler, then getStatics with no arguments, then isMultiProcessEnabled with
        // none.
        assertEquals(listOf(listOf(web), "removeWebMessageListener", listOf("rule"), null, "isMultiProcessEnabled", null), seen)
    }

    @Test fun logAppEventAndUpdateManager() {
        val logged = mutableListOf<Any>()
        val b = Bundle()
        DelegatingHandler(AnalyticsLogger { o, n, p -> logged.addAll(listOf(o, n, p)) }).logAppEvent(b)
        // The bundle is forwarded with the fixed strings clx and _ae as the first two arguments.
        assertEquals(listOf("clx", "_ae", b), logged)
        val manager = Any()
        assertSame(manager, DelegatingHandler(AppUpdateProvider { manager }).provideAppUpdateManager())
        val e = assertThrows(NullPointerException::class.java) { DelegatingHandler(AppUpdateProvider { null }).provideAppUpdateManager() }
        // A provider returning null is refused with a NullPointerException carrying exactly this
        // message.
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.message)
    }
}
