// Stand-in: the Moshi generated-adapter step that writes one non-null property value and then the name of the
// property after it, under the name the code uses.
package bc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class JsonHelper {
    private JsonHelper() {}

    public static <T> void toJsonNonNull(T value, JsonAdapter<T> adapter, JsonWriter writer, String nextName)
            throws IOException {
        adapter.toJson(writer, value);
        writer.name(nextName);
    }
}
