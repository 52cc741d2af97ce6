// Stand-in: MPAndroidChart's MarkerView (not on the class path): a layout drawn over the chart at
// the highlighted bar. b(entry, highlight) is refreshContent, under the name the code overrides;
// getOffset moves the layout from the bar's top.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.BarChart;

public class MarkerView extends RelativeLayout {
    private BarChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public BarChart getChartView() {
        return chartView;
    }

    public void setChartView(BarChart chart) {
        chartView = chart;
    }

    /** The offset of the layout's top left corner from the point it marks. */
    public i8.c_2 getOffset() {
        return new i8.c_2(0f, 0f);
    }

    /** refreshContent: lays the content out again for the newly highlighted entry. */
    public void b(b8.i_2 e, d8.c_2 highlight) {
        measureAndLayout();
    }

    /** The offset at the point, kept so that the layout stays inside the chart. */
    public i8.c_2 getOffsetForDrawingAtPoint(float posX, float posY) {
        i8.c_2 offset = getOffset();
        i8.c_2 result = new i8.c_2(offset.b, offset.c);
        float width = getWidth();
        float height = getHeight();
        if (posX + result.b < 0) result.b = -posX;
        else if (chartView != null && posX + width + result.b > chartView.getWidth()) {
            result.b = chartView.getWidth() - posX - width;
        }
        if (posY + result.c < 0) result.c = -posY;
        else if (chartView != null && posY + height + result.c > chartView.getHeight()) {
            result.c = chartView.getHeight() - posY - height;
        }
        return result;
    }

    /** Draws the layout at the point, moved by its offset. */
    public void draw(Canvas canvas, float posX, float posY) {
        i8.c_2 offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.b, posY + offset.c);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
