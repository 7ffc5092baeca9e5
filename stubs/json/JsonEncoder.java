// Stand-in for the JSON encoder library's data encoder: its encoder tables and null handling.
package json;

import java.util.HashMap;
import java.util.Map;

public final class JsonEncoder {
  public final Map<Class<?>, Object> objectEncoders = new HashMap<>(), valueEncoders = new HashMap<>();
  public final Object fallbackEncoder = null;
  public final boolean ignoreNullValues = true;
}
