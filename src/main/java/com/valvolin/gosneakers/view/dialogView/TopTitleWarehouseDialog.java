/*
 * Offers a title-less dialog from dialog_top_warehouse in which the user types a name into an
 * EditText and then closes or confirms with two buttons. initView, run from either constructor,
 * prepares the window, inflates the layout and caches the three views. The caller gets them
 * through the getters, reads the entered text from the field and decides what each button does,
 * since the dialog binds no listeners.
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
import android.widget.EditText;

import com.allen.library.SuperButton;
import com.valvolin.gosneakers.R;

public class TopTitleWarehouseDialog extends Dialog {
    public EditText getEt_name() {
        return et_name;
    }

    EditText et_name;



    public SuperButton getSbtn_cloce() {
        return sbtn_cloce;
    }

    SuperButton sbtn_cloce;

    public SuperButton getSbtn_next() {
        return sbtn_next;
    }

    SuperButton sbtn_next;

    protected WindowManager.LayoutParams mLayoutParams;
    protected Context mContext;


    public TopTitleWarehouseDialog(Context context) {
        super(context);
        initView(context);
    }

    public TopTitleWarehouseDialog(Activity activity) {
        super(activity);
        initView(activity);
    }

    private void initView(Context context){
        // Window feature requests must come before the setContentView call at the end of initView,
        // otherwise Android throws.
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
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_top_warehouse, null);
        sbtn_cloce=contentView.findViewById(R.id.sbtn_cloce);
        sbtn_next=contentView.findViewById(R.id.sbtn_next);
        et_name=contentView.findViewById(R.id.et_name);
        // Installed last, after all lookups, so the cached fields are already set before the
        // dialog can be shown.
        setContentView(contentView);
    }

}
