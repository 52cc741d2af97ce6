// Stand-in: Moshi's JsonAdapter with the read/write names the code's adapters use; it is a real
// Moshi JsonAdapter, so Moshi can use it.
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public abstract class ValueAdapter<T> extends JsonAdapter<T> {

    public abstract T read(JsonInput reader) throws IOException;

    public abstract void write(JsonOutput writer, T value) throws IOException;

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        return read(new JsonInput(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        write(new JsonOutput(writer), value);
    }
}
