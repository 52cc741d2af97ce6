// Stand-in: MPAndroidChart's YAxis (com.github.mikephil.charting.components.YAxis, written under
// its real name beside) under the name the code uses for its nested AxisDependency enum, a_2: the
// side of the chart an axis, and the data sets drawn against it, belong to.
package a8;

import com.github.mikephil.charting.components.YAxis;

public class j_2 extends YAxis {
    public j_2(a_2 axisDependency) {
        super(axisDependency);
    }

    public enum a_2 {
        LEFT, RIGHT
    }
}
