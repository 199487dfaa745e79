/*
 * Wires LoginActivity to its layout. imgBtnChe is looked up and cast, and each of six clickable
 * views gets a debouncing listener that forwards to onViewClicked. References to those views are
 * kept so that unbind() can detach every listener and clear the field, leaving the views holding
 * no reference to the activity.
 */
package com.valvolin.gosneakers.ui.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvolin.gosneakers.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners; the activity itself keeps a
   * field for imgBtnChe alone.
   */
  private View viewImgBtnChe;

  private View viewImgBtnMark;

  private View viewRlBtnWechat;

  private View viewRlBtnPhone;

  private View viewTvBtnAgr;

  private View viewTvBtnClause;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent; castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_btn_che, "field 'imgBtnChe' and method 'onViewClicked'");
    target.imgBtnChe = Utils.castView(view, R.id.img_btn_che, "field 'imgBtnChe'", ImageView.class);
    viewImgBtnChe = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views have no field in the activity and are bound only for their listener, all
    // routed into the same onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.img_btn_mark, "method 'onViewClicked'");
    viewImgBtnMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_wechat, "method 'onViewClicked'");
    viewRlBtnWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_phone, "method 'onViewClicked'");
    viewRlBtnPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_agr, "method 'onViewClicked'");
    viewTvBtnAgr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_clause, "method 'onViewClicked'");
    viewTvBtnClause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnChe = null;

    // Removing each listener drops the anonymous classes that hold the final target, so the views
    // no longer keep the activity alive.
    viewImgBtnChe.setOnClickListener(null);
    viewImgBtnChe = null;
    viewImgBtnMark.setOnClickListener(null);
    viewImgBtnMark = null;
    viewRlBtnWechat.setOnClickListener(null);
    viewRlBtnWechat = null;
    viewRlBtnPhone.setOnClickListener(null);
    viewRlBtnPhone = null;
    viewTvBtnAgr.setOnClickListener(null);
    viewTvBtnAgr = null;
    viewTvBtnClause.setOnClickListener(null);
    viewTvBtnClause = null;
  }
}
