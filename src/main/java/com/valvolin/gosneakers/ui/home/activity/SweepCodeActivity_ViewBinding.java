/*
 * Binds the scanner view of SweepCodeActivity by id and releases it again. The one-argument
 * constructor searches from the window's decor view, so the activity's content view must already
 * be set. unbind clears the field, and a second unbind throws because the target was dropped the
 * first time.
 */
package com.valvolin.gosneakers.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.valvolin.gosneakers.R;

public class SweepCodeActivity_ViewBinding implements Unbinder {
  private SweepCodeActivity target;

  @UiThread
  public SweepCodeActivity_ViewBinding(SweepCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepCodeActivity_ViewBinding(SweepCodeActivity target, View source) {
    this.target = target;

    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;
  }
}
