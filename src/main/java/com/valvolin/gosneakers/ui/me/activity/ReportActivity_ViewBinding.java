/*
 * Butter Knife binding for ReportActivity. The constructor finds all fifteen views by id, stores
 * them in the activity's fields, and attaches a click listener to each of the five row layouts
 * that forwards to onViewClicked. Those five row views are also kept in this object so that unbind
 * can detach their listeners and then clear every field it set. Binding must happen after the
 * content view is set, and unbind may run only once.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvolin.gosneakers.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private ReportActivity target;

  /**
   * The five row views are held here because unbind needs them again to remove their click
   * listeners.
   */
  private View llBtnWechatView;

  private View llBtnWechatNoView;

  private View llBtnSWechatView;

  private View llSWechatNoView;

  private View llBtnSOutOfStockView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: it holds the found view until it is cast, stored and given a
    // listener.
    View view;
    // Throws if the id is missing from the layout or the view is not a TextView, so a layout
    // change is caught at bind time rather than on first use.
    target.tvWechatId = Utils.findRequiredViewAsType(source, R.id.tv_wechat_id, "field 'tvWechatId'", TextView.class);
    target.imgWechat = Utils.findRequiredViewAsType(source, R.id.img_wechat, "field 'imgWechat'", ImageView.class);
    // The description names both the field and the click method, so a missing view reports both
    // uses in its exception.
    view = Utils.findRequiredView(source, R.id.ll_btn_wechat, "field 'llBtnWechat' and method 'onViewClicked'");
    // Casts the raw view found above into the LinearLayout field, and throws if it has another
    // type.
    target.llBtnWechat = Utils.castView(view, R.id.ll_btn_wechat, "field 'llBtnWechat'", LinearLayout.class);
    llBtnWechatView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, and onViewClicked chooses the reason by
        // its id.
        target.onViewClicked(v);
      }
    });
    target.tvWechatNo = Utils.findRequiredViewAsType(source, R.id.tv_wechat_no, "field 'tvWechatNo'", TextView.class);
    target.imgWechatNo = Utils.findRequiredViewAsType(source, R.id.img_wechat_no, "field 'imgWechatNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_wechat_no, "field 'llBtnWechatNo' and method 'onViewClicked'");
    target.llBtnWechatNo = Utils.castView(view, R.id.ll_btn_wechat_no, "field 'llBtnWechatNo'", LinearLayout.class);
    llBtnWechatNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSWechatId = Utils.findRequiredViewAsType(source, R.id.tv_s_wechat_id, "field 'tvSWechatId'", TextView.class);
    target.imgSWechat = Utils.findRequiredViewAsType(source, R.id.img_s_wechat, "field 'imgSWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_s_wechat, "field 'llBtnSWechat' and method 'onViewClicked'");
    target.llBtnSWechat = Utils.castView(view, R.id.ll_btn_s_wechat, "field 'llBtnSWechat'", LinearLayout.class);
    llBtnSWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSWechatNo = Utils.findRequiredViewAsType(source, R.id.tv_s_wechat_no, "field 'tvSWechatNo'", TextView.class);
    target.imgSWechatNo = Utils.findRequiredViewAsType(source, R.id.img_s_wechat_no, "field 'imgSWechatNo'", ImageView.class);
    // This row's id lacks the btn part that the other rows have, and it must match the id listed
    // in the activity's OnClick annotation.
    view = Utils.findRequiredView(source, R.id.ll_s_wechat_no, "field 'llSWechatNo' and method 'onViewClicked'");
    target.llSWechatNo = Utils.castView(view, R.id.ll_s_wechat_no, "field 'llSWechatNo'", LinearLayout.class);
    llSWechatNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSOutOfStock = Utils.findRequiredViewAsType(source, R.id.tv_s_out_of_stock, "field 'tvSOutOfStock'", TextView.class);
    target.imgSOutOfStock = Utils.findRequiredViewAsType(source, R.id.img_s_out_of_stock, "field 'imgSOutOfStock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_s_out_of_stock, "field 'llBtnSOutOfStock' and method 'onViewClicked'");
    target.llBtnSOutOfStock = Utils.castView(view, R.id.ll_btn_s_out_of_stock, "field 'llBtnSOutOfStock'", LinearLayout.class);
    llBtnSOutOfStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any later use of them in
    // the activity would hit null.
    target.tvWechatId = null;
    target.imgWechat = null;
    target.llBtnWechat = null;
    target.tvWechatNo = null;
    target.imgWechatNo = null;
    target.llBtnWechatNo = null;
    target.tvSWechatId = null;
    target.imgSWechat = null;
    target.llBtnSWechat = null;
    target.tvSWechatNo = null;
    target.imgSWechatNo = null;
    target.llSWechatNo = null;
    target.tvSOutOfStock = null;
    target.imgSOutOfStock = null;
    target.llBtnSOutOfStock = null;

    // Removes each listener before dropping the stored view, so the views no longer hold a
    // listener that refers to the activity.
    llBtnWechatView.setOnClickListener(null);
    llBtnWechatView = null;
    llBtnWechatNoView.setOnClickListener(null);
    llBtnWechatNoView = null;
    llBtnSWechatView.setOnClickListener(null);
    llBtnSWechatView = null;
    llSWechatNoView.setOnClickListener(null);
    llSWechatNoView = null;
    llBtnSOutOfStockView.setOnClickListener(null);
    llBtnSOutOfStockView = null;
  }
}
