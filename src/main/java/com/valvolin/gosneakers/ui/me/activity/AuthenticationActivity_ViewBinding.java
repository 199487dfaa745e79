/*
 * Binds AuthenticationActivity's scroll view, two result panels and id text from the layout, and
 * routes clicks on three buttons to its onViewClicked(View), which switches on the id. The target
 * and the three stored buttons are what unbind later uses to clear the fields and listeners.
 * unbind throws if it is called a second time.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvolin.gosneakers.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * Each button view is kept only so unbind can remove its listener.
   */
  private View sbtnNextView;

  private View sbtnNextReturnView;

  private View sbtnNextPhoneView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.scrollviewApply = Utils.findRequiredViewAsType(source, R.id.scrollview_apply, "field 'scrollviewApply'", NestedScrollView.class);
    target.llApplyYes = Utils.findRequiredViewAsType(source, R.id.ll_apply_yes, "field 'llApplyYes'", LinearLayout.class);
    target.tvWechatId = Utils.findRequiredViewAsType(source, R.id.tv_wechat_id, "field 'tvWechatId'", TextView.class);
    target.llApplyNo = Utils.findRequiredViewAsType(source, R.id.ll_apply_no, "field 'llApplyNo'", LinearLayout.class);
    // All three buttons share one handler and pass the clicked view, so the handler's switch on
    // getId decides the action.
    view = Utils.findRequiredView(source, R.id.sbtn_next, "method 'onViewClicked'");
    sbtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_next_return, "method 'onViewClicked'");
    sbtnNextReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_next_phone, "method 'onViewClicked'");
    sbtnNextPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any repeat call hits the check above.
    this.target = null;

    target.scrollviewApply = null;
    target.llApplyYes = null;
    target.tvWechatId = null;
    target.llApplyNo = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity through the
    // captured target.
    sbtnNextView.setOnClickListener(null);
    sbtnNextView = null;
    sbtnNextReturnView.setOnClickListener(null);
    sbtnNextReturnView = null;
    sbtnNextPhoneView.setOnClickListener(null);
    sbtnNextPhoneView = null;
  }
}
