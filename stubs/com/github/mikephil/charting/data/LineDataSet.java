// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here
// serves: a small replacement written for this app, with only the members that it calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** A labelled series of entries; the styling it keeps beyond colour and width is not drawn. */
public class LineDataSet implements ILineDataSet {

    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int color = Color.BLACK, valueTextColor = Color.BLACK, fillAlpha = 85;
    private float lineWidth = 1, valueTextSize = 9, cubicIntensity = 0.2f;
    private boolean drawCircles = true, highlightEnabled = true;
    private Mode mode;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public int getEntryCount() { return entries.size(); }
    public Entry getEntryForIndex(int index) { return entries.get(index); }
    public String getLabel() { return label; }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setLineWidth(float width) { lineWidth = width; }
    public float getLineWidth() { return lineWidth; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public void setDrawCircles(boolean draw) { drawCircles = draw; }
    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    public void setMode(Mode mode) { this.mode = mode; }
}
