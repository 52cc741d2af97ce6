// Stand-in: Crashlytics' report JSON reader (CrashlyticsReportJsonTransform) under the name the code
// uses: the encoder of reports, the reader of one stack frame, and the interface of object readers.
package network;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;

import json.ReportEncoder;
import report.ThreadRecord;

public final class OrderStatusBinding {
    private OrderStatusBinding() {
    }

    /** Reads one JSON object of a report. */
    public interface JsonObjectReader {
        Object readJson(JsonReader reader) throws IOException;
    }

    /** Encodes reports to JSON, leaving null values out. */
    public static final ReportEncoder reportEncoder = new ReportEncoder() {
        private final DataEncoder encoder = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

        @Override
        public void encode(Object value, Writer writer) throws IOException {
            encoder.encode(value, writer);
        }

        @Override
        public String encode(Object value) {
            return encoder.encode(value);
        }
    };

    /** Reads a stack frame; keys may come in any order and unknown keys are skipped. */
    public static ThreadRecord.Frame readFrame(JsonReader reader) throws IOException {
        long pc = 0;
        String symbol = null;
        String file = null;
        long offset = 0;
        int importance = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "pc":
                    pc = reader.nextLong();
                    break;
                case "symbol":
                    symbol = reader.nextString();
                    break;
                case "file":
                    file = reader.nextString();
                    break;
                case "offset":
                    offset = reader.nextLong();
                    break;
                case "importance":
                    importance = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new ThreadRecord.Frame(pc, symbol, file, offset, importance);
    }
}
