// Stand-in for kotlinx.coroutines' Deferred (minified name), handing on to kotlinx.
package H6

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle

interface P_2<T> : Deferred<T> {
    fun t0(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
}
