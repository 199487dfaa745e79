/*
 * Connects the add button of AddAskingGoodsActivity to its no-argument onViewClicked, and undoes
 * that in unbind. The constructor must run before unbind, and unbind may be called only once,
 * because a null target is the cleared marker.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvolin.gosneakers.R;

public class AddAskingGoodsActivity_ViewBinding implements Unbinder {
  private AddAskingGoodsActivity target;

  /**
   * Stored so unbind can clear its listener; the activity has no bound fields, so this is the only
   * state besides target.
   */
  private View llBtnAddView;

  @UiThread
  public AddAskingGoodsActivity_ViewBinding(AddAskingGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAskingGoodsActivity_ViewBinding(final AddAskingGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_btn_add, "method 'onViewClicked'");
    llBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAskingGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llBtnAddView.setOnClickListener(null);
    llBtnAddView = null;
  }
}
