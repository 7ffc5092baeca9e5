// Stand-in for a parsing library's parsing exception (minified name), carrying its reason.
package g5

class e_2(@JvmField val c: f_2) : Exception(c.name)
