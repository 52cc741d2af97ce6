// Stand-in: MPAndroidChart's AxisBase (not on the class path): an axis's range, label entries,
// lines and limit lines. The code reads l (the label entries), m (their count), t (draw labels)
// and u (the limit lines), calls f() for the value formatter and a() for the label size it gives
// both axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AxisBase extends ComponentBase {
    public float[] l = new float[] {};
    public int m;
    public boolean t = true;
    public final List<a8.g_2> u = new ArrayList<>();
    protected IAxisValueFormatter valueFormatter;
    protected int labelCount = 6;
    protected float granularity = 1f;
    protected boolean granularityEnabled = false;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected int gridColor = Color.GRAY;
    protected int axisLineColor = Color.GRAY;
    protected float axisLineWidth = i8.f_2.c(1f);
    protected boolean customAxisMin = false;
    protected boolean customAxisMax = false;
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    public float mAxisRange = 0f;

    /** setTextSize with the one size the app gives both axes' labels, 12 dp. */
    public void a() {
        setTextSize(12f);
    }

    /** getValueFormatter: the one set, else plain numbers with as many decimals as the steps. */
    public IAxisValueFormatter f() {
        if (valueFormatter == null) {
            final DecimalFormat format = new DecimalFormat("###,###,##0");
            valueFormatter = (value, axis) -> format.format(value);
        }
        return valueFormatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return f();
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        t = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return t;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The number of labels, held between 2 and 25 as the library does. */
    public void setLabelCount(int count) {
        if (count > 25) count = 25;
        if (count < 2) count = 2;
        labelCount = count;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /** A fixed minimum; the range then starts there whatever the data. */
    public void setAxisMinimum(float min) {
        customAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public void addLimitLine(a8.g_2 line) {
        u.add(line);
    }

    public void removeAllLimitLines() {
        u.clear();
    }

    public List<a8.g_2> getLimitLines() {
        return u;
    }

    /** calculate: the range from the data's min and max, unless fixed. */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? mAxisMinimum : dataMin;
        float max = customAxisMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /**
     * computeAxisValues: up to labelCount entries at a round interval (never below the
     * granularity when it is on) from the minimum to the maximum, into l and m.
     */
    public void computeAxisValues(float min, float max) {
        int count = labelCount;
        double range = Math.abs(max - min);
        if (count == 0 || range <= 0 || Double.isInfinite(range)) {
            l = new float[] {};
            m = 0;
            return;
        }
        double interval = range / count;
        if (granularityEnabled && interval < granularity) interval = granularity;
        double magnitude = Math.pow(10, (int) Math.log10(interval));
        int intervalSigDigit = (int) (interval / magnitude);
        if (intervalSigDigit > 5) interval = Math.floor(10 * magnitude);
        double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
        double last = interval == 0.0 ? 0.0 : Math.floor(max / interval) * interval;
        int n = 0;
        if (interval != 0.0) {
            for (double f = first; f <= last + interval * 1e-6; f += interval) n++;
        }
        l = new float[n];
        double f = first;
        for (int i = 0; i < n; i++, f += interval) l[i] = (float) f;
        m = n;
    }
}
