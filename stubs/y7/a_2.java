// Stand-in: MPAndroidChart's BarBuffer (com.github.mikephil.charting.buffer; not on the class path)
// under the name the code uses: b holds four floats a bar (left, top, right, bottom).
package y7;

public class a_2 {
    public final float[] b;
    protected int index;

    public a_2(int size) {
        this.b = new float[size];
    }

    /** Writes the next bar's edges. */
    protected void addBar(float left, float top, float right, float bottom) {
        b[index++] = left;
        b[index++] = top;
        b[index++] = right;
        b[index++] = bottom;
    }

    /** Starts writing from the first bar again. */
    public void reset() {
        index = 0;
    }

    public int size() {
        return b.length;
    }
}
