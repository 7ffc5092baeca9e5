// Stand-in for a parsing library's error logger interface (minified name); K1 hands each error on.
package g5

interface d_2 {
    fun f(e: Exception)

    companion object {
        @JvmField
        val K1: d_2 = object : d_2 {
            override fun f(e: Exception) = throw e
        }
    }
}
