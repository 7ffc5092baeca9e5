// Stand-in for kotlinx.coroutines' CompletableDeferred (minified name), handing on to kotlinx.
package H6

import kotlinx.coroutines.CompletableDeferred

@Suppress("UNUSED_PARAMETER")
class s_2<T>(active: Boolean) : P_2<T>, CompletableDeferred<T> by CompletableDeferred() {
    fun L(value: T): Boolean = complete(value)
}
