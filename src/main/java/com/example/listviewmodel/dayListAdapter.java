/*
 * Turns a list of day_note records into list rows. Each row is inflated from the layout resource
 * given to the constructor, and four text views in it are filled from the note at that position:
 * title, money, things and day time.
 */
package com.example.listviewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.text002.R;

import java.util.ArrayList;

public class dayListAdapter extends ArrayAdapter<day_note> {
    private int mresource;
    private Context mcontext;

    public  dayListAdapter(Context context, int resource, ArrayList<day_note> objects){
        super(context,resource,objects);
        mcontext = context;
        mresource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Inflates a new row on every call instead of reusing convertView. The layout must contain
        // the four ids looked up below, or findViewById returns null and setText throws.
        view = LayoutInflater.from(mcontext).inflate(mresource,parent,false);
        TextView note_title = view.findViewById(R.id.note_title);
        TextView note_money = view.findViewById(R.id.note_money);
        TextView note_things = view.findViewById(R.id.note_things);
        TextView note_daytime = view.findViewById(R.id.note_daytime);

        note_title.setText(getItem(position).getTitle());
        note_money.setText(String.valueOf(getItem(position).getMoney()));
        note_things.setText(getItem(position).getThings());
        note_daytime.setText(getItem(position).getDay_time());

        return view;
    }
}
