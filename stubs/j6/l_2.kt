// Stand-in for the Kotlin library's set functions (minified name).
package j6

object l_2 {
    /** Builds the read-only set of a set builder. */
    @JvmStatic
    fun <E> b(builder: Set<E>): Set<E> = java.util.Collections.unmodifiableSet(builder)
}
