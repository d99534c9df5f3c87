// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here
// serves: a small replacement written for this app, with only the members that it calls.
package com.github.mikephil.charting.components;

/** A horizontal line at a value of the axis that holds it, with a label. */
public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition { RIGHT_TOP }

    private final float limit;
    private final String label;
    private float lineWidth = 2;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }
    public String getLabel() { return label; }
    public void setLineWidth(float width) { lineWidth = width; }
    public float getLineWidth() { return lineWidth; }
    public void setLabelPosition(LimitLabelPosition position) { labelPosition = position; }
}
