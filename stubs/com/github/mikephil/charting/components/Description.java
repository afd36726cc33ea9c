// Stand-in for MPAndroidChart, which no registry reached here serves: only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** The text a chart writes in its lower right corner. */
public class Description {
    private String text = "Description Label";
    private int textColor = Color.BLACK;
    private boolean enabled = true;

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
