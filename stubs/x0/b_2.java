// Stand-in: Compose's AndroidCanvas (androidx.compose.ui.graphics) under the name the code uses; a
// is the platform canvas it draws on: g is save, o restore, t drawRoundRect.
package x0;

import android.graphics.Canvas;

public final class b_2 implements z0.f_2.Canvas {
    public Canvas a;

    public b_2(Canvas canvas) {
        this.a = canvas;
    }

    @Override
    public void g() {
        a.save();
    }

    @Override
    public void o() {
        a.restore();
    }

    @Override
    public void t(float left, float top, float right, float bottom, float radiusX, float radiusY, e paint) {
        a.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.a);
    }
}
