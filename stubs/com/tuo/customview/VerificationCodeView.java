// Stand-in for VerificationCodeView (not served): one number field holding the typed code.
package com.tuo.customview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The stub reads no box count from attrs, so the field accepts digits of any length and
 * getInputContent returns all of them.
 */
public class VerificationCodeView extends LinearLayout {
    private final EditText editText;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getInputContent() {
        return editText.getText().toString();
    }
}
