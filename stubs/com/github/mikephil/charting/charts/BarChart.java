// Stand-in for MPAndroidChart, which no registry reached here serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

/** Draws one bar per entry, scaled to the highest, each in its colour from the data set. */
public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws at once; the stand-in does not animate. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarDataSet set = data.getDataSetByIndex(0);
        int count = set.getEntryCount();
        float max = 0f;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        float width = getWidth() / (float) Math.max(count, 1);
        float bottom = getHeight() - 40f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float y = set.getEntryForIndex(i).getY();
            float top = max > 0 ? bottom - (bottom - 20f) * y / max : bottom;
            paint.setColor(set.getColor(i));
            canvas.drawRect(i * width + width * 0.15f, top, (i + 1) * width - width * 0.15f, bottom, paint);
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(String.valueOf(y), (i + 0.5f) * width, top - 4f, paint);
            }
        }
    }
}
