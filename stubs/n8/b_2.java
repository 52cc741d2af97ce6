// Stand-in: Google's transport Encoding (com.google.android.datatransport.Encoding, a final class)
// under the name the code uses; it holds the real encoding.
package n8;

import com.google.android.datatransport.Encoding;

public final class b_2 {
    public final Encoding encoding;

    public b_2(Encoding encoding) {
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        return encoding.toString();
    }
}
