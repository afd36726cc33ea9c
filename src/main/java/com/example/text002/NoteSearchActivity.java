/*
 * Lets the user pick a start and end date from six spinners and opens SearchActivity to list the
 * current user's notes in that range. onCreate inflates the layout and calls find, which binds the
 * views, fills the spinners through SpinnerSet and registers this activity as the button's
 * listener. onClick reads the six selections, refuses a start later than the end with a toast, and
 * otherwise sends both dates as string lists under the keys in_times and out_times.
 */
package com.example.text002;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class NoteSearchActivity extends AppCompatActivity implements View.OnClickListener {

    Button search_note_find=null;
    Spinner search_start_year=null,search_start_month=null,search_start_day=null,search_end_year=null,search_end_month=null,search_end_day=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_search);
        find();



    }

    /**
     * Must run after setContentView, since findViewById looks up views in the inflated layout;
     * SpinnerSet then relies on these fields already being set.
     */
    public void find() {
        search_start_year=findViewById(R.id.search_start_year);
        search_start_month=findViewById(R.id.search_start_month);
        search_start_day=findViewById(R.id.search_start_day);
        search_end_year=findViewById(R.id.search_end_year);
        search_end_month=findViewById(R.id.search_end_month);
        search_end_day=findViewById(R.id.search_end_day);
        search_note_find=findViewById(R.id.search_note_find);
        SpinnerSet ();
        search_note_find.setOnClickListener(this);
    }

    /**
     * One adapter per option list is shared by the start and end spinner of the same kind, so both
     * offer identical choices.
     */
    public void SpinnerSet () {
        ArrayAdapter<CharSequence> years_adapter = ArrayAdapter.createFromResource( this, R.array.options_year, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> months_adapter = ArrayAdapter.createFromResource(this, R.array.options_month, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> days_adapter = ArrayAdapter.createFromResource(this, R.array.options_day, android.R.layout.simple_spinner_item);
        years_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        months_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        days_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        search_start_year.setAdapter(years_adapter);
        search_end_year.setAdapter(years_adapter);
        search_start_month.setAdapter(months_adapter);
        search_end_month.setAdapter(months_adapter);
        search_start_day.setAdapter(days_adapter);
        search_end_day.setAdapter(days_adapter);
    }

    @Override
    public void onClick(View view) {
        // Any failure here, such as a spinner entry that is not a number or a spinner with no
        // selection, falls to the catch below and only shows a short toast.
        try{
            int ssy= Integer.parseInt(search_start_year.getSelectedItem().toString());
            int ssm= Integer.parseInt(search_start_month.getSelectedItem().toString());
            int ssd= Integer.parseInt(search_start_day.getSelectedItem().toString());
            int sey= Integer.parseInt(search_end_year.getSelectedItem().toString());
            int sem= Integer.parseInt(search_end_month.getSelectedItem().toString());
            int sed= Integer.parseInt(search_end_day.getSelectedItem().toString());

            int[] start_day=new int[]{ssy,ssm,ssd};
            int[] end_day=new int[]{sey,sem,sed};

            // Each date is packed as year*10000+month*100+day so integer order matches calendar
            // order; a start of 2024-03-15 gives 20240315 and an end of 2024-02-28 gives 20240228,
            // so the start is later and the search is refused, while equal dates pass.
            if(start_day[0]*10000+start_day[1]*100+start_day[2]>end_day[0]*10000+end_day[1]*100+end_day[2]) {
                Toast.makeText(NoteSearchActivity.this, "添加失败TAT", Toast.LENGTH_SHORT).show();
            }else {
                // Values go as strings because SearchActivity reads them with
                // getStringArrayListExtra under the same keys and hands them to
                // DBManager.condition_DayNote, which parses each list in year, month, day order.
                ArrayList<String> in_time=new ArrayList<>() ;
                ArrayList<String> out_time=new ArrayList<>() ;
                in_time.add(String.valueOf(start_day[0]));
                in_time.add(String.valueOf(start_day[1]));
                in_time.add(String.valueOf(start_day[2]));
                out_time.add(String.valueOf(end_day[0]));
                out_time.add(String.valueOf(end_day[1]));
                out_time.add(String.valueOf(end_day[2]));
                Intent intent=new Intent(NoteSearchActivity.this,SearchActivity.class);
                intent.putStringArrayListExtra("in_times",in_time);
                intent.putStringArrayListExtra("out_times",out_time);
                startActivity(intent);
            }

        }catch (Exception e){
            Toast.makeText(NoteSearchActivity.this, "操作失败TAT", Toast.LENGTH_SHORT).show();
        }

    }
}
