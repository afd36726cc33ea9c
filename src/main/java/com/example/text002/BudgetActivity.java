/*
 * Lets the user set a budget for a chosen year and month. Two spinners are filled from
 * string-array resources, and the button passes the typed amount and the selected year and month
 * to DBManager.MonthBudgetSet. On success it shows a toast and opens MainActivity2; on a false
 * result or any exception, it only shows a failure toast.
 */
package com.example.text002;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import db.DBManager;

public class BudgetActivity extends AppCompatActivity implements View.OnClickListener {
    EditText et_budget = null;
    Spinner et_spin_year = null;
    Spinner et_spin_month = null;
    Button et_btn_budget = null;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget);
        find();

    }

    private void find() {
        et_budget = findViewById(R.id.et_budget);
        et_btn_budget = findViewById(R.id.et_btn_budget);
        et_spin_year = findViewById(R.id.et_spin_year);
        et_spin_month = findViewById(R.id.et_spin_month);

        // SpinnerSet has to run after the spinners are looked up above, because it sets adapters
        // on those fields.
        SpinnerSet();

        et_btn_budget.setOnClickListener(this);
    }


    public void SpinnerSet() {
        ArrayAdapter adapter_year = ArrayAdapter.createFromResource(
                this, R.array.options_year, android.R.layout.simple_spinner_item);
        ArrayAdapter adapter_month = ArrayAdapter.createFromResource(
                this, R.array.options_month, android.R.layout.simple_spinner_item);
        adapter_year.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter_month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        et_spin_year.setAdapter(adapter_year);
        et_spin_month.setAdapter(adapter_month);
    }

    @Override
    public void onClick(View v) {
        try {
            // Float.parseFloat throws on empty or non-numeric text, such as "" or "12a". That
            // lands in the catch block below, which shows the generic failure toast.
            float budget = Float.parseFloat(et_budget.getText().toString());
            String year = et_spin_year.getSelectedItem().toString();
            String month = et_spin_month.getSelectedItem().toString();
            if (DBManager.MonthBudgetSet(year, month, budget)) {
                Toast.makeText(this, "预算设置成功OvO", Toast.LENGTH_SHORT).show();
                // MainActivity2 is started on top of this screen, and this activity is not
                // finished, so it stays in the back stack.
                Intent intent = new Intent(BudgetActivity.this, MainActivity2.class);
                startActivity(intent);

            } else {
                Toast.makeText(this, "预算设置失败TAT", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "操作失败TAT", Toast.LENGTH_SHORT).show();
        }
    }
}
