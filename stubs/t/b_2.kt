// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (minified name).
package t

class b_2<T> {
    var a: Any? = null
    var b: d_2<T>? = null
}
