/*
 * Shows a title-less dialog on a transparent background, built from the dialog_dismount layout,
 * with two text views acting as cancel and confirm actions. Both constructors call initView, which
 * configures the window first and then installs the inflated view. The getters hand those text
 * views to the caller, which must attach click handling because the dialog sets none.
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
import android.widget.TextView;

import com.valvolin.gosneakers.R;

public class DismountDialog extends Dialog {
    TextView tv_cancel;

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public TextView getTv_next() {
        return tv_next;
    }

    TextView tv_next;

    protected WindowManager.LayoutParams mLayoutParams;
    protected Context mContext;


    public DismountDialog(Context context) {
        super(context);
        initView(context);
    }

    public DismountDialog(Activity activity) {
        super(activity);
        initView(activity);
    }

    private void initView(Context context){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        mContext=context;
        Window window = getWindow();
        // getAttributes returns the window's current params, and alpha 1.0f keeps the dialog fully
        // opaque over its transparent background drawable.
        mLayoutParams = window.getAttributes();
        mLayoutParams.alpha = 1.0f;
        window.setAttributes(mLayoutParams);
        if (mLayoutParams != null) {
            mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.gravity = Gravity.CENTER;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dismount, null);
        // findViewById yields null if the layout lacks the id, and the matching getter would then
        // return null.
        tv_cancel=contentView.findViewById(R.id.tv_cancel);
        tv_next=contentView.findViewById(R.id.tv_next);
        setContentView(contentView);
    }

}
