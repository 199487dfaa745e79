/*
 * Connects a DismountActivity to its inflated layout: each annotated field is looked up by id,
 * checked for type and assigned, and taps on the stock button and the two submit buttons are
 * routed to onViewClicked. unbind undoes this once, clearing the fields and detaching the
 * listeners; calling it a second time throws IllegalStateException.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.valvolin.gosneakers.R;

public class DismountActivity_ViewBinding implements Unbinder {
  private DismountActivity target;

  private View sbtnNumView;
  private View tvBtnShangView;
  private View tvBtnXiaView;

  public DismountActivity_ViewBinding(DismountActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DismountActivity_ViewBinding(final DismountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.shoeName = Utils.findRequiredViewAsType(source, R.id.shoeName, "field 'shoeName'", TextView.class);
    target.shoeNum = Utils.findRequiredViewAsType(source, R.id.shoeNum, "field 'shoeNum'", TextView.class);
    target.tvisUpDodn = Utils.findRequiredViewAsType(source, R.id.tv_isUpDodn, "field 'tvisUpDodn'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // Clickable views are first found as plain Views and kept, so unbind can remove their
    // listeners, and are then cast for the field.
    view = Utils.findRequiredView(source, R.id.sbtn_num, "field 'sbtnNum' and method 'onViewClicked'");
    target.sbtnNum = Utils.castView(view, R.id.sbtn_num, "field 'sbtnNum'", SuperButton.class);
    sbtnNumView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_shang, "field 'tvBtnShang' and method 'onViewClicked'");
    target.tvBtnShang = Utils.castView(view, R.id.tv_btn_shang, "field 'tvBtnShang'", TextView.class);
    tvBtnShangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_xia, "field 'tvBtnXia' and method 'onViewClicked'");
    target.tvBtnXia = Utils.castView(view, R.id.tv_btn_xia, "field 'tvBtnXia'", TextView.class);
    tvBtnXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DismountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.shoeName = null;
    target.shoeNum = null;
    target.tvisUpDodn = null;
    target.tvTypeTitle = null;
    target.rvData = null;
    target.sbtnNum = null;
    target.tvBtnShang = null;
    target.tvBtnXia = null;

    // Listeners are cleared so the views no longer hold a reference to the activity.
    sbtnNumView.setOnClickListener(null);
    sbtnNumView = null;
    tvBtnShangView.setOnClickListener(null);
    tvBtnShangView = null;
    tvBtnXiaView.setOnClickListener(null);
    tvBtnXiaView = null;
  }
}
