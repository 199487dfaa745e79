/*
 * Presents a title-less dialog with a transparent background, inflated from
 * dialog_empty_warehouse, holding a close button and a proceed button. Constructing it is enough
 * to use it, because initView sets up the window, looks up both buttons and installs the content.
 * The getters then return those buttons so the calling screen can attach its own actions and
 * dismiss the dialog.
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
import com.valvolin.gosneakers.R;

public class EmptyWarehouseDialog extends Dialog {
    public SuperButton getSbtn_cloce() {
        return sbtn_cloce;
    }

    SuperButton sbtn_cloce;

    public SuperButton getSbtn_next() {
        return sbtn_next;
    }

    SuperButton sbtn_next;

    /**
     * Protected so subclasses can read or adjust the same window params object that initView
     * obtained from the window.
     */
    protected WindowManager.LayoutParams mLayoutParams;
    protected Context mContext;


    public EmptyWarehouseDialog(Context context) {
        super(context);
        initView(context);
    }

    public EmptyWarehouseDialog(Activity activity) {
        super(activity);
        initView(activity);
    }

    private void initView(Context context){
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
        // Views are looked up on contentView directly rather than through the dialog, because
        // setContentView has not been called yet at this point.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_empty_warehouse, null);
        sbtn_cloce=contentView.findViewById(R.id.sbtn_cloce);
        sbtn_next=contentView.findViewById(R.id.sbtn_next);
        setContentView(contentView);
    }

}
