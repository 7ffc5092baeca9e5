// Stand-in for the Kotlin library's set builder (minified name).
package k6

class g_2<E> : LinkedHashSet<E>()
