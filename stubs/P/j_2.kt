// Stand-in for a library class used only as a tag (minified name).
package P

class j_2
