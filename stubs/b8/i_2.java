// Stand-in: MPAndroidChart's Entry (com.github.mikephil.charting.data; not on the class path)
// under the name the code uses: one point, D is its x and B its y; b() is getX, a() is getY.
package b8;

public class i_2 {
    public float D;
    public float B;

    public i_2(float x, float y) {
        this.D = x;
        this.B = y;
    }

    /** getY. */
    public float a() {
        return B;
    }

    /** getX. */
    public float b() {
        return D;
    }
}
