// Stand-in: Compose's AndroidPaint (androidx.compose.ui.graphics) under the name the code uses; it
// sets up the platform paint a: u is strokeWidth, s color, x style, q pathEffect.
package x0;

import android.graphics.Paint;

public final class e {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    /** Paint.strokeWidth. */
    public void u(float width) {
        a.setStrokeWidth(width);
    }

    /** Paint.color, from Compose's packed colour. */
    public void s(long color) {
        a.setColor(ub.b_2.U0(color));
    }

    /** Paint.style: 0 fill, 1 stroke. */
    public void x(int style) {
        a.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /** Paint.pathEffect. */
    public void q(h_2 effect) {
        a.setPathEffect(effect == null ? null : effect.a);
    }
}
