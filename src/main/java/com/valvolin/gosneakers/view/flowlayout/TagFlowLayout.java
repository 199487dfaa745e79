/*
 * Fills the layout with one child view per adapter item and passes each child's click, with that
 * item's position, to whichever listener is set when the click happens.
 */
package com.valvolin.gosneakers.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：由TagAdapter生成标签，点击回调OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        // Clearing first makes a second adapter replace the old tags instead of adding after them.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The index is copied into a final local so each click handler keeps its own position.
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after setAdapter still
                    // gets clicks; with none set a click does nothing, and the listener's boolean
                    // result is ignored.
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
