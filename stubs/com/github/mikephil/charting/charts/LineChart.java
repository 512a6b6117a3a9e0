/*
 * Part of a small replacement for the MPAndroidChart library, which no registry here serves: only
 * what the app calls. LineChart draws each visible data set as a line.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    /**
     * Each enabled axis always gets four evenly spaced labels, from the bottom to the top of the
     * range. The library instead takes the label count from the axis and picks rounded values.
     */
    private static final int LABEL_COUNT = 4;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    // Touch is not handled by this replacement; kept as set.
    private boolean touchEnabled = true;
    private boolean pinchZoom;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(12 * density);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Finds the range of the visible entries again; y starts at the left axis's minimum. */
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        // A null data object makes this throw, where the library's chart returns without change.
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            for (Entry entry : set.getValues()) {
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                dataYMin = Math.min(dataYMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = dataYMin = yMax = 0;
        }
        yMin = axisLeft.getAxisMinimum(dataYMin);
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank, whereas the library draws its no-data message.
        if (data == null) {
            return;
        }
        float textSize = labelPaint.getTextSize();
        float labelWidth = labelPaint.measureText("00000");
        float left = axisLeft.isEnabled() ? labelWidth : textSize;
        float right = getWidth() - (axisRight.isEnabled() ? labelWidth : textSize);
        float top = textSize;
        float bottom = getHeight() - (xAxis.isEnabled() ? 2 * textSize : textSize);

        for (int i = 0; i < LABEL_COUNT; i++) {
            float fraction = i / (float) (LABEL_COUNT - 1);
            float yValue = yMin + fraction * (yMax - yMin);
            float y = bottom - fraction * (bottom - top);
            labelPaint.setTextAlign(Paint.Align.LEFT);
            if (axisLeft.isEnabled()) {
                canvas.drawText(axisLeft.getFormattedLabel(yValue), 0, y, labelPaint);
            }
            if (axisRight.isEnabled()) {
                canvas.drawText(axisRight.getFormattedLabel(yValue), right, y, labelPaint);
            }
            if (xAxis.isEnabled() && (i == 0 || xMax > xMin)) {
                labelPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(xAxis.getFormattedLabel(xMin + fraction * (xMax - xMin)),
                        left + fraction * (right - left), getHeight() - textSize / 2, labelPaint);
            }
        }

        // Only lines and circles are drawn. There is no legend and no grid, both of which the
        // library draws by default.
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getValues().isEmpty()) {
                continue;
            }
            Path path = new Path();
            circlePaint.setColor(set.getCircleColor());
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry entry = set.getValues().get(i);
                float x = xMax > xMin ? left + (entry.getX() - xMin) / (xMax - xMin) * (right - left) : (left + right) / 2;
                float y = bottom - (entry.getY() - yMin) / (yMax - yMin) * (bottom - top);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                canvas.drawCircle(x, y, set.getCircleRadius() * density, circlePaint);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, linePaint);
        }
    }
}
