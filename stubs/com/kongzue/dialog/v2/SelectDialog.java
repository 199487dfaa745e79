// Stand-in for kongzue Dialog v2 (not served): a two-button AlertDialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * show() builds a platform AlertDialog and shows it at once; setCanCancel only toggles whether
 * that dialog can be cancelled.
 */
public class SelectDialog {
    private final AlertDialog dialog;

    private SelectDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static SelectDialog show(Context context, String title, String content, String okButton,
                                    DialogInterface.OnClickListener onOkButtonClickListener, String cancelButton,
                                    DialogInterface.OnClickListener onCancelButtonClickListener) {
        return new SelectDialog(new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(okButton, onOkButtonClickListener)
                .setNegativeButton(cancelButton, onCancelButtonClickListener).show());
    }

    public SelectDialog setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        return this;
    }
}
