// Stand-in: Compose's TypefaceSpan (androidx.compose.ui.text.android.style.TypefaceSpan) under the
// name the code uses; it hands on to the real span.
package w1;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.compose.ui.text.android.style.TypefaceSpan;

public final class b_2 extends MetricAffectingSpan {
    private final TypefaceSpan span;

    public b_2(Typeface typeface) {
        this.span = new TypefaceSpan(typeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        span.updateDrawState(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        span.updateMeasureState(paint);
    }
}
