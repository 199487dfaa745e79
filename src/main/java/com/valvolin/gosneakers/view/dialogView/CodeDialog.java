/*
 * Builds a title-less dialog on a transparent background from the dialog_code layout, and exposes
 * its verification-code input and two buttons through getters. Each constructor runs initView
 * once. initView prepares the window, then inflates and installs the content, so the returned
 * views are ready as soon as the dialog is constructed. The dialog attaches no listeners itself,
 * so the caller must wire up the buttons and read the code view.
 */
package com.valvolin.gosneakers.view.dialogView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.allen.library.SuperButton;
import com.tuo.customview.VerificationCodeView;
import com.valvolin.gosneakers.R;

public class CodeDialog extends Dialog {
    public VerificationCodeView getIcv() {
        return icv;
    }

    VerificationCodeView icv;

    public SuperButton getSbtn_code() {
        return sbtn_code;
    }

    SuperButton sbtn_code;


    public SuperButton getSbtn_next() {
        return sbtn_next;
    }

    SuperButton sbtn_next;

    protected WindowManager.LayoutParams mLayoutParams;
    protected Context mContext;


    public CodeDialog(Context context) {
        super(context);
        initView(context);
    }

    public CodeDialog(Activity activity) {
        super(activity);
        initView(activity);
    }

    private void initView(Context context){
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        mContext=context;
        Window window = getWindow();
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1.0f;
        window.setAttributes(mLayoutParams);
        if (mLayoutParams != null) {
            mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.gravity = Gravity.CENTER;
        }
        // Inflated with a null parent, so the root element's layout_ attributes in the XML have no
        // parent layout to resolve against.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_code, null);
        icv=contentView.findViewById(R.id.icv);
        sbtn_code=contentView.findViewById(R.id.sbtn_code);
        sbtn_next=contentView.findViewById(R.id.sbtn_next);
        setContentView(contentView);
    }

}
