// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here
// serves: a small replacement written for this app, with only the members that it calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm { LINE }

    private LegendForm form = LegendForm.LINE;
    private float formSize = 8;

    public void setForm(LegendForm form) { this.form = form; }
    public void setFormSize(float size) { formSize = size; }
    public float getFormSize() { return formSize; }
}
