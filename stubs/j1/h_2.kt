// Stand-in for AndroidSVG's SVGParseException (minified name).
package j1

class h_2(cause: Throwable) : Exception(cause)
