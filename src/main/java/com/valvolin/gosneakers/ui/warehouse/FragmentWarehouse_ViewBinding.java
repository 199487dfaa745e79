/*
 * Looks up views in an inflated layout and stores them in a FragmentWarehouse's fields, then wires
 * a set of clickable views so that each debounced tap is forwarded to target.onViewClicked with
 * the tapped view, leaving that method to branch on it. The constructor does every lookup in one
 * pass and fails if a required id is absent or has the wrong type. Each view that gets a listener
 * is also kept in a field here, because unbind needs it to detach that listener after the
 * fragment's own fields are nulled. Construct once per layout and call unbind exactly once, since
 * a second call throws.
 */
package com.valvolin.gosneakers.ui.warehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

public class FragmentWarehouse_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, and that null is what makes any later
   * unbind throw.
   */
  private FragmentWarehouse target;

  /**
   * Each View field here holds a view that received a click listener and exists only so unbind can
   * clear it; several, such as tvAddView, have no matching field on the fragment.
   */
  private View tvTab1View;

  private View tvTab2View;

  private View tvBtnTopTitleView;

  private View tvAddView;

  private View llTopGoneView;

  private View sbtnAddView;

  private View imgAddView;

  private View imgBtnTopLeftView;

  private View imgBtnTopSearchView;

  private View imgBtnTopDeleteView;

  private View imgBtnClocView;

  private View llBtnOpenListView;

  public FragmentWarehouse_ViewBinding(final FragmentWarehouse target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is looked up into it, cast into a
    // fragment field where there is one, remembered in its own field, then given a listener.
    View view;
    target.llTopText = Utils.findRequiredViewAsType(source, R.id.ll_top_text, "field 'llTopText'", RelativeLayout.class);
    target.llListIs = Utils.findRequiredViewAsType(source, R.id.ll_list_is, "field 'llListIs'", LinearLayout.class);
    // findRequiredView throws if the id is not found under source, and the quoted description
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_tab_1, "field 'tvTab1' and method 'onViewClicked'");
    // castView rejects the view unless it is a TextView, so changing this widget's type in the
    // layout makes binding fail here rather than at first use.
    target.tvTab1 = Utils.castView(view, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    // The debouncing base class ignores further taps on any view using it until a re-enable posted
    // to the main thread runs, so a quick double tap yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_2, "field 'tvTab2' and method 'onViewClicked'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From recyclerView down to iv_down the views are only stored, with no listener, so unbind
    // just nulls them and keeps no separate reference.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.rv_top_title = Utils.findRequiredViewAsType(source, R.id.rv_top_title, "field 'rv_top_title'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_top_title, "field 'tv_btn_top_title' and method 'onViewClicked'");
    target.tv_btn_top_title = Utils.castView(view, R.id.tv_btn_top_title, "field 'tv_btn_top_title'", TextView.class);
    tvBtnTopTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumSheoCount = Utils.findRequiredViewAsType(source, R.id.tv_num_sheoCount, "field 'tvNumSheoCount'", TextView.class);
    target.tvNumResultNum = Utils.findRequiredViewAsType(source, R.id.tv_num_resultNum, "field 'tvNumResultNum'", TextView.class);
    target.tvNumSumPriceIn = Utils.findRequiredViewAsType(source, R.id.tv_num_sumPriceIn, "field 'tvNumSumPriceIn'", TextView.class);
    target.tvNumSumActualProfit = Utils.findRequiredViewAsType(source, R.id.tv_num_sumActualProfit, "field 'tvNumSumActualProfit'", TextView.class);
    target.tvNumServiceFeeRate = Utils.findRequiredViewAsType(source, R.id.tv_num_serviceFeeRate, "field 'tvNumServiceFeeRate'", TextView.class);
    target.tvNumPriceProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_num_priceProfitMonth, "field 'tvNumPriceProfitMonth'", TextView.class);
    target.tvNumDayOutCount = Utils.findRequiredViewAsType(source, R.id.tv_num_dayOutCount, "field 'tvNumDayOutCount'", TextView.class);
    target.tvNumDayInCount = Utils.findRequiredViewAsType(source, R.id.tv_num_dayInCount, "field 'tvNumDayInCount'", TextView.class);
    target.tvNumAllInCount = Utils.findRequiredViewAsType(source, R.id.tv_num_allInCount, "field 'tvNumAllInCount'", TextView.class);
    target.tvNumAllOutCount = Utils.findRequiredViewAsType(source, R.id.tv_num_allOutCount, "field 'tvNumAllOutCount'", TextView.class);
    target.tvNumDayProfit = Utils.findRequiredViewAsType(source, R.id.tv_num_dayProfit, "field 'tvNumDayProfit'", TextView.class);
    target.tvNumSumPriceDo = Utils.findRequiredViewAsType(source, R.id.tv_num_sumPriceDo, "field 'tvNumSumPriceDo'", TextView.class);
    target.tvNumSumPriceProfit = Utils.findRequiredViewAsType(source, R.id.tv_num_sumPriceProfit, "field 'tvNumSumPriceProfit'", TextView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    // tv_Add and the views after it are bound for clicks only: the fragment gets no field for
    // them, so the reference kept here is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.tv_Add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_gone, "method 'onViewClicked'");
    llTopGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_add, "method 'onViewClicked'");
    sbtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_top_left, "method 'onViewClicked'");
    imgBtnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_top_search, "method 'onViewClicked'");
    imgBtnTopSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_top_delete, "method 'onViewClicked'");
    imgBtnTopDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_cloce, "method 'onViewClicked'");
    imgBtnClocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_open_list, "method 'onViewClicked'");
    llBtnOpenListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentWarehouse target = this.target;
    // The first unbind nulls this.target, so any repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else is touched, so the guard above holds even if a later step in
    // unbind throws.
    this.target = null;

    // After this the fragment no longer holds any view from the old layout.
    target.llTopText = null;
    target.llListIs = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.refreshLayout = null;
    target.ll_top = null;
    target.rv_top_title = null;
    target.tvTime = null;
    target.tv_btn_top_title = null;
    target.tvNumSheoCount = null;
    target.tvNumResultNum = null;
    target.tvNumSumPriceIn = null;
    target.tvNumSumActualProfit = null;
    target.tvNumServiceFeeRate = null;
    target.tvNumPriceProfitMonth = null;
    target.tvNumDayOutCount = null;
    target.tvNumDayInCount = null;
    target.tvNumAllInCount = null;
    target.tvNumAllOutCount = null;
    target.tvNumDayProfit = null;
    target.tvNumSumPriceDo = null;
    target.tvNumSumPriceProfit = null;
    target.iv_down = null;

    // Every listener captures the fragment, so removing it breaks the reference from the view back
    // to the fragment before the stored view is dropped.
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvBtnTopTitleView.setOnClickListener(null);
    tvBtnTopTitleView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llTopGoneView.setOnClickListener(null);
    llTopGoneView = null;
    sbtnAddView.setOnClickListener(null);
    sbtnAddView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgBtnTopLeftView.setOnClickListener(null);
    imgBtnTopLeftView = null;
    imgBtnTopSearchView.setOnClickListener(null);
    imgBtnTopSearchView = null;
    imgBtnTopDeleteView.setOnClickListener(null);
    imgBtnTopDeleteView = null;
    imgBtnClocView.setOnClickListener(null);
    imgBtnClocView = null;
    llBtnOpenListView.setOnClickListener(null);
    llBtnOpenListView = null;
  }
}
