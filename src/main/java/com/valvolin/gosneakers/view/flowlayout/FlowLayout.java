/*
 * Arranges children left to right and starts a new row when the next one would overflow the width.
 * onMeasure measures every visible child and then runs placeChildren without placing anything, to
 * get the height and widest row. onLayout runs the same pass with placement on, so both passes
 * break rows the same way. Children must carry MarginLayoutParams, whose margins count toward each
 * slot.
 */
package com.valvolin.gosneakers.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子View从左到右排列，放不下时换行
 */
public class FlowLayout extends ViewGroup {

    /**
     * Widest row from the last placeChildren pass; onMeasure reads it to size a wrap-content
     * width.
     */
    private int contentWidth;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED means no limit, so every child stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                // Each child gets the parent's full specs with no space marked as used, so a
                // single child may measure as wide as the row.
                measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        // Runs the same row logic as onLayout without placing, so the measured height matches the
        // later layout.
        int height = placeChildren(maxWidth, false);
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width given to the layout, minus padding, as the row limit.
        placeChildren(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    //按行排列子View，返回内容高度并记下最宽一行；layout为true时摆放
    private int placeChildren(int maxWidth, boolean layout) {
        int x = 0, y = 0, lineHeight = 0;
        contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > 0 keeps an oversized child on its own row instead of adding an empty row before
            // it. With maxWidth 300 and widths 120, 120, 120, the third child wraps because 240 +
            // 120 = 360 > 300.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            if (layout) {
                // Margins widen the slot, but the child is placed inside them.
                int left = getPaddingLeft() + x + lp.leftMargin, top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += w;
            contentWidth = Math.max(contentWidth, x);
            lineHeight = Math.max(lineHeight, h);
        }
        // The height is all finished rows plus the tallest child of the last row, which gives 0
        // when no child is visible.
        return y + lineHeight;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // placeChildren casts every child's params to MarginLayoutParams, so any other type must
        // be converted.
        return p instanceof MarginLayoutParams;
    }
}
