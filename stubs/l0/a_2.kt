// Stand-in for concurrent-futures-ktx's asListenableFuture completion handler (minified name).
package l0

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

@Suppress("UNUSED_PARAMETER")
class a_2(kind: Int, private val completer: t.b_2<Any?>, private val deferred: Deferred<*>) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(e: Throwable?) {
        val future = completer.b!!
        when (e) {
            null -> future.complete(deferred.getCompleted())
            is CancellationException -> future.cancel(false)
            else -> future.d.h(e)
        }
    }
}
