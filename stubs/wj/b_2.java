// Stand-in: Moshi's Util (com.squareup.moshi.internal.Util) under the name the code uses: n is
// unexpectedNull, g missingProperty and c the default-constructor marker.
package wj;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

public final class b_2 {
    /** Util.DEFAULT_CONSTRUCTOR_MARKER: the marker parameter type of Kotlin default constructors. */
    public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private b_2() {
    }

    /** Util.unexpectedNull: a JSON null for a non-null property. */
    public static JsonDataException n(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    /** Util.missingProperty: a required property absent from the JSON. */
    public static JsonDataException g(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }
}
