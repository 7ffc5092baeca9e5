// Stand-in for the layout library's scrollable view pager type.
package div.pager;

public interface ScrollableViewPager {}
