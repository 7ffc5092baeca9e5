// Stand-in for concurrent-futures-ktx's asListenableFuture completion handler (minified name).
package l0

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

@Suppress("UNUSED_PARAMETER")
class a_2(kind: Int, private val completer: CallbackToFutureAdapter.Completer<Any?>, private val deferred: Deferred<*>) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(e: Throwable?) {
        when (e) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(e)
        }
    }
}
