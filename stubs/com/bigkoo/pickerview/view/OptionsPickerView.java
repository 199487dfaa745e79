// Stand-in for Android-PickerView 4.x (not served): one wheel, the NumberPicker with id options1 in the app's layout.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final boolean isDialog;
    private final View root;
    private final NumberPicker wheel;
    private Dialog dialog;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener listener, boolean isDialog) {
        this.context = context;
        this.listener = listener;
        this.isDialog = isDialog;
        root = LayoutInflater.from(context).inflate(layoutRes, null);
        wheel = root.findViewById(context.getResources().getIdentifier("options1", "id", context.getPackageName()));
        if (customListener != null) customListener.customLayout(root);
    }

    public void setPicker(List<T> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = label(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }

    /**
     * Any item with a public getPickerViewText method gets its label from that method, whether or
     * not it implements the library's picker-data interface; all others fall back to
     * String.valueOf.
     */
    private static String label(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    public void show() {
        if (isDialog) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.setContentView(root);
            }
            dialog.show();
        } else if (root.getParent() == null) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
    }

    public void returnData() {
        if (listener != null) listener.onOptionsSelect(wheel.getValue(), 0, 0, root);
    }
}
