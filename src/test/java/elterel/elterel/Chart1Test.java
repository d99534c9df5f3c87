/*
 * Starts Chart1 with extras built from MIXES and checks the result through three helpers: the six
 * charts' entries and axis ranges, their first limit lines, and the optimum text. start names each
 * extra from a NAMES prefix plus the mix number, and can shift the bitumen row or leave one name
 * out. The last test writes a MainActivity static field before starting Chart1 and resets it in
 * finally, so the fallback value does not reach later starts.
 */
package elterel.elterel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Chart1Test {

    /**
     * The first name is the x value of every chart; the other six are the y values of charts 0 to
     * 5 in CHARTS order, so chart q - 1 plots NAMES[q].
     */
    private static final String[] NAMES = {"pb", "gmb", "stab", "flow", "av", "vma", "vfa"};
    /** Five trial mixes, a row a quantity in the order of NAMES. */
    private static final double[][] MIXES = {
            {4, 4.5, 5, 5.5, 6},
            {2.30, 2.33, 2.35, 2.34, 2.32},
            {1800, 2000, 2100, 1950, 1700},
            {2.5, 2.9, 3.3, 3.8, 4.4},
            {6.2, 5.1, 4.0, 3.1, 2.4},
            {15.2, 14.8, 14.6, 14.9, 15.4},
            {58, 65, 72, 79, 85}};
    private static final int[] CHARTS = {R.id.chartLine1, R.id.chartLine2, R.id.chartLine3, R.id.chartLine4,
            R.id.chartLine5, R.id.chartLine6};

    /** Starts Chart1 as its host does, each mix's bitumen content moved by pbShift; "omit" is left out. */
    private static Chart1 start(double pbShift, String omit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Chart1.class);
        for (int q = 0; q < NAMES.length; q++) {
            for (int m = 0; m < 5; m++) {
                // For example, q = 1 and m = 0 give "gmb1", carrying 2.30.
                String name = NAMES[q] + (m + 1);
                if (!name.equals(omit)) {
                    // Only row 0, the bitumen content, is shifted: a pbShift of -1 turns 4..6 into
                    // 3..5.
                    intent.putExtra(name, MIXES[q][m] + (q == 0 ? pbShift : 0));
                }
            }
        }
        return Robolectric.buildActivity(Chart1.class, intent).setup().get();
    }

    private static LineChart chart(Chart1 activity, int index) {
        return activity.findViewById(CHARTS[index]);
    }

    private static LimitLine limit(LineChart chart) {
        // Throws IndexOutOfBoundsException if the chart has no limit line.
        return chart.getAxisLeft().getLimitLines().get(0);
    }

    private static String optimum(Chart1 activity) {
        return ((TextView) activity.findViewById(R.id.textView26)).getText().toString();
    }

    @Test
    public void plotsSixChartsOfTheFiveMixesUnderTheActionBar() {
        Chart1 activity = start(0, null);
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar.isShowing());
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        for (int q = 1; q < NAMES.length; q++) {
            LineChart chart = chart(activity, q - 1);
            ILineDataSet set = chart.getData().getDataSetByIndex(0);
            assertEquals(5, set.getEntryCount());
            for (int m = 0; m < 5; m++) {
                // A tolerance is needed because entries hold floats, so 4.5 comes back exact but
                // 2.33 does not.
                assertEquals(MIXES[0][m], set.getEntryForIndex(m).getX(), 1e-5);
                assertEquals(MIXES[q][m], set.getEntryForIndex(m).getY(), 1e-3);
            }
            // For bitumen 4 to 6 the x axis runs from one below to one above, 3 to 7; 9 forced
            // labels give steps of (7 - 3) / 8 = 0.5.
            assertEquals(3, chart.getXAxis().getAxisMinimum(), 0);
            assertEquals(7, chart.getXAxis().getAxisMaximum(), 0);
            assertEquals(9, chart.getXAxis().getLabelCount());
        }
        // flow 2.5..4.4, AV 2.4..6.2 and VMA 14.6..15.4, padded by 1 and rounded
        float[][] bounds = {{2, 5}, {1, 7}, {14, 16}};
        // Charts 2, 3 and 4 are flow, AV and VMA; for flow, 2.5 - 1 = 1.5 rounds to 2 and 4.4 + 1
        // = 5.4 rounds to 5.
        for (int c = 2; c < 5; c++) {
            YAxis axis = chart(activity, c).getAxisLeft();
            assertEquals(bounds[c - 2][0], axis.getAxisMinimum(), 0);
            assertEquals(bounds[c - 2][1], axis.getAxisMaximum(), 0);
        }
        assertEquals(5, chart(activity, 4).getAxisLeft().getLabelCount());
    }

    @Test
    public void marksFourPercentAirVoidsAndThePeaksOfTheFixedCurves() {
        Chart1 activity = start(0, null);
        // Chart 3 plots AV, so its limit line sits at 4 %.
        assertEquals(4, limit(chart(activity, 3)).getLimit(), 0);
        assertEquals("Max Gmb", limit(chart(activity, 0)).getLabel());
        // 2.5149 is above every Gmb in MIXES (at most 2.35), so the line comes from the fitted
        // curve's peak, not from a data point.
        assertEquals(2.5149, limit(chart(activity, 0)).getLimit(), 1e-4);
        assertEquals("Max Stability", limit(chart(activity, 1)).getLabel());
        assertEquals(3540.10, limit(chart(activity, 1)).getLimit(), 0.01);
    }

    @Test
    public void showsTheOptimumWhereTheAirVoidCurveReachesFourPercent() {
        // Gmb peaks at 5.89, stability at 4.00 and the AV curve reaches 4 % at 5.31
        assertEquals("Optimum Pb Approximately = 5.07 %", optimum(start(0, null)));
    }

    @Test
    public void leavesTheTextAndTakesThePeaksAtTheRangeEndsWhenFourPercentLiesOutside() {
        // With bitumen at 3 to 5 the expected text is empty, and both peaks move to the values the
        // test takes at the ends of the range.
        Chart1 activity = start(-1, null);
        assertEquals("", optimum(activity));
        assertEquals(2.4893, limit(chart(activity, 0)).getLimit(), 1e-4);
        assertEquals(11164.63, limit(chart(activity, 1)).getLimit(), 0.01);
    }

    @Test
    public void takesAnAbsentValueFromMainActivity() {
        MainActivity.Cpb5 = 6.5;
        try {
            // Leaving out "pb5" makes Chart1 take Cpb5, 6.5, as the fifth x; the axis maximum then
            // follows as 6.5 + 1 = 7.5.
            LineChart chart = chart(start(0, "pb5"), 0);
            assertEquals(6.5, chart.getData().getDataSetByIndex(0).getEntryForIndex(4).getX(), 1e-5);
            assertEquals(7.5, chart.getXAxis().getAxisMaximum(), 0);
        } finally {
            MainActivity.Cpb5 = 0;
        }
    }
}
