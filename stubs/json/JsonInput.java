// Stand-in: Moshi's JsonReader under the name the code's value adapters read from; it hands every
// call on to a real Moshi reader.
package json;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class JsonInput {

    /**
     * The kinds of JSON token, named as in Moshi.
     */
    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    public final JsonReader reader;

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }

    public Token peek() throws IOException {
        return Token.valueOf(reader.peek().name());
    }

    /**
     * Consumes a JSON null.
     */
    public <T> T nextNull() throws IOException {
        return reader.nextNull();
    }
}
