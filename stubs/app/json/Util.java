// Stand-in: Moshi's internal Util (the errors and the defaults-constructor marker of generated
// adapters) under the name the code uses. The reader is taken as Object, so the code's own reader
// types can be passed; a real Moshi reader goes straight to Moshi's Util.
package app.json;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

public final class Util {
    /**
     * The marker type of Kotlin's synthetic defaults constructors.
     */
    public static final Class<?> DEFAULT_CONSTRUCTOR_MARKER = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER;

    private Util() {
    }

    /**
     * The error for a non-null property that the JSON gave as null.
     */
    public static JsonDataException unexpectedNull(String propertyName, String jsonName, Object reader) {
        if (reader instanceof JsonReader) {
            return com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, (JsonReader) reader);
        }
        String message = jsonName.equals(propertyName)
                ? String.format("Non-null value '%s' was null at %s", propertyName, reader)
                : String.format("Non-null value '%s' (JSON name '%s') was null at %s", propertyName, jsonName, reader);
        return new JsonDataException(message);
    }

    /**
     * The error for a required property that the JSON left out.
     */
    public static JsonDataException missingProperty(String propertyName, String jsonName, Object reader) {
        if (reader instanceof JsonReader) {
            return com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, (JsonReader) reader);
        }
        String message = jsonName.equals(propertyName)
                ? String.format("Required value '%s' missing at %s", propertyName, reader)
                : String.format("Required value '%s' (JSON name '%s') missing at %s", propertyName, jsonName, reader);
        return new JsonDataException(message);
    }
}
