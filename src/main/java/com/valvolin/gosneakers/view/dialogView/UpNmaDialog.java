/*
 * Shows a title-less dialog with a transparent background, built from the dialog_up_user layout,
 * containing a title, one text field and two text views that act as buttons. The title is exposed
 * too, so the caller can set the heading and field contents for each use. The caller then attaches
 * handlers to the cancel and confirm views and reads the field when confirm is tapped. All four
 * views come from one inflation in initView, which each constructor runs once.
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
import android.widget.TextView;

import com.valvolin.gosneakers.R;

public class UpNmaDialog extends Dialog {
    TextView tv_title;

    public TextView getTv_title() {
        return tv_title;
    }

    public EditText getEt_name() {
        return et_name;
    }

    public TextView getTv_btn_cancel() {
        return tv_btn_cancel;
    }

    public TextView getTv_btn_next() {
        return tv_btn_next;
    }

    EditText et_name;
    TextView tv_btn_cancel;
    TextView tv_btn_next;

    protected WindowManager.LayoutParams mLayoutParams;
    protected Context mContext;


    public UpNmaDialog(Context context) {
        super(context);
        initView(context);
    }

    public UpNmaDialog(Activity activity) {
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
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_up_user, null);
        // Each lookup returns null if dialog_up_user lacks that id, and the matching getter then
        // returns null.
        tv_title=contentView.findViewById(R.id.tv_title);
        et_name=contentView.findViewById(R.id.et_name);
        tv_btn_cancel=contentView.findViewById(R.id.tv_btn_cancel);
        tv_btn_next=contentView.findViewById(R.id.tv_btn_next);
        setContentView(contentView);
    }

}
