// Stand-in for the Kotlin stdlib's string-builder append helper (minified name).
package B1

object h_2 {
    @JvmStatic
    fun j(builder: StringBuilder, vararg parts: Any?): String {
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
