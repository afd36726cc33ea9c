// Stand-in for MPAndroidChart, which no registry reached here serves: only the members this app calls.
package com.github.mikephil.charting.data;

/** What a bar chart shows: one data set. */
public class BarData {
    private final BarDataSet dataSet;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSetByIndex(int index) {
        return index == 0 ? dataSet : null;
    }
}
