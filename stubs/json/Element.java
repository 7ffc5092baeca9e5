// Stand-in for the JSON library's element type.
package json;

public class Element {}
