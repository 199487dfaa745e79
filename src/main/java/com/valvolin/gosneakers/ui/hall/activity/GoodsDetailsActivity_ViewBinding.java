/*
 * Binds the activity's annotated view fields to views found under a given root and sends clicks on
 * three buttons to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the root, so it has to run after the content view is set. unbind clears
 * target first, so a second call throws instead of touching released views.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.flyco.roundview.RoundTextView;
import com.valvolin.gosneakers.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View rSbtnSeeView;

  private View imgBtnCopyView;

  private View imgBtnSwitchView;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails during binding if the id is missing or the view has another
    // type, so the layout must contain every one of these ids.
    target.imgGoodsImg = Utils.findRequiredViewAsType(source, R.id.img_goods_img, "field 'imgGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsId = Utils.findRequiredViewAsType(source, R.id.tv_goods_id, "field 'tvGoodsId'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvTypeExplain = Utils.findRequiredViewAsType(source, R.id.tv_type_explain, "field 'tvTypeExplain'", RoundTextView.class);
    // The see button is both a field and a click target, so it is looked up once and then cast to
    // SuperButton.
    view = Utils.findRequiredView(source, R.id.r_sbtn_see, "field 'rSbtnSee' and method 'onViewClicked'");
    target.rSbtnSee = Utils.castView(view, R.id.r_sbtn_see, "field 'rSbtnSee'", SuperButton.class);
    rSbtnSeeView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The copy and switch buttons have no field, only a click handler, so they are looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.img_btn_copy, "method 'onViewClicked'");
    imgBtnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_switch, "method 'onViewClicked'");
    imgBtnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsId = null;
    target.tvTypeTitle = null;
    target.rvData = null;
    target.tvTypeExplain = null;
    target.rSbtnSee = null;

    // Removing the listeners means these views no longer hold references back to the activity.
    rSbtnSeeView.setOnClickListener(null);
    rSbtnSeeView = null;
    imgBtnCopyView.setOnClickListener(null);
    imgBtnCopyView = null;
    imgBtnSwitchView.setOnClickListener(null);
    imgBtnSwitchView = null;
  }
}
