/*
 * Activity opened through the Umeng notification-click base class. When the message intent carries
 * a non-empty "body" extra, onMessage starts MainActivity, finishes itself and logs the body.
 */
package com.valvolin.gosneakers.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.message.UmengNotifyClickActivity;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class NotifyClickActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_click);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        // A missing or empty body leaves this activity open, showing its own layout.
        if(!TextUtils.isEmpty(body)){
            startActivity(new Intent(this, MainActivity.class));
            finish();
            LoggerUtils.e(body);
        }
    }
}
