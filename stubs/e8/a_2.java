// Stand-in: MPAndroidChart's BarDataProvider (com.github.mikephil.charting.interfaces.dataprovider;
// not on the class path) under the name the code uses: what renderers and highlighters ask a bar
// chart. c() is isDrawValueAboveBarEnabled, e(side) isInverted, a(side) getTransformer.
package e8;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface a_2 {
    BarData getBarData();

    boolean c();

    boolean e(a8.j_2.a_2 axis);

    Transformer a(a8.j_2.a_2 axis);
}
