// Stand-in for the layout library's div model: its variable list, possibly null.
package div.model;

import java.util.List;

public interface Div {
  List<?> variables();
}
