// Stand-in for the webkit support library's provider factory interface.
package webview;

import android.webkit.WebView;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewFactory {
  String[] getSupportedFeatures();

  WebViewProviderBoundaryInterface createWebView(WebView view);

  StaticsBoundaryInterface getStatics();
}
