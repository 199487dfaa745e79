// Stand-in for MPAndroidChart 3.x (not served): draws each LineDataSet scaled into the view; a tap shows the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.text.DecimalFormat;

public class LineChart extends Chart implements LineDataProvider {
    /**
     * The right axis is never drawn or used for scaling here, although the library draws a right
     * axis by default.
     */
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final DecimalFormat format = new DecimalFormat("#.#");
    private final float dp = getResources().getDisplayMetrics().density;
    private LineData mData;
    private boolean drawGridBackground;
    private float xMin, xMax;
    private Highlight highlight;
    private Entry highlighted;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public LineData getLineData() {
        return mData;
    }

    public void clear() {
        setData(null);
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * These three setters ignore their argument, and the chart never pans or zooms, whereas the
     * library uses them to turn on dragging and scaling.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    private float px(float x) {
        return content.left + (xMax == xMin ? content.width() / 2 : (x - xMin) / (xMax - xMin) * content.width());
    }

    private float py(float y) {
        return content.bottom - (y - mAxisLeft.getAxisMinimum()) / (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * content.height();
    }

    private LineDataSet dataSet(int i) {
        return (LineDataSet) mData.getDataSetByIndex(i);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, where the library shows a "no data" text instead.
        if (mData == null) return;
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : dataSet(i).values) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return;
        // The range is the exact data minimum and maximum, without the extra space above and below
        // that the library adds by default.
        mAxisLeft.calculate(yMin, yMax);
        paint.setTextSize(10 * dp);
        float labelWidth = mAxisLeft.isEnabled() ? paint.measureText(format.format(mAxisLeft.getAxisMaximum())) + 8 * dp : 0;
        content.set(12 * dp + labelWidth, 16 * dp, getWidth() - 12 * dp, getHeight() - 8 * dp);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp / 2);
        // Grid lines split the range evenly into labelCount rows, whereas the library picks
        // rounded label intervals.
        int rows = Math.max(2, mAxisLeft.labelCount);
        for (int i = 0; i < rows; i++) {
            float v = mAxisLeft.getAxisMinimum() + (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * i / (rows - 1);
            paint.setColor(mAxisLeft.gridColor);
            paint.setPathEffect(mAxisLeft.gridDash);
            canvas.drawLine(content.left, py(v), content.right, py(v), paint);
            if (mAxisLeft.isEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(0xFF666666);
                canvas.drawText(format.format(v), 8 * dp, py(v) + 4 * dp, paint);
                paint.setStyle(Paint.Style.STROKE);
            }
        }
        // Vertical grid lines are spread evenly and no x-axis labels are drawn, while the library
        // draws x labels and places the lines at them.
        int cols = Math.max(2, mXAxis.labelCount);
        paint.setColor(mXAxis.gridColor);
        paint.setPathEffect(mXAxis.gridDash);
        for (int i = 0; i < cols; i++) {
            float x = content.left + content.width() * i / (cols - 1);
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) drawSet(canvas, dataSet(i));
        if (highlight != null) {
            LineDataSet s = dataSet(highlight.getDataSetIndex());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFFFBB73);
            paint.setPathEffect(s.highlightDash);
            canvas.drawLine(px(highlight.getX()), content.top, px(highlight.getX()), content.bottom, paint);
            paint.setPathEffect(null);
            if (mMarker != null) {
                mMarker.refreshContent(highlighted, highlight);
                mMarker.draw(canvas, px(highlight.getX()), py(highlight.getY()));
            }
        }
    }

    private void drawSet(Canvas canvas, LineDataSet s) {
        if (s.values.isEmpty()) return;
        Path line = new Path();
        for (Entry e : s.values) {
            if (line.isEmpty()) line.moveTo(px(e.getX()), py(e.getY()));
            else line.lineTo(px(e.getX()), py(e.getY()));
        }
        if (s.drawFilled) {
            float base = py(s.fillFormatter != null ? s.fillFormatter.getFillLinePosition(s, this) : mAxisLeft.getAxisMinimum());
            Path fill = new Path(line);
            fill.lineTo(px(s.values.get(s.values.size() - 1).getX()), base);
            fill.lineTo(px(s.values.get(0).getX()), base);
            fill.close();
            if (s.fillDrawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                s.fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                s.fillDrawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(s.fillColor);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(s.color);
        paint.setStrokeWidth(s.lineWidth * dp);
        paint.setPathEffect(s.lineDash);
        canvas.drawPath(line, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(s.valueTextSize * dp);
        for (Entry e : s.values) {
            paint.setColor(s.circleColor);
            canvas.drawCircle(px(e.getX()), py(e.getY()), s.circleRadius * dp, paint);
            if (s.drawCircleHole) {
                paint.setColor(0xFFFFFFFF);
                canvas.drawCircle(px(e.getX()), py(e.getY()), s.circleRadius * dp / 2, paint);
            }
            if (s.drawValues) {
                String text = format.format(e.getY());
                paint.setColor(0xFF333333);
                canvas.drawText(text, px(e.getX()) - paint.measureText(text) / 2, py(e.getY()) - s.circleRadius * dp - 3 * dp, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || content.isEmpty()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight nearest = null;
            Entry entry = null;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                for (Entry e : dataSet(i).values) {
                    if (entry == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(entry.getX()) - event.getX())) {
                        entry = e;
                        nearest = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            boolean same = highlighted == entry;
            highlight = same ? null : nearest;
            highlighted = same ? null : entry;
            invalidate();
            performClick();
        }
        return true;
    }
}
