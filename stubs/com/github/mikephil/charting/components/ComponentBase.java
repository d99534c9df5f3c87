// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here
// serves: a small replacement written for this app, with only the members that it calls.
package com.github.mikephil.charting.components;

/** What every part of a chart has: whether it is drawn, and its text size in dp. */
public class ComponentBase {

    protected boolean enabled = true;
    protected float textSize = 10;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setTextSize(float size) { textSize = size; }
    public float getTextSize() { return textSize; }
}
