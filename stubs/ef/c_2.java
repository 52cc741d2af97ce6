// Stand-in: Crashlytics' CrashlyticsReportJsonTransform under the name the code uses: a is its report
// encoder, a_2 the interface of its parsers of one JSON object.
package ef;

import android.util.JsonReader;

import java.io.IOException;

import json.ReportEncoder;

public final class c_2 {
    public static final ReportEncoder a = network.OrderStatusBinding.reportEncoder;

    private c_2() {
    }

    /** Parses one JSON object of a report. */
    public interface a_2<T> {
        T b(JsonReader reader) throws IOException;
    }
}
