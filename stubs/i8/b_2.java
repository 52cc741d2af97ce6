// Stand-in: MPAndroidChart's MPPointD (com.github.mikephil.charting.utils; not on the class path)
// under the name the code uses: a point of doubles, b is x and c is y; c(point) is recycleInstance.
package i8;

public class b_2 {
    public double b;
    public double c;

    public b_2(double x, double y) {
        this.b = x;
        this.c = y;
    }

    /** recycleInstance: points are not pooled here, so there is nothing to give back. */
    public static void c(b_2 point) {
    }
}
