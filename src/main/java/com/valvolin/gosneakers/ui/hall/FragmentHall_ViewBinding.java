/*
 * Connects FragmentHall's view fields and click handling to the fragment's inflated view, and
 * clears them again on unbind. The constructor looks up each required id, casts it to the field's
 * type and gives five views a DebouncingOnClickListener that forwards to target.onViewClicked. It
 * keeps those five views so unbind can remove their listeners. unbind is allowed once: it nulls
 * target first, so a second call throws IllegalStateException.
 */
package com.valvolin.gosneakers.ui.hall;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.view.MyDrawerLayout;

public class FragmentHall_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is the condition the unbind check tests.
   */
  private FragmentHall target;

  /**
   * These five fields hold the views given listeners below, kept only so unbind can detach them.
   */
  private View qiuhuoClickView;
  private View chuhuoClickView;
  private View searchClickView;
  private View resetClickView;
  private View nextClickView;

  /**
   * Takes the source view explicitly, such as the view FragmentHall.initView passes to
   * ButterKnife.bind, and every lookup throws when its id is absent.
   */
  public FragmentHall_ViewBinding(final FragmentHall target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", MyDrawerLayout.class);
    // Found untyped and then cast, so the same TextView instance becomes the field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_qiuhuo, "field 'tvBtnQiuhuo' and method 'onViewClicked'");
    target.tvBtnQiuhuo = Utils.castView(view, R.id.tv_btn_qiuhuo, "field 'tvBtnQiuhuo'", TextView.class);
    qiuhuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_chuhuo, "field 'tvBtnChuhuo' and method 'onViewClicked'");
    target.tvBtnChuhuo = Utils.castView(view, R.id.tv_btn_chuhuo, "field 'tvBtnChuhuo'", TextView.class);
    chuhuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three form fields and llLeftMain are plain lookups with no listener.
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.etGoodsId = Utils.findRequiredViewAsType(source, R.id.et_goods_id, "field 'etGoodsId'", EditText.class);
    target.etGoodsSize = Utils.findRequiredViewAsType(source, R.id.et_goods_size, "field 'etGoodsSize'", EditText.class);
    target.llLeftMain = Utils.findRequiredViewAsType(source, R.id.ll_left_main, "field 'llLeftMain'", LinearLayout.class);
    // The search, reset and next views are bound only for clicks, and no fragment field receives
    // them.
    view = Utils.findRequiredView(source, R.id.img_btn_search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_sbtn_reset, "method 'onViewClicked'");
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_sbtn_next, "method 'onViewClicked'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentHall target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails at the check above.
    this.target = null;

    // Only the bound view fields are nulled; type, the search strings and mFragments keep their
    // values.
    target.tab = null;
    target.viewPager = null;
    target.drawer_layout = null;
    target.tvBtnQiuhuo = null;
    target.tvBtnChuhuo = null;
    target.etGoodsName = null;
    target.etGoodsId = null;
    target.etGoodsSize = null;
    target.llLeftMain = null;

    // Removes each listener along with its captured fragment reference; this needs all five views
    // to have been set by the constructor.
    qiuhuoClickView.setOnClickListener(null);
    qiuhuoClickView = null;
    chuhuoClickView.setOnClickListener(null);
    chuhuoClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
