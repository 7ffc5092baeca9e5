// Stand-in for a library's provider interface (minified name).
package R2

interface f_2 {
    fun e(): Any
}
