/*
 * Binds an AccessLibActivity's layout views into its fields and sends clicks on three button
 * containers to its onViewClicked(View), as a ButterKnife Unbinder. The constructor looks up each
 * required view by id under the source view, failing if an id is missing or has the wrong type.
 * unbind later nulls the activity's fields and detaches the listeners. The target field and the
 * three stored views are the state the two share: binding comes first, and unbind may run only
 * once.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.view.NoScrollViewPager;

public class AccessLibActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared, which is how a second unbind
   * is detected.
   */
  private AccessLibActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the next
   * two fields.
   */
  private View llBtnComView;

  private View llBtnTimeView;

  private View llBtnCheckView;

  @UiThread
  public AccessLibActivity_ViewBinding(AccessLibActivity target) {
    // Searches from the window's decor view, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessLibActivity_ViewBinding(final AccessLibActivity target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.tvCom = Utils.findRequiredViewAsType(source, R.id.tv_com, "field 'tvCom'", RoundTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", RoundTextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", RoundTextView.class);
    // All three buttons pass the clicked view itself, so onViewClicked must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_btn_com, "method 'onViewClicked'");
    llBtnComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_time, "method 'onViewClicked'");
    llBtnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_check, "method 'onViewClicked'");
    llBtnCheckView = view;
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
    AccessLibActivity target = this.target;
    // A second call throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
    target.tvCom = null;
    target.tvTime = null;
    target.tvCheck = null;

    llBtnComView.setOnClickListener(null);
    llBtnComView = null;
    llBtnTimeView.setOnClickListener(null);
    llBtnTimeView = null;
    llBtnCheckView.setOnClickListener(null);
    llBtnCheckView = null;
  }
}
