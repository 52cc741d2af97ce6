// Stand-in: MPAndroidChart's MPPointF (com.github.mikephil.charting.utils; not on the class path)
// under the name the code uses: a point of floats, b is x and c is y; b(x, y) and c(point) are
// getInstance, d(point) is recycleInstance.
package i8;

public class c_2 {
    public float b;
    public float c;

    public c_2() {
    }

    public c_2(float x, float y) {
        this.b = x;
        this.c = y;
    }

    /** getInstance(x, y): a new point. */
    public static c_2 b(float x, float y) {
        return new c_2(x, y);
    }

    /** getInstance(copy): a new point at the given one, or at 0, 0 for null. */
    public static c_2 c(c_2 copy) {
        return copy == null ? new c_2(0f, 0f) : new c_2(copy.b, copy.c);
    }

    /** recycleInstance: points are not pooled here, so there is nothing to give back. */
    public static void d(c_2 point) {
    }
}
