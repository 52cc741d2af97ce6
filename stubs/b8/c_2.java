// Stand-in: MPAndroidChart's BarEntry (com.github.mikephil.charting.data; not on the class path)
// under the name the code uses: a bar at x, stacked from the values given. E holds the stack's
// values, B (the entry's y) their sum, G the sum of the negative ones as a positive number.
package b8;

public class c_2 extends i_2 {
    public float[] E;
    public float G;
    public float positiveSum;

    public c_2(float x, float y) {
        super(x, y);
    }

    public c_2(float x, float[] vals) {
        super(x, sum(vals));
        this.E = vals;
        calcPosNegSum();
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) sum += v;
        }
        return sum;
    }

    private void calcPosNegSum() {
        float neg = 0f;
        float pos = 0f;
        for (float v : E) {
            if (v <= 0f) neg += Math.abs(v);
            else pos += v;
        }
        G = neg;
        positiveSum = pos;
    }

    /** isStacked. */
    public boolean isStacked() {
        return E != null;
    }
}
