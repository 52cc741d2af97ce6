// Stand-in: MPAndroidChart's Transformer (not on the class path): turns chart values into pixels
// of the view port's content rect and back. e(points) is pointValuesToPixel, under the name the
// code calls.
package com.github.mikephil.charting.utils;

import i8.b_2;
import i8.g_2;

public class Transformer {
    protected final g_2 viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(g_2 viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** prepareMatrixValuePx: the value ranges shown across the content rect. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    /** pointValuesToPixel: each x, y pair of values, in place, as pixels. */
    public void e(float[] pts) {
        android.graphics.RectF content = viewPortHandler.b;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = content.left + (pts[i] - xMin) / xRange * content.width();
            pts[i + 1] = content.bottom - (pts[i + 1] - yMin) / yRange * content.height();
        }
    }

    /** getValuesByTouchPoint: the values at a pixel. */
    public b_2 getValuesByTouchPoint(float x, float y) {
        android.graphics.RectF content = viewPortHandler.b;
        double xVal = xMin + (x - content.left) / (double) content.width() * xRange;
        double yVal = yMin + (content.bottom - y) / (double) content.height() * yRange;
        return new b_2(xVal, yVal);
    }
}
