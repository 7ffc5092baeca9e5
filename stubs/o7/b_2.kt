// Stand-in for a library's hex digit table (minified name).
package o7

object b_2 {
    @JvmField
    val a = "0123456789abcdef".toCharArray()
}
