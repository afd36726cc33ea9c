/*
 * Drives BudgetActivity and FunctionActivity2 through their widgets. It checks the toasts, the
 * screen that is started, the budgets read back through DBManager, and the data handed to the bar
 * and pie charts.
 */
package com.example.text002;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.EditText;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import db.DBManager;

@RunWith(RobolectricTestRunner.class)
public class BudgetChartsTest {

    /**
     * Builds a fresh BudgetActivity on each call, so each attempt starts from the spinners' first
     * items. A year or month the spinner lacks leaves that first item selected.
     */
    private static BudgetActivity setBudget(String amount, String year, String month) {
        BudgetActivity budget = Robolectric.buildActivity(BudgetActivity.class).setup().get();
        ((EditText) budget.findViewById(R.id.et_budget)).setText(amount);
        NotesTest.pick(budget, R.id.et_spin_year, year);
        NotesTest.pick(budget, R.id.et_spin_month, month);
        budget.findViewById(R.id.et_btn_budget).performClick();
        return budget;
    }

    @Test
    public void budgetIsSetOnceForAMonthWithABill() {
        BudgetActivity budget = setBudget("500", "2023", "2");
        assertEquals("预算设置成功OvO", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity2.class.getName(), shadowOf(budget).getNextStartedActivity().getComponent().getClassName());
        // getAllBudget lists a year's budgets by month from index 0, so February is at index 1.
        assertEquals(500f, DBManager.getAllBudget("2023").get(1), 0f);

        // Three attempts must fail: a second budget for the same month, a budget for February
        // 2024, and an empty amount. The empty amount shows a different toast.
        setBudget("600", "2023", "2");
        assertEquals("预算设置失败TAT", ShadowToast.getTextOfLatestToast());
        setBudget("600", "2024", "2");
        assertEquals("预算设置失败TAT", ShadowToast.getTextOfLatestToast());
        setBudget("", "2023", "3");
        assertEquals("操作失败TAT", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chartsDrawTheYearAgainstItsBudgets() {
        // The March budget is stored before the screen opens, so the query reads it.
        DBManager.MonthBudgetSet("2023", "3", 500f);
        FunctionActivity2 charts = Robolectric.buildActivity(FunctionActivity2.class).setup().get();
        charts.findViewById(R.id.btn_find).performClick();

        BarDataSet bars = ((BarChart) charts.findViewById(R.id.barChart)).getData().getDataSetByIndex(0);
        // Twelve bars are expected, with 2100 at index 9. Colours repeat through the set's list by
        // index modulo its size, so bars 0 to 2 take the first three colours listed.
        assertEquals(12, bars.getEntryCount());
        assertEquals(2100f, bars.getEntryForIndex(9).getY(), 0f);
        assertEquals(Color.BLUE, bars.getColor(0));
        assertEquals(Color.WHITE, bars.getColor(1));
        assertEquals(Color.RED, bars.getColor(2));
        PieDataSet pie = ((PieChart) charts.findViewById(R.id.pieChart)).getData().getDataSet();
        assertEquals(24000f, pie.getEntryForIndex(0).getValue(), 0f);
        assertEquals(13420f, pie.getEntryForIndex(1).getValue(), 0f);
    }

    @Test
    public void yearWithoutTwelveBillsFails() {
        // One 2024 note gives 2024 a single month bill, fewer than twelve, and the query must then
        // fail with a toast.
        DBManager.DayNoteAdd("bus", 20f, "x", "2024", "2", "3", "支出");
        FunctionActivity2 charts = Robolectric.buildActivity(FunctionActivity2.class).setup().get();
        NotesTest.pick(charts, R.id.spin_year, "2024");
        charts.findViewById(R.id.btn_find).performClick();
        assertEquals("操作失败TAT", ShadowToast.getTextOfLatestToast());
    }
}
