// Stand-in: MPAndroidChart's BarChart (not on the class path): a view that draws its bar data
// plainly, with an x axis under or over the bars, a left (and optional right) value axis, limit
// lines, a highlighted bar with its marker, and a tap to select a bar. The renderers are the ones
// the code names (h8.b_2, h8.f_2, h8.g_2), so the app's own renderers replace them; it answers
// them as their bar data provider (e8.a_2).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Draws bar data on a plain View, unlike the library's charts, which are ViewGroups. Each onDraw
 * refits the axis ranges and the content area from the data, then has the renderers paint the
 * grid, the axis lines, the bars, the highlight and the labels, with the marker drawn last. Touch
 * handling only turns a tap within the touch slop into a highlight, and a second tap on the same
 * bar clears it; there is no drag, zoom or fling, unlike the library's touch listener.
 */
public class BarChart extends View implements e8.a_2 {
    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(a8.j_2.a_2.LEFT);
    private final YAxis axisRight = new YAxis(a8.j_2.a_2.RIGHT);
    /**
     * The description and the legend are settings only in this stub: onDraw never renders them and
     * prepare reserves no room for them. The library's charts draw the description text and the
     * legend when they are enabled, which is the default.
     */
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final i8.g_2 viewPortHandler = new i8.g_2();
    private final x7.a_2 animator = new x7.a_2(animation -> postInvalidateOnAnimation());
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private h8.b_2 renderer = new h8.b_2(this, animator, viewPortHandler);
    private h8.f_2 xAxisRenderer = new h8.f_2(viewPortHandler, xAxis, leftTransformer);
    private h8.g_2 rendererLeftYAxis = new h8.g_2(viewPortHandler, axisLeft, leftTransformer);
    private h8.g_2 rendererRightYAxis = new h8.g_2(viewPortHandler, axisRight, rightTransformer);
    private d8.a_2 highlighter = new d8.a_2(this);
    private g8.d_2 selectionListener;
    private MarkerView marker;
    private d8.c_2[] highlighted;
    private String noDataText = "No chart data available.";
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = false;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private float extraBottomOffset = 0f;
    private float touchDownX;
    private float touchDownY;

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(i8.f_2.c(12f));
    }

    // Settings the app turns off. This chart neither zooms, drags, nor shades behind the bars.
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** The text shown while there is no data; null shows nothing. */
    public void setNoDataText(String text) {
        noDataText = text;
    }

    /** Extra room in dp under the content, for the x axis's labels. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = i8.f_2.c(offset);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public i8.g_2 getViewPortHandler() {
        return viewPortHandler;
    }

    public x7.a_2 getAnimator() {
        return animator;
    }

    public h8.b_2 getRenderer() {
        return renderer;
    }

    public void setRenderer(h8.b_2 renderer) {
        this.renderer = renderer;
    }

    public void setXAxisRenderer(h8.f_2 renderer) {
        xAxisRenderer = renderer;
    }

    public void setRendererLeftYAxis(h8.g_2 renderer) {
        rendererLeftYAxis = renderer;
    }

    public void setHighlighter(d8.a_2 highlighter) {
        this.highlighter = highlighter;
    }

    public void setOnChartValueSelectedListener(g8.d_2 listener) {
        selectionListener = listener;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public BarData getData() {
        return data;
    }

    /** The data to draw; any highlight of the previous data is dropped. */
    public void setData(BarData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Removes the data and the highlight. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return data;
    }

    /** isDrawValueAboveBarEnabled. */
    @Override
    public boolean c() {
        return drawValueAboveBar;
    }

    /** isInverted: whether the side's axis runs downwards; this chart's never do. */
    @Override
    public boolean e(a8.j_2.a_2 axis) {
        return false;
    }

    /** getTransformer of the side's axis. */
    @Override
    public Transformer a(a8.j_2.a_2 axis) {
        return axis == a8.j_2.a_2.LEFT ? leftTransformer : rightTransformer;
    }

    /** The highlighted bars, or null when none. */
    public d8.c_2[] getHighlighted() {
        return highlighted;
    }

    /** Highlights the bar at x of the set, telling the selection listener. */
    public void highlightValue(float x, int dataSetIndex) {
        if (data == null || dataSetIndex < 0 || dataSetIndex >= data.c()) {
            highlightValue(null, true);
        } else {
            highlightValue(new d8.c_2(x, dataSetIndex), true);
        }
    }

    /** Highlights the bar of the highlight (none for null), telling the listener when asked. */
    public void highlightValue(d8.c_2 high, boolean callListener) {
        b8.c_2 entry = null;
        if (high != null && data != null) {
            f8.a_2 set = data.b(high.f);
            entry = set == null ? null : set.f(high.a, high.b);
            if (entry != null) high.b = entry.B;
        }
        highlighted = entry == null ? null : new d8.c_2[] {high};
        if (callListener && selectionListener != null) {
            if (entry == null) selectionListener.a();
            else selectionListener.b(entry, high);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - touchDownX) <= slop && Math.abs(event.getY() - touchDownY) <= slop) {
                    d8.c_2 high = highlighter.a(event.getX(), event.getY());
                    boolean same = high != null && highlighted != null && highlighted.length > 0
                            && highlighted[0].a == high.a && highlighted[0].f == high.f;
                    highlightValue(same ? null : high, true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        prepare();
        xAxisRenderer.renderGridLines(canvas);
        rendererLeftYAxis.k(canvas);
        if (axisRight.a) rendererRightYAxis.k(canvas);
        xAxisRenderer.renderAxisLine(canvas);
        rendererLeftYAxis.renderAxisLine(canvas);
        if (axisRight.a) rendererRightYAxis.renderAxisLine(canvas);
        renderer.drawData(canvas);
        if (highlighted != null) renderer.drawHighlighted(canvas, highlighted);
        rendererLeftYAxis.p(canvas);
        if (axisRight.a) rendererRightYAxis.p(canvas);
        renderer.j(canvas);
        xAxisRenderer.l(canvas);
        rendererLeftYAxis.renderAxisLabels(canvas);
        if (axisRight.a) rendererRightYAxis.renderAxisLabels(canvas);
        if (marker != null && highlighted != null) {
            for (d8.c_2 high : highlighted) {
                f8.a_2 set = data.b(high.f);
                b8.c_2 entry = set == null ? null : set.f(high.a, high.b);
                if (entry == null || !viewPortHandler.h(high.xPx)) continue;
                marker.b(entry, high);
                marker.draw(canvas, high.xPx, high.yPx);
            }
        }
    }

    /** Axis ranges from the data, the content rect inside the axes' labels, and the transforms. */
    private void prepare() {
        float half = data.getBarWidth() / 2f;
        xAxis.calculate(data.getXMin() - half, data.getXMax() + half);
        axisLeft.calculate(Math.min(data.getYMin(), 0f), data.getYMax());
        axisRight.calculate(Math.min(data.getYMin(), 0f), data.getYMax());

        float minOffset = i8.f_2.c(15f);
        Paint labels = new Paint();
        float left = minOffset;
        float right = minOffset;
        if (axisLeft.a && axisLeft.t) {
            labels.setTextSize(axisLeft.e_3);
            left += labels.measureText(axisLeft.f().c(axisLeft.mAxisMaximum, axisLeft)) + axisLeft.b * 2;
        }
        if (axisRight.a && axisRight.t) {
            labels.setTextSize(axisRight.e_3);
            right += labels.measureText(axisRight.f().c(axisRight.mAxisMaximum, axisRight)) + axisRight.b * 2;
        }
        xAxisRenderer.computeAxis(xAxis.mAxisMinimum, xAxis.mAxisMaximum);
        float xLabels = xAxis.a && xAxis.t ? xAxis.B + xAxis.c : 0f;
        float top = minOffset;
        float bottom = minOffset + extraBottomOffset;
        XAxis.XAxisPosition pos = xAxis.C;
        if (pos == XAxis.XAxisPosition.BOTTOM) bottom += xLabels;
        else if (pos == XAxis.XAxisPosition.TOP) top += xLabels;
        else if (pos == XAxis.XAxisPosition.BOTH_SIDED) {
            bottom += xLabels;
            top += xLabels;
        }
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(left, top, right, bottom);

        leftTransformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xAxis.mAxisRange, axisLeft.mAxisRange, axisLeft.mAxisMinimum);
        rightTransformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xAxis.mAxisRange, axisRight.mAxisRange, axisRight.mAxisMinimum);
        xAxisRenderer.computeAxis(xAxis.mAxisMinimum, xAxis.mAxisMaximum);
        rendererLeftYAxis.computeAxis(axisLeft.mAxisMinimum, axisLeft.mAxisMaximum);
        rendererRightYAxis.computeAxis(axisRight.mAxisMinimum, axisRight.mAxisMaximum);
    }
}
