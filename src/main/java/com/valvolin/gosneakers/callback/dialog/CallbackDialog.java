/*
 * Shows a full-height, untitled dialog with a transparent background whose content is an inflated
 * layout holding a RotateLoading view. Callers can reach that view, or replace the reference,
 * through the getter and setter.
 */
package com.valvolin.gosneakers.callback.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valvolin.gosneakers.R;

/**
 * des:加载中 Dialog
 */
public class CallbackDialog extends Dialog {

    protected WindowManager.LayoutParams mLayoutParams;
    protected Context mContext;
    RotateLoading rotateLoading;

    public RotateLoading getRotateLoading() {
        return rotateLoading;
    }

    public void setRotateLoading(RotateLoading rotateLoading) {
        this.rotateLoading = rotateLoading;
    }

    public CallbackDialog(Activity context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // This must run before setContentView below, because Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        this.mContext = context;
        Window window = getWindow();
        // The parameters are read from the window itself, so the later height and gravity edits
        // change that window's attribute object.
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1.0f;
        window.setAttributes(mLayoutParams);
        if (mLayoutParams != null) {
            mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.gravity = Gravity.CENTER;
        }
        // The layout is inflated with no parent, so the root's own layout attributes are not
        // applied and the window's parameters size it instead.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.app_rotateloading, null);
        // The view is looked up on the inflated tree before setContentView, so the getter returns
        // it as soon as the constructor finishes.
        rotateLoading=dialogView.findViewById(R.id.rotateloading);
        setContentView(dialogView);

    }



}
