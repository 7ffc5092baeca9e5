// Stand-in for kotlinx.serialization's SerialDescriptor (minified name).
package T6

interface e_2 {
    fun g(index: Int): String
    fun a(): String
}
