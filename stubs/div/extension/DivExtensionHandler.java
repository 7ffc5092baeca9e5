// Stand-in for the layout library's extension handler interface.
package div.extension;

import android.view.View;
import div.expression.ExpressionResolver;
import div.model.Div;
import div.view.DivView;

public interface DivExtensionHandler {
  boolean matches(Div div);

  void bindView(DivView divView, ExpressionResolver resolver, View view, Div div);

  void unbindView(DivView divView, ExpressionResolver resolver, View view, Div div);
}
