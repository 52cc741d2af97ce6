// Stand-in: Moshi's JsonWriter under the name the code's value adapters write to; it hands every
// call on to a real Moshi writer.
package json;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class JsonOutput {
    public final JsonWriter writer;

    public JsonOutput(JsonWriter writer) {
        this.writer = writer;
    }

    public void writeNull() throws IOException {
        writer.nullValue();
    }
}
