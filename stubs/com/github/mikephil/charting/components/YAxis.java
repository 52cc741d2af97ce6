// Stand-in: MPAndroidChart's YAxis (not on the class path): a value axis on one side of the chart,
// with the room left above the data (space top, a percentage of the range).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private final a8.j_2.a_2 axisDependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis(a8.j_2.a_2 axisDependency) {
        this.axisDependency = axisDependency;
        c = 0f;
    }

    public a8.j_2.a_2 getAxisDependency() {
        return axisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    /** calculate, then the room above and below the data as the space percentages ask. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = Math.abs(max - min);
        }
        mAxisMinimum = customAxisMin ? mAxisMinimum : min - range / 100f * spaceBottom;
        mAxisMaximum = customAxisMax ? mAxisMaximum : max + range / 100f * spaceTop;
        mAxisRange = Math.abs(mAxisMinimum - mAxisMaximum);
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }
}
