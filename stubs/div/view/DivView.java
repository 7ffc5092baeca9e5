// Stand-in for the layout library's div view type.
package div.view;

public interface DivView {}
