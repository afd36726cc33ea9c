/*
 * Lists the day_note records returned by DBManager.getDayNote, using dayListAdapter with the
 * item_note row layout. Two buttons open the add and search screens.
 */
package com.example.text002;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.listviewmodel.dayListAdapter;
import com.example.listviewmodel.day_note;

import db.DBManager;

import java.util.ArrayList;

public class FunctionActivity extends AppCompatActivity implements View.OnClickListener {
    ListView listView = null;
    Button fun_add = null;
    Button fun_search = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);
        find();
    }

    private void find() {
        listView = findViewById(R.id.lv_note);
        // The list is loaded only once, during onCreate. A note added elsewhere appears only when
        // a new instance is created, which NoteAddActivity does after a successful add.
        ArrayList<day_note> day_notes = DBManager.getDayNote();
        dayListAdapter adapter = new dayListAdapter(FunctionActivity.this, R.layout.item_note, day_notes);
        listView.setAdapter(adapter);
        fun_add = findViewById(R.id.fun_add);
        fun_search = findViewById(R.id.fun_search);

        fun_add.setOnClickListener(this);
        fun_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This activity listens to both buttons, so the view id tells which one was tapped. Any
        // other id is ignored.
        switch (v.getId()) {
            case R.id.fun_add:
                Toast.makeText(this, "HELLO~", Toast.LENGTH_SHORT).show();
                Intent intent1 = new Intent(FunctionActivity.this, NoteAddActivity.class);
                startActivity(intent1);
                break;
            case R.id.fun_search:
                Toast.makeText(this, "HELLO~", Toast.LENGTH_SHORT).show();
                Intent intent2 = new Intent(FunctionActivity.this, NoteSearchActivity.class);
                startActivity(intent2);
                break;
        }
    }

}
