// Stand-in for the layout library's expression resolver type.
package div.expression;

public interface ExpressionResolver {}
