// Stand-in for the JSON encoder library's writer context: writes an object's public fields through android.util.JsonWriter.
package json;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Map;

public final class JsonWriterContext {
  public final JsonWriter jsonWriter;
  private final boolean ignoreNullValues;

  /**
   * Unlike the real encoder context, which encodes each value through the registered encoder maps
   * and fallback, this stub ignores them and writes public fields by reflection.
   */
  public JsonWriterContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
    jsonWriter = new JsonWriter(writer);
    this.ignoreNullValues = ignoreNullValues;
  }

  public void add(Object o) throws IOException {
    jsonWriter.beginObject();
    for (Field f : o.getClass().getFields()) {
      Object v;
      try {
        v = f.get(o);
      } catch (IllegalAccessException e) {
        throw new IOException(e);
      }
      if (v == null && ignoreNullValues) continue;
      jsonWriter.name(f.getName());
      if (v instanceof Number) jsonWriter.value((Number) v);
      else if (v instanceof Boolean) jsonWriter.value((Boolean) v);
      else if (v == null) jsonWriter.nullValue();
      else jsonWriter.value(v.toString());
    }
    jsonWriter.endObject();
  }

  public void close() throws IOException {
    jsonWriter.close();
  }
}
