/*
 * Binds AddGoodsWarehouseActivity to its views. Each required view is found in source and stored
 * on the activity. sbtn_add and img_delete get debounced listeners that forward the clicked view
 * to target.onViewClicked. unbind nulls those fields, removes both listeners and may be called
 * only once.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.view.flowlayout.TagFlowLayout;
import com.valvolin.gosneakers.R;

public class AddGoodsWarehouseActivity_ViewBinding implements Unbinder {
  private AddGoodsWarehouseActivity target;

  private View sbtnAddView;

  private View imgDeleteView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set for
   * the lookups to succeed.
   */
  public AddGoodsWarehouseActivity_ViewBinding(AddGoodsWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsWarehouseActivity_ViewBinding(final AddGoodsWarehouseActivity target, View source) {
    this.target = target;

    View view;
    // Any id missing from source, or found with another type, throws here, so the layout must
    // contain all six field views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", TagFlowLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_add, "method 'onViewClicked'");
    // Kept only so unbind can clear the listener; neither clickable view is stored on the
    // activity.
    sbtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsWarehouseActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_empty = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.rvNews = null;
    target.tvNo = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    sbtnAddView.setOnClickListener(null);
    sbtnAddView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
