// Stand-in: MPAndroidChart's IAxisValueFormatter (not on the class path): the label of an axis
// value; c(value, axis) is getFormattedValue, under the name the code calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String c(float value, AxisBase axis);
}
