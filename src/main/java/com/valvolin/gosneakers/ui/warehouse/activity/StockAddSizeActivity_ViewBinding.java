/*
 * Binds StockAddSizeActivity's six view fields and routes its close and next buttons to
 * onViewClicked through debouncing click listeners. The constructor resolves every view by id
 * under the given root and fails if any is missing. The two button views are kept so unbind can
 * detach their listeners. unbind clears the activity's fields and these references and may be
 * called once, a second call throwing IllegalStateException.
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

import com.valvolin.gosneakers.R;

public class StockAddSizeActivity_ViewBinding implements Unbinder {
  private StockAddSizeActivity target;

  private View sbtnClocView;

  private View sbtnNextView;

  @UiThread
  public StockAddSizeActivity_ViewBinding(StockAddSizeActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockAddSizeActivity_ViewBinding(final StockAddSizeActivity target, View source) {
    this.target = target;

    View view;
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rvSize, "field 'rvSize'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.imgGoodsImg = Utils.findRequiredViewAsType(source, R.id.img_goods_img, "field 'imgGoodsImg'", ImageView.class);
    target.GoodsShoeName = Utils.findRequiredViewAsType(source, R.id.goods_ShoeName, "field 'GoodsShoeName'", TextView.class);
    target.GoodsShoeNum = Utils.findRequiredViewAsType(source, R.id.goods_ShoeNum, "field 'GoodsShoeNum'", TextView.class);
    target.tvShoeNum = Utils.findRequiredViewAsType(source, R.id.tv_ShoeNum, "field 'tvShoeNum'", TextView.class);
    // sbtn_cloce and sbtn_next both call the same onViewClicked, which tells them apart by view
    // id; neither is stored on the activity.
    view = Utils.findRequiredView(source, R.id.sbtn_cloce, "method 'onViewClicked'");
    sbtnClocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_next, "method 'onViewClicked'");
    sbtnNextView = view;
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
    StockAddSizeActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSize = null;
    target.rvData = null;
    target.imgGoodsImg = null;
    target.GoodsShoeName = null;
    target.GoodsShoeNum = null;
    target.tvShoeNum = null;

    sbtnClocView.setOnClickListener(null);
    sbtnClocView = null;
    sbtnNextView.setOnClickListener(null);
    sbtnNextView = null;
  }
}
