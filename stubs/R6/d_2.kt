// Stand-in for kotlinx.serialization's MissingFieldException (minified name).
package R6

@Suppress("UNUSED_PARAMETER")
class d_2(missingFields: List<String>, message: String, cause: Throwable?) : IllegalArgumentException(message, cause)
