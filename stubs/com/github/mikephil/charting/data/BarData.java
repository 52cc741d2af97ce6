// Stand-in: MPAndroidChart's BarData (not on the class path): the bar data sets a chart draws. The
// code reads the sets as the field i, their count as c() and one set as b(index), the names the
// library's getDataSets, getDataSetCount and getDataSetByIndex carry in the code.
package com.github.mikephil.charting.data;

import f8.a_2;
import java.util.ArrayList;
import java.util.List;

public class BarData {
    public final List<a_2> i;
    private float barWidth = 0.85f;

    public BarData(List<? extends a_2> dataSets) {
        this.i = new ArrayList<>(dataSets);
    }

    /** getDataSetCount. */
    public int c() {
        return i.size();
    }

    /** getDataSetByIndex: the set at the index, or null when out of range. */
    public a_2 b(int index) {
        return index < 0 || index >= i.size() ? null : i.get(index);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (a_2 set : i) max = Math.max(max, set.getYMax());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (a_2 set : i) min = Math.min(min, set.getYMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (a_2 set : i) max = Math.max(max, set.getXMax());
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (a_2 set : i) min = Math.min(min, set.getXMin());
        return min;
    }

    /** The number of entries of all sets. */
    public int getEntryCount() {
        int count = 0;
        for (a_2 set : i) count += set.J();
        return count;
    }
}
