// Stand-in: MPAndroidChart's IBarDataSet (com.github.mikephil.charting.interfaces.datasets; not on
// the class path) under the name the code uses: I() getAxisDependency, K() getIconsOffset,
// D() isStacked, E() isDrawValuesEnabled, m() getValueFormatter, v(i) getValueTextColor,
// p(i) getEntryForIndex, J() getEntryCount, f(x, y) getEntryForXValue.
package f8;

import com.github.mikephil.charting.formatter.IValueFormatter;

public interface a_2 {
    a8.j_2.a_2 I();

    i8.c_2 K();

    boolean D();

    boolean E();

    IValueFormatter m();

    int v(int index);

    b8.c_2 p(int index);

    int J();

    b8.c_2 f(float xValue, float closestToY);

    /** getColor: the colour bars of this set are filled with. */
    int getColor();

    /** getYMax / getYMin / getXMax / getXMin. */
    float getYMax();

    float getYMin();

    float getXMax();

    float getXMin();

    /** getHighLightColor / getHighLightAlpha: the overlay of a highlighted bar. */
    int getHighLightColor();

    int getHighLightAlpha();

    /** getValueTextSize. */
    float getValueTextSize();
}
