/*
 * A form for adding one note. Title, amount and details come from text fields, the date from three
 * spinners, and one more value from a radio group. The radio listener keeps the checked button in
 * a field. The add button reads every input and passes it to DBManager.DayNoteAdd. On success it
 * shows a toast and opens FunctionActivity; on a false result or any exception it shows a failure
 * toast.
 */
package com.example.text002;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import db.DBManager;

public class NoteAddActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    EditText an_et_title = null;
    EditText an_et_moneys = null;
    EditText an_et_things = null;
    Spinner spinner_year = null;
    Spinner spinner_month = null;
    Spinner spinner_day = null;
    RadioGroup radioGroup = null;
    /**
     * Null until a radio button is checked, at which point onCheckedChanged sets it.
     */
    RadioButton radioButton = null;
    Button an_addnote_btn = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_add);
        find();
    }

    private void find() {
        an_et_title = findViewById(R.id.an_et_title);
        an_et_moneys = findViewById(R.id.an_et_moneys);
        an_et_things = findViewById(R.id.an_et_things);
        spinner_year = findViewById(R.id.spinner_year);
        spinner_month = findViewById(R.id.spinner_month);
        spinner_day = findViewById(R.id.spinner_day);
        radioGroup = findViewById(R.id.radioGroup);
        an_addnote_btn = findViewById(R.id.an_addnote_btn);

        radioGroup.setOnCheckedChangeListener(this);
        SpinnerSet();
        an_addnote_btn.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Finds the checked button by id in this activity's layout. checkedId is -1 when the group
        // is cleared, and findViewById then returns null.
        radioButton = findViewById(checkedId);
    }
    public void SpinnerSet(){
        ArrayAdapter adapter_year = ArrayAdapter.createFromResource(
                this,R.array.options_year,android.R.layout.simple_spinner_item);
        ArrayAdapter adapter_month = ArrayAdapter.createFromResource(
                this,R.array.options_month,android.R.layout.simple_spinner_item);
        ArrayAdapter adapter_day = ArrayAdapter.createFromResource(
                this,R.array.options_day,android.R.layout.simple_spinner_item);

        adapter_year.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter_month.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter_day.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_year.setAdapter(adapter_year);
        spinner_month.setAdapter(adapter_month);
        spinner_day.setAdapter(adapter_day);
    }

    @Override
    public void onClick(View v) {
        try {
            String title = an_et_title.getText().toString();
            String things = an_et_things.getText().toString();
            // Empty or non-numeric amount text throws here, for example "" or "3.5元", and only the
            // generic failure toast is shown.
            float moneys = Float.parseFloat(an_et_moneys.getText().toString());
            String year = spinner_year.getSelectedItem().toString();
            String month = spinner_month.getSelectedItem().toString();
            String day = spinner_day.getSelectedItem().toString();
            // If no radio button has been checked, radioButton is null and this line throws, which
            // ends in the same failure toast.
            String radio = radioButton.getText().toString();
            System.out.println("单选框的输入: "+radio);
            // The arguments go in this order: title, amount, details, year, month, day, then the
            // radio button text.
            if (DBManager.DayNoteAdd(title, moneys, things, year, month, day, radio)) {
                Toast.makeText(this, "添加成功OvO", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(NoteAddActivity.this, FunctionActivity.class);
                startActivity(intent);

            } else {
                Toast.makeText(this, "添加失败TAT", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "操作失败TAT", Toast.LENGTH_SHORT).show();
        }
    }
}
