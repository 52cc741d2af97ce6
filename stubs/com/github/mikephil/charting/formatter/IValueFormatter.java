// Stand-in: MPAndroidChart's IValueFormatter (not on the class path): the text drawn for a value
// above its bar.
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
    String getFormattedValue(float value, b8.i_2 entry, int dataSetIndex, i8.g_2 viewPortHandler);
}
