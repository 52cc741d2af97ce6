// Stand-in: Compose's DrawScope (androidx.compose.ui.graphics.drawscope.DrawScope) under the name the
// code uses: c0 is drawContext, d size (packed) and Z Dp.toPx. Its draw context, canvas and
// transform are nested here.
package z0;

public interface f_2 {
    /** DrawScope.drawContext. */
    Context c0();

    /** DrawScope.size, packed as w0.f_2 reads it. */
    long d();

    /** Density: a Dp value in pixels. */
    float Z(float dp);

    /** Stand-in: DrawContext: c is its canvas, a its transform. */
    interface Context {
        Canvas c();

        Transform a();
    }

    /** Stand-in: Compose's Canvas: g is save, o restore, t drawRoundRect. */
    interface Canvas {
        void g();

        void o();

        void t(float left, float top, float right, float bottom, float radiusX, float radiusY, x0.e paint);
    }

    /** Stand-in: DrawTransform: f is inset(left, top, right, bottom). */
    interface Transform {
        void f(float left, float top, float right, float bottom);
    }
}
