/*
 * Looks up SeekOutActivity's annotated views in a view hierarchy, assigns them to its fields, and
 * routes clicks on six views to onViewClicked. Each clickable view is kept in a field so that
 * unbind can detach its listener. unbind then clears the activity's view fields and can run only
 * once.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

public class SeekOutActivity_ViewBinding implements Unbinder {
  private SeekOutActivity target;

  private View rSbtnCancelView;
  private View rSbtnAddView;
  private View llBtnCheckView;
  private View sbtnNextView;
  private View rSbtnShareView;
  private View rSbtnImgView;

  /**
   * Binds against the activity's whole window, using the decor view as the search root.
   */
  public SeekOutActivity_ViewBinding(SeekOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeekOutActivity_ViewBinding(final SeekOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the id is absent;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.r_sbtn_cancel, "field 'r_sbtn_cancel' and method 'onViewClicked'");
    target.r_sbtn_cancel = Utils.castView(view, R.id.r_sbtn_cancel, "field 'r_sbtn_cancel'", SuperButton.class);
    rSbtnCancelView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_sbtn_add, "field 'r_sbtn_add' and method 'onViewClicked'");
    target.r_sbtn_add = Utils.castView(view, R.id.r_sbtn_add, "field 'r_sbtn_add'", SuperButton.class);
    rSbtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five views are only assigned to fields, so they get no listener and no stored
    // reference.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // These four views are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.ll_btn_check, "method 'onViewClicked'");
    llBtnCheckView = view;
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
    view = Utils.findRequiredView(source, R.id.r_sbtn_share, "method 'onViewClicked'");
    rSbtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_sbtn_img, "method 'onViewClicked'");
    rSbtnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SeekOutActivity target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.r_sbtn_cancel = null;
    target.r_sbtn_add = null;
    target.rlTop = null;
    target.imgCheck = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_num = null;

    // Listeners are removed from the stored views so those views no longer call into the activity.
    rSbtnCancelView.setOnClickListener(null);
    rSbtnCancelView = null;
    rSbtnAddView.setOnClickListener(null);
    rSbtnAddView = null;
    llBtnCheckView.setOnClickListener(null);
    llBtnCheckView = null;
    sbtnNextView.setOnClickListener(null);
    sbtnNextView = null;
    rSbtnShareView.setOnClickListener(null);
    rSbtnShareView = null;
    rSbtnImgView.setOnClickListener(null);
    rSbtnImgView = null;
  }
}
