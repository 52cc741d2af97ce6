// Stand-in: Crashlytics' CommonUtils (com.google.firebase.crashlytics.internal.common) under the
// name the code uses: m(stream) is streamToString, a(closeable, message) closeOrLog.
package bf;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import java.io.Closeable;
import java.io.InputStream;

public final class e {
    private e() {
    }

    /** The stream read to its end as UTF-8 text. */
    public static String m(InputStream stream) {
        return CommonUtils.streamToString(stream);
    }

    /** Closes the closeable (null is fine), logging the message if that fails. */
    public static void a(Closeable closeable, String message) {
        CommonUtils.closeOrLog(closeable, message);
    }
}
