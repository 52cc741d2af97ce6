// Stand-in: Crashlytics' CrashlyticsReport under the name the code uses; a is the charset of its
// texts.
package df;

import java.nio.charset.Charset;

public abstract class a0_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
