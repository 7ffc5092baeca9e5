// Stand-in for the Kotlin library's one-argument function type (minified name).
package w6

interface l_2<P, R> : (P) -> R
