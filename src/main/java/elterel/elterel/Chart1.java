/*
 * Draws six line charts of Marshall mix-design results against bitumen content and estimates an
 * optimum bitumen content. onCreate does everything, in order: it starts the ad banner, then reads
 * five values for each of seven quantities from the launching Intent, falling back to
 * MainActivity's static fields. It then works out axis bounds and sets up and fills the six
 * LineChart views. Last, it samples fixed polynomials over the bitumen range to place limit lines
 * and to write the optimum into a TextView. The input values sit in static fields, while the
 * derived bounds are per instance.
 */
package elterel.elterel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every chart uses pb1 to pb5 as its x values and the same x range, so the five points of each
 * quantity line up at the same bitumen contents across all six charts.
 */
public class Chart1 extends AppCompatActivity {

    /**
     * The pattern gives at least one integer digit and exactly two decimals, so 0.5 prints as
     * "0.50" and 5.237 as "5.24"; it is used only for the optimum text.
     */
    DecimalFormat DF = new DecimalFormat("#0.00");
    Button btn;
    /**
     * These are static, so every new instance of this screen overwrites them in onCreate.
     */
    public static float pb1,pb2,pb3,pb4,pb5,av1,av2,av3,av4,av5,gmb1,gmb2,gmb3,gmb4,gmb5,stab1,stab2,
            stab3,stab4,stab5,flow1,flow2,flow3,flow4,flow5,vma1,vma2,vma3,vma4,vma5,vfa1,vfa2,vfa3,vfa4,vfa5;
    /**
     * Axis bounds, recomputed in onCreate from the static inputs; only the pb, flow, av and vma
     * pairs are passed to chart axes below.
     */
    public float pbmax,pbmin,avmax,avmin,gmbmax,gmbmin,stabmax,stabmin,flowmax,flowmin,vmamax,vmamin,vfamax,vfamin;
    /**
     * Banner view looked up from the layout and given one ad request per onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or the chart and ad lookups
        // return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart1);
        // The SDK is initialised with the app id before the banner's first request is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The chained call needs the activity's theme to supply an action bar, since
        // getSupportActionBar is dereferenced directly.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        Intent intent = getIntent();
        // getDoubleExtra returns the MainActivity field only when the key is absent, and the
        // double is narrowed to float because chart entries take floats.
        pb1 = (float) intent.getDoubleExtra("pb1", MainActivity.Cpb1);
        pb2 = (float) intent.getDoubleExtra("pb2", MainActivity.Cpb2);
        pb3 = (float) intent.getDoubleExtra("pb3", MainActivity.Cpb3);
        pb4 = (float) intent.getDoubleExtra("pb4", MainActivity.Cpb4);
        pb5 = (float) intent.getDoubleExtra("pb5", MainActivity.Cpb5);
        av1 = (float) intent.getDoubleExtra("av1", MainActivity.Cav1);
        av2 = (float) intent.getDoubleExtra("av2", MainActivity.Cav2);
        av3 = (float) intent.getDoubleExtra("av3", MainActivity.Cav3);
        av4 = (float) intent.getDoubleExtra("av4", MainActivity.Cav4);
        av5 = (float) intent.getDoubleExtra("av5", MainActivity.Cav5);
        gmb1 = (float) intent.getDoubleExtra("gmb1", MainActivity.Cgmb1);
        gmb2 = (float) intent.getDoubleExtra("gmb2", MainActivity.Cgmb2);
        gmb3 = (float) intent.getDoubleExtra("gmb3", MainActivity.Cgmb3);
        gmb4 = (float) intent.getDoubleExtra("gmb4", MainActivity.Cgmb4);
        gmb5 = (float) intent.getDoubleExtra("gmb5", MainActivity.Cgmb5);
        stab1 = (float) intent.getDoubleExtra("stab1", MainActivity.Cstab1);
        stab2 = (float) intent.getDoubleExtra("stab2", MainActivity.Cstab2);
        stab3 = (float) intent.getDoubleExtra("stab3", MainActivity.Cstab3);
        stab4 = (float) intent.getDoubleExtra("stab4", MainActivity.Cstab4);
        stab5 = (float) intent.getDoubleExtra("stab5", MainActivity.Cstab5);
        flow1 = (float) intent.getDoubleExtra("flow1", MainActivity.Cflow1);
        flow2 = (float) intent.getDoubleExtra("flow2", MainActivity.Cflow2);
        flow3 = (float) intent.getDoubleExtra("flow3", MainActivity.Cflow3);
        flow4 = (float) intent.getDoubleExtra("flow4", MainActivity.Cflow4);
        flow5 = (float) intent.getDoubleExtra("flow5", MainActivity.Cflow5);
        vma1 = (float) intent.getDoubleExtra("vma1", MainActivity.Cvma1);
        vma2 = (float) intent.getDoubleExtra("vma2", MainActivity.Cvma2);
        vma3 = (float) intent.getDoubleExtra("vma3", MainActivity.Cvma3);
        vma4 = (float) intent.getDoubleExtra("vma4", MainActivity.Cvma4);
        vma5 = (float) intent.getDoubleExtra("vma5", MainActivity.Cvma5);
        vfa1 = (float) intent.getDoubleExtra("vfa1", MainActivity.Cvfa1);
        vfa2 = (float) intent.getDoubleExtra("vfa2", MainActivity.Cvfa2);
        vfa3 = (float) intent.getDoubleExtra("vfa3", MainActivity.Cvfa3);
        vfa4 = (float) intent.getDoubleExtra("vfa4", MainActivity.Cvfa4);
        vfa5 = (float) intent.getDoubleExtra("vfa5", MainActivity.Cvfa5);

        //Maximum and Minimum bitumen contents to be represented on x-axis
        pbmax = Math.max(pb1, pb5) + 1;
        // Only pb1 and pb5 are compared, so they are treated as the end contents; with pb1 = 4 and
        // pb5 = 6 the x axis runs from 3 to 7, one unit beyond each end.
        pbmin = Math.min(pb1, pb5) - 1;

        //Maximum and Minimum Gmb values
        gmbmax = Math.max(Math.max(Math.max(Math.max(gmb1, gmb2), gmb3), gmb4), gmb5) + 0.01f;
        // All five values are compared here, padded by 0.01; e.g. Gmb between 2.31 and 2.36 gives
        // 2.30 to 2.37.
        gmbmin = Math.min(Math.min(Math.min(Math.min(gmb1, gmb2), gmb3), gmb4), gmb5) - 0.01f;

        //Maximum and Minimum Stability values
        stabmax = Math.max(Math.max(Math.max(Math.max(stab1, stab2), stab3), stab4), stab5) + 50;
        // A fixed 50-unit pad either side of the extreme stability values, with no rounding.
        stabmin = Math.min(Math.min(Math.min(Math.min(stab1, stab2), stab3), stab4), stab5) - 50;

        //Maximum and Minimum Flow values to be represented on y-axis
        flowmax = (Math.round(Math.max(Math.max(Math.max(Math.max(flow1, flow2), flow3), flow4), flow5) + 1));
        // Math.round is applied after the one-unit pad, so the margin can shrink or grow: a
        // maximum flow of 3.4 gives round(4.4) = 4 and a minimum of 2.6 gives round(1.6) = 2.
        flowmin = (Math.round(Math.min(Math.min(Math.min(Math.min(flow1, flow2), flow3), flow4), flow5) - 1));

        //Maximum and Minimum AV values to be represented on y-axis
        avmax = (Math.round(Math.max(Math.max(Math.max(Math.max(av1, av2), av3), av4), av5) + 1));
        // Same padding and rounding as flow; AV values from 2.7 to 6.2 give an axis from
        // round(1.7) = 2 to round(7.2) = 7.
        avmin = (Math.round(Math.min(Math.min(Math.min(Math.min(av1, av2), av3), av4), av5) - 1));

        //Maximum and Minimum VMA values to be represented on y-axis
        vmamax = (Math.round(Math.max(Math.max(Math.max(Math.max(vma1, vma2), vma3), vma4), vma5) + 1));
        // These integer bounds also set the VMA label count further down, so changing the rounding
        // changes the label spacing there.
        vmamin = (Math.round(Math.min(Math.min(Math.min(Math.min(vma1, vma2), vma3), vma4), vma5) - 1));

        //Maximum and Minimum VFA values
        vfamax = 10 + 10 * (Math.round(Math.max(Math.max(Math.max(Math.max(vfa1, vfa2), vfa3), vfa4), vfa5)/10));
        // Both ends are rounded to a multiple of ten and then moved ten outward; a maximum of 73.4
        // gives 10 + 10 * round(7.34) = 80, and a minimum of 64.6 gives -10 + 10 * round(6.46) =
        // 50.
        vfamin = (-10) + 10 * (Math.round(Math.min(Math.min(Math.min(Math.min(vfa1, vfa2), vfa3), vfa4), vfa5)/10));

        //chart for Gmb
        LineChart chart1 = findViewById(R.id.chartLine1);
        // This chart alone allows pinch scaling; the other five set scaling off.
        chart1.setDragEnabled(true);
        chart1.setScaleEnabled(true);
        chart1.setTouchEnabled(true);

        //x axis
        XAxis xAxis1 = chart1.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setTextSize(15);
        xAxis1.setDrawGridLines(true);
        xAxis1.setYOffset(20);
        xAxis1.setAxisLineWidth(3);
        // The x bounds are set explicitly, so all six charts show the same bitumen window whatever
        // the data range.
        xAxis1.setAxisMaximum(pbmax);
        xAxis1.setAxisMinimum(pbmin);
        // Forcing 9 labels spreads them evenly from pbmin to pbmax; over 3 to 7 that is a step of
        // 0.5.
        xAxis1.setLabelCount(9,true);
        // Labels are turned 270 degrees to stand vertically, and the y offset of 20 keeps them
        // clear of the axis line.
        xAxis1.setLabelRotationAngle(270);


        //y axis left
        YAxis yleft1 = chart1.getAxisLeft();
        // No bounds are set on this axis, so the chart scales it to the Gmb data.
        yleft1.setDrawLabels(true);
        yleft1.setDrawAxisLine(true);
        yleft1.setDrawGridLines(true);
        yleft1.setDrawZeroLine(false);
        yleft1.setTextSize(15);
        yleft1.setXOffset(20);
        yleft1.setAxisLineWidth(3);

        //y axis right
        YAxis yright1 = chart1.getAxisRight();
        // Only the left axis carries values; hiding the right one keeps a single scale on screen.
        yright1.setEnabled(false);

        Legend legend1 = chart1.getLegend();
        legend1.setTextSize(15);
        legend1.setFormSize(50);
        // A line-shaped legend form matches the unmarked curve, since circles are turned off on
        // the data set.
        legend1.setForm(Legend.LegendForm.LINE);

        //Gmb data to be plotted
        ArrayList<Entry> gmb = new ArrayList<>();

        // Points are added in pb1 to pb5 order, and the line is drawn through them in that order.
        gmb.add(new Entry(pb1,gmb1));
        gmb.add(new Entry(pb2,gmb2));
        gmb.add(new Entry(pb3,gmb3));
        gmb.add(new Entry(pb4,gmb4));
        gmb.add(new Entry(pb5,gmb5));

        // The legend label is the localised string plus the unit suffix.
        LineDataSet set1 = new LineDataSet(gmb,getString(R.string.Gmb)+" (t/m3)" );
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setLineWidth(1.5f);
        set1.setValueTextSize(15);
        set1.setDrawCircles(false);
        set1.setValueTextColor(Color.BLUE);
        // Intensity only affects CUBIC_BEZIER mode, set below; it sets how far the smoothed curve
        // bends between points.
        set1.setCubicIntensity(0.2f);
        set1.setHighlightEnabled(true);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        LineData data1 = new LineData(set1);
        chart1.setDragEnabled(true);
        // setData is what makes the chart render with the configuration above.
        chart1.setData(data1);
        chart1.getDescription().setEnabled(false);


        //chart for Stability
        LineChart chart2 = findViewById(R.id.chartLine2);
        chart2.setDragEnabled(true);
        chart2.setScaleEnabled(false);

        //x axis
        XAxis xAxis2 = chart2.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setTextSize(15);
        xAxis2.setDrawGridLines(true);
        xAxis2.setYOffset(20);
        xAxis2.setAxisLineWidth(3);
        xAxis2.setAxisMaximum(pbmax);
        xAxis2.setAxisMinimum(pbmin);
        xAxis2.setLabelCount(9,true);
        xAxis2.setDrawGridLines(true);
        xAxis2.setLabelRotationAngle(270);

        //y axis left
        YAxis yleft2 = chart2.getAxisLeft();
        yleft2.setDrawLabels(true);
        yleft2.setDrawAxisLine(true);
        yleft2.setDrawGridLines(true);
        // Unlike the Gmb chart, a zero line is drawn here, though it shows only if 0 falls inside
        // the auto-scaled range.
        yleft2.setDrawZeroLine(true);
        yleft2.setTextSize(15);
        yleft2.setXOffset(20);
        yleft2.setAxisLineWidth(3);

        //y axis right
        YAxis yright2 = chart2.getAxisRight();
        yright2.setEnabled(false);

        //Legend
        Legend legend2 = chart2.getLegend();
        legend2.setTextSize(15);
        legend2.setFormSize(50);
        legend2.setForm(Legend.LegendForm.LINE);

        //Marshall Stability data to be plotted
        ArrayList<Entry> stability = new ArrayList<>();

        stability.add(new Entry(pb1, stab1));
        stability.add(new Entry(pb2, stab2));
        stability.add(new Entry(pb3, stab3));
        stability.add(new Entry(pb4, stab4));
        stability.add(new Entry(pb5, stab5));

        LineDataSet set2 = new LineDataSet(stability,getString(R.string.Stability)+" (Pound)");
        set2.setFillAlpha(110);
        set2.setColor(Color.BLACK);
        set2.setLineWidth(1.5f);
        set2.setValueTextSize(15);
        set2.setDrawCircles(false);
        set2.setValueTextColor(Color.BLUE);
        // A lower intensity than the other charts (0.15 against 0.2) keeps the stability curve
        // closer to straight segments.
        set2.setCubicIntensity(0.15f);
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        LineData data2 = new LineData(set2);
        chart2.setDragEnabled(true);
        chart2.setData(data2);
        chart2.getDescription().setEnabled(false);

        //chart for Flow
        LineChart chart3 = findViewById(R.id.chartLine3);
        chart3.setDragEnabled(true);
        chart3.setScaleEnabled(false);

        //x axis
        XAxis xAxis3 = chart3.getXAxis();
        xAxis3.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis3.setTextSize(15);
        xAxis3.setDrawGridLines(true);
        xAxis3.setYOffset(20);
        xAxis3.setAxisLineWidth(3);
        xAxis3.setAxisMaximum(pbmax);
        xAxis3.setAxisMinimum(pbmin);
        xAxis3.setLabelCount(9,true);
        xAxis3.setDrawGridLines(true);
        xAxis3.setLabelRotationAngle(270);


        //y axis left
        YAxis yleft3 = chart3.getAxisLeft();
        yleft3.setDrawLabels(true);
        yleft3.setDrawAxisLine(true);
        yleft3.setDrawGridLines(true);
        yleft3.setDrawZeroLine(true);
        yleft3.setGranularity(0.5f);
        // Nine forced labels between the rounded flow bounds; from 2 to 4 they fall every 0.25.
        yleft3.setLabelCount(9,true);
        // Explicit bounds stop the chart from rescaling to the data, so a value outside flowmin to
        // flowmax would be cut off.
        yleft3.setAxisMaximum(flowmax);
        yleft3.setAxisMinimum(flowmin);
        yleft3.setTextSize(15);
        yleft3.setXOffset(20);
        yleft3.setAxisLineWidth(3);

        //y axis right
        YAxis yright3 = chart3.getAxisRight();
        yright3.setEnabled(false);

        //Legend
        Legend legend3 = chart3.getLegend();
        legend3.setTextSize(15);
        legend3.setFormSize(50);
        legend3.setForm(Legend.LegendForm.LINE);

        //Marshall Flow data to be plotted
        ArrayList<Entry> flow = new ArrayList<>();

        flow.add(new Entry(pb1,flow1));
        flow.add(new Entry(pb2,flow2));
        flow.add(new Entry(pb3,flow3));
        flow.add(new Entry(pb4,flow4));
        flow.add(new Entry(pb5,flow5));

        LineDataSet set3 = new LineDataSet(flow, getString(R.string.Flow)+" 0.01"+"\u064B");
        set3.setFillAlpha(110);
        set3.setColor(Color.BLACK);
        set3.setLineWidth(1.5f);
        set3.setValueTextSize(15);
        set3.setDrawCircles(false);
        set3.setValueTextColor(Color.BLUE);
        set3.setCubicIntensity(0.2f);
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        LineData data3 = new LineData(set3);
        chart3.setDragEnabled(true);
        chart3.setData(data3);
        chart3.getDescription().setEnabled(false);

        //chart for AV
        LineChart chart4 = findViewById(R.id.chartLine4);
        chart4.setDragEnabled(true);
        chart4.setScaleEnabled(false);

        //x axis
        XAxis xAxis4 = chart4.getXAxis();
        xAxis4.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis4.setTextSize(15);
        xAxis4.setDrawGridLines(true);
        xAxis4.setYOffset(20);
        xAxis4.setAxisLineWidth(3);
        xAxis4.setAxisMaximum(pbmax);
        xAxis4.setAxisMinimum(pbmin);
        xAxis4.setLabelCount(9,true);
        xAxis4.setDrawGridLines(true);
        xAxis4.setLabelRotationAngle(270);


        //y axis left
        YAxis yleft4 = chart4.getAxisLeft();
        yleft4.setDrawLabels(true);
        yleft4.setDrawAxisLine(true);
        yleft4.setDrawGridLines(true);
        yleft4.setDrawZeroLine(true);
        yleft4.setGranularity(0.5f);
        // Eight forced labels give seven equal steps; with bounds 2 and 7 that is about 0.71 per
        // step.
        yleft4.setLabelCount(8,true);
        yleft4.setAxisMaximum(avmax);
        yleft4.setAxisMinimum(avmin);
        yleft4.setTextSize(15);
        yleft4.setXOffset(20);
        yleft4.setAxisLineWidth(3);

        //y axis right
        YAxis yright4 = chart4.getAxisRight();
        yright4.setEnabled(false);

        //Legend
        Legend legend4 = chart4.getLegend();
        legend4.setTextSize(15);
        legend4.setFormSize(50);
        legend4.setForm(Legend.LegendForm.LINE);

        //AV data to be plotted
        ArrayList<Entry> av = new ArrayList<>();

        av.add(new Entry(pb1, av1));
        av.add(new Entry(pb2, av2));
        av.add(new Entry(pb3, av3));
        av.add(new Entry(pb4, av4));
        av.add(new Entry(pb5, av5));

        LineDataSet set4 = new LineDataSet(av,getString(R.string.AV)+" %");
        set4.setFillAlpha(110);
        set4.setColor(Color.BLACK);
        set4.setLineWidth(1.5f);
        set4.setValueTextSize(15);
        set4.setDrawCircles(false);
        set4.setValueTextColor(Color.BLUE);
        set4.setCubicIntensity(0.2f);
        set4.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        LineData data4 = new LineData(set4);
        chart4.setDragEnabled(true);
        chart4.setData(data4);

        //limit line at 4% air voids
        LimitLine llav = new LimitLine(4f,"AV At 4%");
        llav.setLineWidth(2);
        llav.setTextSize(15);
        llav.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        yleft4.addLimitLine(llav);
        chart4.getDescription().setEnabled(false);


        //chart for VMA
        LineChart chart5 = findViewById(R.id.chartLine5);
        chart5.setDragEnabled(true);
        chart5.setScaleEnabled(false);

        //x axis
        XAxis xAxis5 = chart5.getXAxis();
        xAxis5.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis5.setTextSize(15);
        xAxis5.setDrawGridLines(true);
        xAxis5.setYOffset(20);
        xAxis5.setAxisLineWidth(3);
        xAxis5.setAxisMaximum(pbmax);
        xAxis5.setAxisMinimum(pbmin);
        xAxis5.setLabelCount(9,true);
        xAxis5.setDrawGridLines(true);
        xAxis5.setLabelRotationAngle(270);


        //y axis left
        YAxis yleft5 = chart5.getAxisLeft();
        yleft5.setDrawLabels(true);
        yleft5.setDrawAxisLine(true);
        yleft5.setDrawGridLines(true);
        // The count is two labels per unit plus one, giving half-unit steps: bounds 13 and 16 give
        // 1 + 2 * 3 = 7 labels at 13, 13.5, ... 16.
        yleft5.setLabelCount(1+2*(Math.round(vmamax-vmamin)),true);
        yleft5.setAxisMaximum(vmamax);
        yleft5.setAxisMinimum(vmamin);
        yleft5.setTextSize(15);
        yleft5.setXOffset(20);
        yleft5.setAxisLineWidth(3);

        //y axis right
        YAxis yright5 = chart5.getAxisRight();
        yright5.setEnabled(false);

        //Legend
        Legend legend5 = chart5.getLegend();
        legend5.setTextSize(15);
        legend5.setFormSize(50);
        legend5.setForm(Legend.LegendForm.LINE);

        //VMA data to be plotted
        ArrayList<Entry> vma = new ArrayList<>();

        vma.add(new Entry(pb1, vma1));
        vma.add(new Entry(pb2, vma2));
        vma.add(new Entry(pb3, vma3));
        vma.add(new Entry(pb4, vma4));
        vma.add(new Entry(pb5, vma5));

        LineDataSet set5 = new LineDataSet(vma,"VMA %");
        set5.setFillAlpha(110);
        set5.setColor(Color.BLACK);
        set5.setLineWidth(1.5f);
        set5.setValueTextSize(15);
        set5.setDrawCircles(false);
        set5.setValueTextColor(Color.BLUE);
        set5.setCubicIntensity(0.2f);
        set5.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        LineData data5 = new LineData(set5);
        chart5.setDragEnabled(true);
        chart5.setData(data5);
        chart5.getDescription().setEnabled(false);


        //chart for VFA
        LineChart chart6 = findViewById(R.id.chartLine6);
        chart6.setDragEnabled(true);
        chart6.setScaleEnabled(false);

        //x axis
        XAxis xAxis6 = chart6.getXAxis();
        xAxis6.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis6.setTextSize(15);
        xAxis6.setDrawGridLines(true);
        xAxis6.setYOffset(20);
        xAxis6.setAxisLineWidth(3);
        xAxis6.setAxisMaximum(pbmax);
        xAxis6.setAxisMinimum(pbmin);
        xAxis6.setLabelCount(9,true);
        xAxis6.setDrawGridLines(true);
        xAxis6.setLabelRotationAngle(270);


        //y axis left
        YAxis yleft6 = chart6.getAxisLeft();
        yleft6.setDrawLabels(true);
        yleft6.setDrawAxisLine(true);
        yleft6.setDrawGridLines(true);
        yleft6.setDrawZeroLine(true);
        // With granularity 5, labels on the auto-scaled VFA axis are never closer than 5 units
        // apart.
        yleft6.setGranularity(5f);
        yleft6.setTextSize(15);
        yleft6.setXOffset(20);
        yleft6.setAxisLineWidth(3);

        //y axis right
        YAxis yright6 = chart6.getAxisRight();
        yright6.setEnabled(false);

        //Legend
        Legend legend6 = chart6.getLegend();
        legend6.setTextSize(15);
        legend6.setFormSize(50);
        legend6.setForm(Legend.LegendForm.LINE);

        //VFA data to be plotted
        ArrayList<Entry> vfa = new ArrayList<>();

        vfa.add(new Entry(pb1, vfa1));
        vfa.add(new Entry(pb2, vfa2));
        vfa.add(new Entry(pb3, vfa3));
        vfa.add(new Entry(pb4, vfa4));
        vfa.add(new Entry(pb5, vfa5));

        LineDataSet set6 = new LineDataSet(vfa,"VFA %");
        set6.setFillAlpha(110);
        set6.setColor(Color.BLACK);
        set6.setLineWidth(1.5f);
        set6.setValueTextSize(15);
        set6.setDrawCircles(false);
        set6.setValueTextColor(Color.BLUE);
        set6.setCubicIntensity(0.2f);
        set6.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        LineData data6 = new LineData(set6);
        chart6.getDescription().setEnabled(false);
        chart6.setDragEnabled(true);
        // setData is called last here, after the description is disabled; the order of these
        // setters does not affect the result.
        chart6.setData(data6);


        //Calculation of maximum Bulk Specific Gravity and optimal bitumen content
        List<Double> b1 = new ArrayList<>();
        // b1 and gmbCurve are parallel lists, so the same index gives a bitumen content and its
        // curve value.
        List<Double> gmbCurve = new ArrayList<>();
        double xsi;
        // x starts at min(pb1, pb5) * 100 and steps by one, so xsi moves in 0.01 steps; with pb1 =
        // 4 and pb5 = 6 it runs 4.00 to 6.00, 201 samples, and the +1 on the bound takes in the
        // end value.
        for(double x = (pbmin+1)*100; x < (pbmax-1)*100+1; x++)
        {
            xsi = x/100;
            b1.add(xsi);
            // A cubic with fixed coefficients; it does not use the entered Gmb values, only the
            // sampled bitumen content.
            gmbCurve.add((-0.0043*(xsi*xsi*xsi))+(0.0402*(xsi*xsi))-(0.0257*xsi)+(2.1503));
        }

        // The loop runs at least once, as the bound is one step beyond the start, so
        // Collections.max has a value to return.
        double ymax = Collections.max(gmbCurve);
        // indexOf returns the first matching index, so if the maximum repeats, the lowest bitumen
        // content with that value is used.
        double xmax = b1.get(gmbCurve.indexOf(ymax));
        Log.i("Max Y",String.valueOf(ymax));
        Log.i("Max X",String.valueOf(xmax));

        // The maximum of the polynomial, not of the plotted points, becomes a horizontal line on
        // the Gmb chart's left axis.
        LimitLine llymax = new LimitLine((float)ymax,"Max "+getString(R.string.Gmb));
        llymax.setLineWidth(2);
        llymax.setTextSize(15);
        llymax.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        yleft1.addLimitLine(llymax);

        //Calculation of maximum Marshall Stability and optimal bitumen content
        List<Double> b2 = new ArrayList<>();
        List<Double> stabCurve = new ArrayList<>();
        double xsi2;
        // Same bitumen range and 0.01 step as the Gmb sampling, so b2 matches b1 element by
        // element.
        for(double x = (pbmin+1)*100; x < (pbmax-1)*100+1; x++)
        {
            xsi2 = x/100;
            b2.add(xsi2);
            // A quartic with fixed coefficients; its large terms mostly cancel, so the result
            // depends strongly on the exact coefficient values.
            stabCurve.add((266.009*(xsi2*xsi2*xsi2*xsi2))-(6043.3*(xsi2*xsi2*xsi2))+(50429*(xsi2*xsi2))-(183577*xsi2)+249657);
        }

        double ymax2 = Collections.max(stabCurve);
        // As with Gmb, ties resolve to the first, lowest bitumen content reaching the maximum.
        double xmax2 = b2.get(stabCurve.indexOf(ymax2));
        Log.i("Max Y1",String.valueOf(ymax2));
        Log.i("Max X1",String.valueOf(xmax2));

        // The line goes on the stability chart's auto-scaled axis, which extends to include it if
        // it lies outside the data.
        LimitLine llymax2 = new LimitLine((float)ymax2,"Max "+getString(R.string.Stability));
        llymax2.setLineWidth(2);
        llymax2.setTextSize(15);
        llymax2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        yleft2.addLimitLine(llymax2);


        //Calculation of optimum bitumen content for air voids of 4%
        List<Double> b3 = new ArrayList<>();
        List<Double> avCurve = new ArrayList<>();
        double xsi3;
        for(double x = (pbmin+1)*100; x < (pbmax-1)*100+1; x++)
        {
            xsi3 = x/100;
            // A cubic with fixed coefficients for air voids, computed before it is stored so the
            // check below can test it directly.
            double avx = (0.2867*(xsi3*xsi3*xsi3))-(3.5529*(xsi3*xsi3))+(10.395*xsi3)+6.056;
            b3.add(xsi3);
            avCurve.add(avx);

            // the optimum is only reported when the curve reaches 4% air voids
            if((int)(avx*1000) == 4000)
            {
                // avx was just appended, so indexOf finds that entry unless an equal value
                // appeared earlier, in which case it returns the earlier content.
                double xoptav = b3.get(avCurve.indexOf(avx));
                Log.i("Max Y2",String.valueOf(avx));
                Log.i("Max X2",String.valueOf(xoptav));

                // Plain mean of the three contents; e.g. a Gmb peak at 5.2, a stability peak at
                // 5.5 and 4% AV at 4.9 give (5.2 + 5.5 + 4.9) / 3 = 5.2.
                double pbopt = (xmax + xmax2 + xoptav)/3;
                Log.i("Pb optimum", "Pb = "+ String.valueOf(pbopt));

                TextView tv = findViewById(R.id.textView26);
                // Formatted through DF, so 5.2 shows as "5.20".
                tv.setText("Optimum "+getString(R.string.Pb)+" Approximately = "+DF.format(pbopt) + " %");
                // Stopping at the first hit keeps the lowest bitumen content in the window and
                // skips the rest of the sampling.
                break;
            }

        }
    }
}
