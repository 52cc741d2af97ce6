// Stand-in: MPAndroidChart's Highlight (com.github.mikephil.charting.highlight; not on the class
// path) under the name the code uses: a is the highlighted x value, b its y, f the index of its
// data set; xPx and yPx where it was drawn.
package d8;

public class c_2 {
    public float a;
    public float b;
    public int f;
    public float xPx;
    public float yPx;

    public c_2(float x, float y, float xPx, float yPx, int dataSetIndex) {
        this.a = x;
        this.b = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.f = dataSetIndex;
    }

    public c_2(float x, int dataSetIndex) {
        this(x, Float.NaN, 0f, 0f, dataSetIndex);
    }

    public float getX() {
        return a;
    }

    public float getY() {
        return b;
    }

    public int getDataSetIndex() {
        return f;
    }
}
