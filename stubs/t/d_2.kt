// Stand-in for concurrent-futures' CallbackToFutureAdapter.SafeFuture (minified name), handing on to CompletableFuture.
package t

import java.util.concurrent.CompletableFuture

@Suppress("UNUSED_PARAMETER")
class d_2<T>(completer: b_2<T>) : CompletableFuture<T>() {
    val d: d_2<T> get() = this

    fun h(e: Throwable): Boolean = completeExceptionally(e)
}
