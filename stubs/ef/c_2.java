// Stand-in: Crashlytics' CrashlyticsReportJsonTransform under the name the code uses: a is its report
// encoder, a_2 the interface of its parsers of one JSON object; the static a, b and d read one report
// object into its names and values.
package ef;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.ReportEncoder;

public final class c_2 {
    public static final ReportEncoder a = network.OrderStatusBinding.reportEncoder;

    private c_2() {
    }

    /** Reads one JSON object of a report: its names with their values. */
    public static Map<String, Object> a(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    /** Reads one JSON object of a report (as a). */
    public static Map<String, Object> b(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    /** Reads one JSON object of a report (as a). */
    public static Map<String, Object> d(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    private static Map<String, Object> readObject(JsonReader reader) throws IOException {
        Map<String, Object> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            values.put(reader.nextName(), readValue(reader));
        }
        reader.endObject();
        return values;
    }

    private static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return readObject(reader);
            case BEGIN_ARRAY: {
                List<Object> items = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    items.add(readValue(reader));
                }
                reader.endArray();
                return items;
            }
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    /** Parses one JSON object of a report. */
    public interface a_2<T> {
        T b(JsonReader reader) throws IOException;
    }
}
