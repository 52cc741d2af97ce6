// Stand-in: Play services measurement's content provider configuration loader (an internal class of
// com.google.android.gms.internal.measurement) under the name the code uses: a is the resolver the
// flags are queried through, b the provider's URI, h the columns read (key and value).
package ac;

import android.content.ContentResolver;
import android.net.Uri;

public class j4_2 {
    public static final String[] h = new String[] {"key", "value"};
    public final ContentResolver a;
    public final Uri b;

    public j4_2(ContentResolver resolver, Uri uri) {
        this.a = resolver;
        this.b = uri;
    }
}
