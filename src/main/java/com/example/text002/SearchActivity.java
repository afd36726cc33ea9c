/*
 * Shows the notes whose dates fall within the range passed by NoteSearchActivity and offers a
 * button back to that search screen. find reads the in_times and out_times extras, filters through
 * DBManager.condition_DayNote and binds the result to the list using the item_note row layout.
 */
package com.example.text002;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.listviewmodel.dayListAdapter;
import com.example.listviewmodel.day_note;

import db.DBManager;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener {

    ListView listView=null;
    Button condition_search=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        find();
    }

    public void find() {
        listView=findViewById(R.id.condition_notes);
        // Both extras must be present; with either missing the list is null and the date parsing
        // in condition_DayNote fails.
        ArrayList<String> in_time = getIntent().getStringArrayListExtra("in_times");
        ArrayList<String> out_time = getIntent().getStringArrayListExtra("out_times");

        ArrayList<day_note>day_notes = DBManager.condition_DayNote(in_time, out_time) ;
        dayListAdapter dayListAdapter = new dayListAdapter(SearchActivity.this, R.layout.item_note, day_notes);
        listView.setAdapter(dayListAdapter);
        condition_search=findViewById(R.id.condition_search);
        condition_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent(SearchActivity.this,NoteSearchActivity.class);
        startActivity(intent);

    }
}
