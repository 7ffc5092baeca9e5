// Stand-in for the JSON library's object element: a map of named elements.
package json

class ElementMap(content: Map<String, Element>) : Map<String, Element> by content
