// Stand-in: MPAndroidChart's LimitLine (com.github.mikephil.charting.components; not on the class
// path) under the name the renderers use: g is the limit, h the line width, i the line colour, k
// the label and l the dash effect; the real-named LimitLine extends it with the setters.
package a8;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.components.ComponentBase;

public class g_2 extends ComponentBase {
    public float g = 0f;
    public float h = i8.f_2.c(2f);
    public int i = Color.rgb(237, 91, 91);
    public String k = "";
    public DashPathEffect l = null;
}
