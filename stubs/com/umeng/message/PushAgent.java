// Stand-in for Umeng push's PushAgent (the served SDK's old bytecode fails Robolectric's verifier): push is an outside service.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /** Counts an app start with the push service; there is no push service here. */
    public void onAppStart() {
    }
}
