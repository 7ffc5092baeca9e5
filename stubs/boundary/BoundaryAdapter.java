// Stand-in for the webkit support library's boundary adapter, handing on to androidx.webkit's BoundaryInterfaceReflectionUtil.
package boundary;

import java.lang.reflect.InvocationHandler;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryAdapter {
  public static <T> T wrap(Class<T> type, Object handler) {
    return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, (InvocationHandler) handler);
  }
}
