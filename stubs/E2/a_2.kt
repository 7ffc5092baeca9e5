// Stand-in for the Kotlin stdlib's string-builder helper (minified name).
package E2

object a_2 {
    @JvmStatic
    fun j(a: String, b: String, value: Long): StringBuilder = StringBuilder(a).append(value).append(b)
}
