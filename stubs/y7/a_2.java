// Stand-in: MPAndroidChart's BarBuffer (com.github.mikephil.charting.buffer; not on the class path)
// under the name the code uses: b holds four floats a bar (left, top, right, bottom).
package y7;

public class a_2 {
    public final float[] b;

    public a_2(int size) {
        this.b = new float[size];
    }
}
