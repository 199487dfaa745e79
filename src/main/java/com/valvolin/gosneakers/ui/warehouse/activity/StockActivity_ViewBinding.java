/*
 * Wires StockActivity's layout to its fields and click handler through ButterKnife's helpers. The
 * constructor looks up each required view by id under the given root and assigns seven view fields
 * on the activity. It gives four clickable views a debouncing listener that forwards to
 * target.onViewClicked, which must tell them apart by view id. Those four views are kept here so
 * unbind can detach their listeners later. unbind may run once; it clears the activity's fields
 * and these references.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

public class StockActivity_ViewBinding implements Unbinder {
  private StockActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners; the other bound views need
   * no such handle.
   */
  private View imgBtnGoneView;

  private View sbtnAddNumView;

  private View tvBtnDeleteView;

  private View tvBtnSellView;

  @UiThread
  public StockActivity_ViewBinding(StockActivity target) {
    // Uses the window's decor view as the lookup root, so it works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockActivity_ViewBinding(final StockActivity target, View source) {
    this.target = target;

    View view;
    // img_btn_gone is both stored as a field and made clickable, so one lookup serves both;
    // findRequiredView fails with the quoted description if the id is absent.
    view = Utils.findRequiredView(source, R.id.img_btn_gone, "field 'imgBtnGone' and method 'onViewClicked'");
    target.imgBtnGone = Utils.castView(view, R.id.img_btn_gone, "field 'imgBtnGone'", ImageView.class);
    imgBtnGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgImg = Utils.findRequiredViewAsType(source, R.id.img_img, "field 'imgImg'", ImageView.class);
    target.tvShoeName = Utils.findRequiredViewAsType(source, R.id.tv_shoeName, "field 'tvShoeName'", TextView.class);
    target.tvShoeNum = Utils.findRequiredViewAsType(source, R.id.tv_ShoeNum, "field 'tvShoeNum'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_add_num, "method 'onViewClicked'");
    sbtnAddNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_delete, "method 'onViewClicked'");
    tvBtnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_sell, "method 'onViewClicked'");
    tvBtnSellView = view;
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
    StockActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnGone = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgImg = null;
    target.tvShoeName = null;
    target.tvShoeNum = null;
    target.tvBrand = null;

    imgBtnGoneView.setOnClickListener(null);
    imgBtnGoneView = null;
    sbtnAddNumView.setOnClickListener(null);
    sbtnAddNumView = null;
    tvBtnDeleteView.setOnClickListener(null);
    tvBtnDeleteView = null;
    tvBtnSellView.setOnClickListener(null);
    tvBtnSellView = null;
  }
}
