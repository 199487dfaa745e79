/*
 * Connects FragmentVip to its layout. The constructor finds each required view in source and
 * stores it on the fragment. It gives r_sbtn_next, r_sbtn_share and img_btn_wen debounced
 * listeners that all forward the clicked view to target.onViewClicked. The three clickable views
 * are kept here only so unbind can detach their listeners after it nulls the fragment's fields.
 */
package com.valvolin.gosneakers.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import de.hdodenhof.circleimageview.CircleImageView;
import com.valvolin.gosneakers.R;

public class FragmentVip_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is caught.
   */
  private FragmentVip target;

  private View rSbtnNextView;

  private View rSbtnShareView;

  private View imgBtnWenView;

  public FragmentVip_ViewBinding(final FragmentVip target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so the layout must contain every view bound here.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    target.imgShare1 = Utils.findRequiredViewAsType(source, R.id.img_share_1, "field 'imgShare1'", ImageView.class);
    target.imgShare2 = Utils.findRequiredViewAsType(source, R.id.img_share_2, "field 'imgShare2'", ImageView.class);
    target.imgShare3 = Utils.findRequiredViewAsType(source, R.id.img_share_3, "field 'imgShare3'", ImageView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.tvMoneyJi = Utils.findRequiredViewAsType(source, R.id.tv_money_ji, "field 'tvMoneyJi'", TextView.class);
    target.tvMoneyNian = Utils.findRequiredViewAsType(source, R.id.tv_money_nian, "field 'tvMoneyNian'", TextView.class);
    target.tvMoneyYue = Utils.findRequiredViewAsType(source, R.id.tv_money_yue, "field 'tvMoneyYue'", TextView.class);
    // Fetched as a plain View because it is both the sbtnNext field and a click source; castView
    // checks its type separately.
    view = Utils.findRequiredView(source, R.id.r_sbtn_next, "field 'sbtnNext' and method 'onViewClicked'");
    target.sbtnNext = Utils.castView(view, R.id.r_sbtn_next, "field 'sbtnNext'", SuperButton.class);
    rSbtnNextView = view;
    // The debouncing listener drops a click that arrives while another is being handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r_sbtn_share, "method 'onViewClicked'");
    rSbtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_wen, "method 'onViewClicked'");
    imgBtnWenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentVip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tv_vip_time = null;
    target.imgShare1 = null;
    target.imgShare2 = null;
    target.imgShare3 = null;
    target.rvTop = null;
    target.tvMoneyJi = null;
    target.tvMoneyNian = null;
    target.tvMoneyYue = null;
    target.sbtnNext = null;
    target.imgVip = null;

    // Detaching the listeners releases the anonymous classes, each of which captures target.
    rSbtnNextView.setOnClickListener(null);
    rSbtnNextView = null;
    rSbtnShareView.setOnClickListener(null);
    rSbtnShareView = null;
    imgBtnWenView.setOnClickListener(null);
    imgBtnWenView = null;
  }
}
