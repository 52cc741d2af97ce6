// Stand-in: Moshi's internal Util under the short name and member names the code uses (n is
// unexpectedNull, g is missingProperty); it hands on to app.json.Util.
package app.json;

import com.squareup.moshi.JsonDataException;

public final class b_2 {
    private b_2() {
    }

    public static JsonDataException n(String propertyName, String jsonName, Object reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException g(String propertyName, String jsonName, Object reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }
}
