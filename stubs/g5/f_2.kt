// Stand-in for a parsing library's parsing-exception reasons (minified name).
package g5

enum class f_2 { MISSING_VARIABLE, INVALID_VALUE, TYPE_MISMATCH, MISSING_VALUE }
