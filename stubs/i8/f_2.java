// Stand-in: MPAndroidChart's Utils (com.github.mikephil.charting.utils; not on the class path)
// under the name the code uses: c(dp) is convertDpToPixel, a(paint, text) is calcTextHeight.
package i8;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class f_2 {
    private f_2() {
    }

    /** The dp value in pixels at the screen's density. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The height in pixels of the text's bounds when drawn with the paint. */
    public static int a(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /** The width in pixels of the text drawn with the paint (calcTextWidth). */
    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }
}
