/*
 * Charts one year's money data. The button reads the chosen year and fetches month totals, year
 * totals and monthly budgets from DBManager. It then draws a twelve-bar chart colored by budget
 * and a two-slice pie chart. Any exception while fetching or drawing becomes a failure toast.
 */
package com.example.text002;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import db.DBManager;

import java.util.ArrayList;

public class FunctionActivity2 extends AppCompatActivity implements View.OnClickListener {
    Spinner spin_year = null;
    Button btn_find = null;
    BarChart barChart = null;
    PieChart pieChart = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function2);
        find();
    }

    private void find() {
        spin_year = findViewById(R.id.spin_year);
        barChart = findViewById(R.id.barChart);
        pieChart = findViewById(R.id.pieChart);
        btn_find = findViewById(R.id.btn_find);
        SpinnerSet();
        btn_find.setOnClickListener(this);
    }

    public void SpinnerSet() {
        ArrayAdapter adapter_year = ArrayAdapter.createFromResource(
                this, R.array.options_year, android.R.layout.simple_spinner_item);
        adapter_year.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin_year.setAdapter(adapter_year);
    }

    /**
     * Both lists need at least 12 values, with index 0 for the first month. A shorter list makes
     * get throw IndexOutOfBoundsException, which onClick catches.
     */
    public void MonthChart(ArrayList<Float> monthMoney, ArrayList<Float> all_budget) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            // Bar x runs from 1 to 12 while list indexes run from 0 to 11, so bar i reads index i
            // - 1.
            barEntries.add(new BarEntry(i, monthMoney.get(i - 1)));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, "month_money");
        ArrayList<Integer> months_color = new ArrayList<>();
        for (int i = 0; i < barEntries.size(); i++) {
            // Comparing the Float to 0 unboxes it. A zero budget gives a white bar whatever was
            // spent. For example, budget 0 with spending 50 gives white, budget 40 with spending
            // 50 gives red, and budget 50 with spending 50 gives blue.
            if (all_budget.get(i) == 0) {
                months_color.add(Color.WHITE);
            } else {
                if (monthMoney.get(i) > all_budget.get(i)) {
                    months_color.add(Color.RED);
                } else
                    months_color.add(Color.BLUE);
            }
        }

        barDataSet.setColors(months_color);
        barDataSet.setDrawValues(false);

        BarData barData = new BarData(barDataSet);
        barChart.setData(barData);
        barChart.animateY(5000);
        barChart.getDescription().setText("month_money Chart");
        barChart.getDescription().setTextColor(Color.BLUE);
    }

    public void YearChart(ArrayList<Float> yearMoney) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // Only the first two yearMoney values are drawn, carrying data 1 and 2. They take blue
        // then red from the color list, in that order.
        for (int i = 1; i < 3; i++) {
            pieEntries.add(new PieEntry(yearMoney.get(i - 1), i));
        }
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "year_money");
        ArrayList<Integer> year_color = new ArrayList<>();
        year_color.add(Color.BLUE);
        year_color.add(Color.RED);
        pieDataSet.setColors(year_color);

        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
        pieChart.animateXY(5000, 5000);
        pieChart.getDescription().setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        try {
            String year = spin_year.getSelectedItem().toString();
            System.out.println("///////////////////////////////////////" + year);
            ArrayList<Float> month_data = DBManager.getMonthData(year);
            ArrayList<Float> year_data = DBManager.getYearData(year);
            ArrayList<Float> budget_data = DBManager.getAllBudget(year);
            // Drawing starts only after all three queries have returned, so a failure in any query
            // leaves both charts as they were.
            MonthChart(month_data, budget_data);
            YearChart(year_data);
        } catch (Exception e) {
            Toast.makeText(FunctionActivity2.this, "操作失败TAT", Toast.LENGTH_SHORT).show();
        }
    }
}
