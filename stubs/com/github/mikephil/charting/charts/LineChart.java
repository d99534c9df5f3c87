// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here
// serves: a small replacement written for this app, with only the members that it calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;

/**
 * Draws its data plainly: a frame, each data set as straight segments, the left axis's limit
 * lines, the axis values at the bottom and left, and the legend. Touch and zoom are only kept.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ComponentBase description = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("#0.##");
    private boolean dragEnabled = true, scaleEnabled = true, touchEnabled = true;
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These flags are only stored, and the stub handles no touch events, unlike MPAndroidChart,
     * where they turn on dragging, pinch zoom and highlighting on touch.
     */
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public ComponentBase getDescription() { return description; }
    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, whereas MPAndroidChart draws its "no chart data"
        // text.
        if (data == null) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        float[] xRange = range(xAxis, true), yRange = range(axisLeft, false);
        float[] xValues = values(xAxis, xRange), yValues = values(axisLeft, yRange);
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        float left = 8 * dp, top = 8 * dp, right = getWidth() - 8 * dp, bottom = getHeight() - 8 * dp;
        if (legend.isEnabled()) {
            bottom -= 2 * legend.getTextSize() * dp;
        }
        paint.setTextSize(xAxis.getTextSize() * dp);
        float xLabelSize = xAxis.getLabelRotationAngle() == 0 ? paint.getTextSize() : widest(xValues);
        if (xLabels) {
            bottom -= xLabelSize + 4 * dp;
        }
        paint.setTextSize(axisLeft.getTextSize() * dp);
        if (yLabels) {
            left += widest(yValues) + 4 * dp;
        }
        float xScale = (right - left) / (xRange[1] - xRange[0]), yScale = (bottom - top) / (yRange[1] - yRange[0]);

        // Only a frame is drawn; grid lines, axis lines, the right axis and the description are
        // never drawn here, whatever their settings, unlike MPAndroidChart.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(dp);
        canvas.drawRect(left, top, right, bottom, paint);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * dp);
            // Entries are joined by straight segments, even when a set's mode is CUBIC_BEZIER, and
            // no circles or fills are drawn; MPAndroidChart draws curves for that mode and draws
            // circles by default.
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1), b = set.getEntryForIndex(i);
                canvas.drawLine(left + (a.getX() - xRange[0]) * xScale, bottom - (a.getY() - yRange[0]) * yScale,
                        left + (b.getX() - xRange[0]) * xScale, bottom - (b.getY() - yRange[0]) * yScale, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = bottom - (line.getLimit() - yRange[0]) * yScale;
            if (y >= top && y <= bottom) {
                paint.setColor(Color.rgb(200, 40, 40));
                paint.setStrokeWidth(line.getLineWidth() * dp);
                canvas.drawLine(left, y, right, y, paint);
                paint.setTextSize(line.getTextSize() * dp);
                canvas.drawText(line.getLabel(), right - 4 * dp, y - 4 * dp, paint);
            }
        }
        paint.setColor(Color.BLACK);
        paint.setTextSize(axisLeft.getTextSize() * dp);
        for (float value : yLabels ? yValues : new float[0]) {
            canvas.drawText(format.format(value), left - 4 * dp,
                    bottom - (value - yRange[0]) * yScale + paint.getTextSize() / 3, paint);
        }
        paint.setTextSize(xAxis.getTextSize() * dp);
        for (float value : xLabels ? xValues : new float[0]) {
            float x = left + (value - xRange[0]) * xScale, y = bottom + 4 * dp;
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
            paint.setTextAlign(xAxis.getLabelRotationAngle() == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
            canvas.drawText(format.format(value), x, y + paint.getTextSize() / 3, paint);
            canvas.restore();
        }
        if (legend.isEnabled()) {
            paint.setTextSize(legend.getTextSize() * dp);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = 8 * dp, y = getHeight() - 8 * dp - paint.getTextSize() / 2;
            for (int s = 0; s < data.getDataSetCount(); s++) {
                ILineDataSet set = data.getDataSetByIndex(s);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(3 * dp);
                canvas.drawLine(x, y, x + legend.getFormSize() * dp, y, paint);
                x += (legend.getFormSize() + 6) * dp;
                canvas.drawText(set.getLabel(), x, y + paint.getTextSize() / 3, paint);
                x += paint.measureText(set.getLabel()) + 16 * dp;
            }
        }
    }

    /** The axis's minimum and maximum where set, else the data's extent with its limit lines, a y axis's widened by a tenth. */
    private float[] range(AxisBase axis, boolean x) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = x ? set.getEntryForIndex(i).getX() : set.getEntryForIndex(i).getY();
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        for (LimitLine line : axis.getLimitLines()) {
            min = Math.min(min, line.getLimit());
            max = Math.max(max, line.getLimit());
        }
        float space = x ? 0 : (max - min) / 10;
        min = Float.isNaN(axis.getAxisMinimum()) ? min - space : axis.getAxisMinimum();
        max = Float.isNaN(axis.getAxisMaximum()) ? max + space : axis.getAxisMaximum();
        return max > min ? new float[] {min, max} : new float[] {min - 1, min + 1};
    }

    /** The label count's values evenly from end to end where forced, else at round steps within. */
    private float[] values(AxisBase axis, float[] range) {
        int count = Math.max(axis.getLabelCount(), 2);
        float step = (range[1] - range[0]) / (count - 1), first = range[0];
        if (!axis.isForceLabelsEnabled()) {
            step = Math.max(step, axis.getGranularity());
            double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
            step = (float) (Math.ceil(step / magnitude) * magnitude);
            first = (float) (Math.ceil(range[0] / step) * step);
            count = (int) Math.floor((range[1] - first) / step + 1e-3) + 1;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = first + i * step;
        }
        return values;
    }

    private float widest(float[] values) {
        float widest = 0;
        for (float value : values) {
            widest = Math.max(widest, paint.measureText(format.format(value)));
        }
        return widest;
    }
}
