// Stand-in: AndroidX's androidx.core.text.HtmlCompat.fromHtml(source, flags) under the name the code uses (the
// API 24+ path).
package d3;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class b_2 {
    private b_2() {}

    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
