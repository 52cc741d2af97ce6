/*
 * Wraps another adapter so that JSON null and Java null map to each other in both directions.
 * Reading a null token consumes it and returns null without calling the delegate, and writing null
 * emits a null token. All other values are passed to the delegate.
 */
package app.json;

import java.io.IOException;

import json.JsonInput;
import json.JsonOutput;
import json.ValueAdapter;

public final class NullSafeAdapter<T> extends ValueAdapter<T> {
    public final ValueAdapter<T> delegate;

    @Override
    public final T read(JsonInput jsonReader) throws IOException {
        if (jsonReader.peek() == JsonInput.Token.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    @Override
    public final void write(JsonOutput writer, T t) throws IOException {
        if (t == null) {
            writer.writeNull();
        } else {
            this.delegate.write(writer, t);
        }
    }

    public final String toString() {
        return this.delegate + ".nullSafe()";
    }

    public NullSafeAdapter(ValueAdapter<T> delegate) {
        this.delegate = delegate;
    }
}
