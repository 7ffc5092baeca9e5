// Stand-in for the Kotlin stdlib's string concatenation helper (minified name).
package B1

object j_2 {
    @JvmStatic
    fun e(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
