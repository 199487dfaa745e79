/*
 * Looks up the home page activity's views by id under a root view, stores them in the activity's
 * fields, and sends clicks on the left button and the phone button to the activity's
 * onViewClicked. The constructor does every lookup at once and throws if a required id is absent
 * or has the wrong type. unbind reverses this by clearing the fields and both click listeners, and
 * it can run only once.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeHomePageActivity_ViewBinding implements Unbinder {
  private HeHomePageActivity target;

  /**
   * Kept so that unbind can remove the left button's listener. The phone button's view is held in
   * the next field for the same reason.
   */
  private View llBtnLeftView;

  private View rSbtnPhoneView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * lookups fail.
   */
  public HeHomePageActivity_ViewBinding(HeHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeHomePageActivity_ViewBinding(final HeHomePageActivity target, View source) {
    this.target = target;

    View view;
    target.imgCoverUrl = Utils.findRequiredViewAsType(source, R.id.img_cover_url, "field 'imgCoverUrl'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_left, "field 'llBtnLeft' and method 'onViewClicked'");
    target.llBtnLeft = Utils.castView(view, R.id.ll_btn_left, "field 'llBtnLeft'", RelativeLayout.class);
    llBtnLeftView = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier debounced click is still
    // being handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The phone button has no field in the activity, so only its click is bound. onViewClicked
    // receives the clicked view, which is how it can tell the two buttons apart.
    view = Utils.findRequiredView(source, R.id.r_sbtn_phone, "method 'onViewClicked'");
    rSbtnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HeHomePageActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCoverUrl = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.imgAvatar = null;
    target.llBtnLeft = null;
    target.tvTopTitle = null;
    target.flLayout = null;
    target.appbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    llBtnLeftView.setOnClickListener(null);
    llBtnLeftView = null;
    rSbtnPhoneView.setOnClickListener(null);
    rSbtnPhoneView = null;
  }
}
