// Stand-in: Moshi's internal Util under the short name and member names the code uses (n is
// unexpectedNull, g is missingProperty, c is DEFAULT_CONSTRUCTOR_MARKER); it hands on to
// app.json.Util.
package app.json;

import com.squareup.moshi.JsonDataException;

public final class b_2 {
    public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private b_2() {
    }

    public static JsonDataException n(String propertyName, String jsonName, Object reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException g(String propertyName, String jsonName, Object reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }
}
