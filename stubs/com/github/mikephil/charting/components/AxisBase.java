// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here
// serves: a small replacement written for this app, with only the members that it calls.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** An axis: its range (NaN where unset, so the data sets it), labels and limit lines. */
public class AxisBase extends ComponentBase {

    protected boolean drawLabels = true, drawGridLines = true, drawAxisLine = true, forceLabels;
    protected float minimum = Float.NaN, maximum = Float.NaN, granularity, axisLineWidth = 1, xOffset = 5, yOffset = 5;
    protected int labelCount = 6;
    protected final List<LimitLine> limitLines = new ArrayList<>();

    public void setDrawLabels(boolean draw) { drawLabels = draw; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawGridLines(boolean draw) { drawGridLines = draw; }
    public void setDrawAxisLine(boolean draw) { drawAxisLine = draw; }
    public void setAxisLineWidth(float width) { axisLineWidth = width; }
    public void setXOffset(float offset) { xOffset = offset; }
    public void setYOffset(float offset) { yOffset = offset; }
    public void setAxisMinimum(float min) { minimum = min; }
    public float getAxisMinimum() { return minimum; }
    public void setAxisMaximum(float max) { maximum = max; }
    public float getAxisMaximum() { return maximum; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }
    public boolean isForceLabelsEnabled() { return forceLabels; }
    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    public List<LimitLine> getLimitLines() { return limitLines; }
}
