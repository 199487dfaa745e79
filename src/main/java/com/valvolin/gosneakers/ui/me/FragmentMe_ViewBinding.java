/*
 * Wires FragmentMe to the views under a given root: it fills the fragment's text, image,
 * refresh-layout and row fields by id, and attaches a debounced click listener to eleven rows,
 * each forwarding to the fragment's onViewClicked. The binder keeps its own reference to each
 * clickable row so unbind can strip the listeners after the fragment's fields are nulled. unbind
 * clears twenty-four fragment fields and eleven listeners and may run only once; a second call
 * throws IllegalStateException.
 */
package com.valvolin.gosneakers.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

public class FragmentMe_ViewBinding implements Unbinder {
  /**
   * Held until unbind; while set, the binder keeps the fragment reachable.
   */
  private FragmentMe target;

  /**
   * The eleven View fields below hold the clickable rows only so unbind can clear their listeners.
   */
  private View llBtnWarehousingListView;

  private View llBtnOutboundListView;

  private View llBtnServiceChargeMoneyView;

  private View llBtnGoodsOutView;

  private View llBtnGoodsSeekView;

  private View llBtnPhonesView;

  private View llBtnAuthenticationView;

  private View llBtnAboutUsView;

  private View llBtnUserView;

  private View llBtnEditionView;

  private View llBtnCommentView;

  /**
   * There is no decor-view constructor here; the caller must pass the inflated root, and every
   * required id must be under it or the lookup throws.
   */
  public FragmentMe_ViewBinding(final FragmentMe target, View source) {
    this.target = target;

    View view;
    // Display-only views (header, VIP badges, name, WeChat id, counters, version, refresh layout)
    // get a field but no listener.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.imgVip1 = Utils.findRequiredViewAsType(source, R.id.img_vip_1, "field 'imgVip1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgVip2 = Utils.findRequiredViewAsType(source, R.id.img_vip_2, "field 'imgVip2'", ImageView.class);
    target.tvWechatId = Utils.findRequiredViewAsType(source, R.id.tv_wechat_id, "field 'tvWechatId'", TextView.class);
    // Each count label is bound just before its row, but only the row receives clicks.
    target.tvWarehousingListNum = Utils.findRequiredViewAsType(source, R.id.tv_warehousing_list_num, "field 'tvWarehousingListNum'", TextView.class);
    // findRequiredView plus castView is used where a view is both a field and a click target, so
    // one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_btn_warehousing_list, "field 'llBtnWarehousingList' and method 'onViewClicked'");
    target.llBtnWarehousingList = Utils.castView(view, R.id.ll_btn_warehousing_list, "field 'llBtnWarehousingList'", LinearLayout.class);
    llBtnWarehousingListView = view;
    // Every listener calls the same onViewClicked with the tapped view, so the fragment must tell
    // rows apart by v's id; adding a row means handling its id there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOutboundListNum = Utils.findRequiredViewAsType(source, R.id.tv_outbound_list_num, "field 'tvOutboundListNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_outbound_list, "field 'llBtnOutboundList' and method 'onViewClicked'");
    target.llBtnOutboundList = Utils.castView(view, R.id.ll_btn_outbound_list, "field 'llBtnOutboundList'", LinearLayout.class);
    llBtnOutboundListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServiceChargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_money, "field 'tvServiceChargeMoney'", TextView.class);
    // The description names both field and method, so a missing id's error message says what was
    // expected.
    view = Utils.findRequiredView(source, R.id.ll_btn_service_charge_money, "field 'llBtnServiceChargeMoney' and method 'onViewClicked'");
    target.llBtnServiceChargeMoney = Utils.castView(view, R.id.ll_btn_service_charge_money, "field 'llBtnServiceChargeMoney'", LinearLayout.class);
    llBtnServiceChargeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsOutNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_out_num, "field 'tvGoodsOutNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_goods_out, "field 'llBtnGoodsOut' and method 'onViewClicked'");
    target.llBtnGoodsOut = Utils.castView(view, R.id.ll_btn_goods_out, "field 'llBtnGoodsOut'", LinearLayout.class);
    llBtnGoodsOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsSeekNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_seek_num, "field 'tvGoodsSeekNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_goods_seek, "field 'llBtnGoodsSeek' and method 'onViewClicked'");
    target.llBtnGoodsSeek = Utils.castView(view, R.id.ll_btn_goods_seek, "field 'llBtnGoodsSeek'", LinearLayout.class);
    llBtnGoodsSeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phones count and row follow the same label-then-row pattern as the goods rows above.
    target.tvPhonesNum = Utils.findRequiredViewAsType(source, R.id.tv_phones_num, "field 'tvPhonesNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_phones, "field 'llBtnPhones' and method 'onViewClicked'");
    target.llBtnPhones = Utils.castView(view, R.id.ll_btn_phones, "field 'llBtnPhones'", LinearLayout.class);
    llBtnPhonesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The authentication, about-us and user rows have no count label; only the row is bound.
    view = Utils.findRequiredView(source, R.id.ll_btn_authentication, "field 'llBtnAuthentication' and method 'onViewClicked'");
    target.llBtnAuthentication = Utils.castView(view, R.id.ll_btn_authentication, "field 'llBtnAuthentication'", LinearLayout.class);
    llBtnAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_about_us, "field 'llBtnAboutUs' and method 'onViewClicked'");
    target.llBtnAboutUs = Utils.castView(view, R.id.ll_btn_about_us, "field 'llBtnAboutUs'", LinearLayout.class);
    llBtnAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_user, "field 'llBtnUser' and method 'onViewClicked'");
    target.llBtnUser = Utils.castView(view, R.id.ll_btn_user, "field 'llBtnUser'", LinearLayout.class);
    llBtnUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvEdition is display-only; the click goes to llBtnEdition.
    target.tvEdition = Utils.findRequiredViewAsType(source, R.id.tv_edition, "field 'tvEdition'", TextView.class);
    // The cast checks that the row is a LinearLayout; a layout using another type fails here
    // rather than later.
    view = Utils.findRequiredView(source, R.id.ll_btn_edition, "field 'llBtnEdition' and method 'onViewClicked'");
    target.llBtnEdition = Utils.castView(view, R.id.ll_btn_edition, "field 'llBtnEdition'", LinearLayout.class);
    llBtnEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refreshLayout is bound between the edition and comment rows; binding order only decides
    // which missing id fails first.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The comment row is the last lookup, so its listener is attached only if every earlier id
    // resolved.
    view = Utils.findRequiredView(source, R.id.ll_btn_comment, "field 'llBtnComment' and method 'onViewClicked'");
    target.llBtnComment = Utils.castView(view, R.id.ll_btn_comment, "field 'llBtnComment'", LinearLayout.class);
    llBtnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    FragmentMe target = this.target;
    // target doubles as the bound flag: null means already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binder no longer retains the fragment.
    this.target = null;

    // Nulling the fragment's view fields drops references to the old view tree, so the fragment
    // must not touch them until it is bound again.
    target.imgHead = null;
    target.imgVip1 = null;
    target.tvName = null;
    target.imgVip2 = null;
    target.tvWechatId = null;
    target.tvWarehousingListNum = null;
    target.llBtnWarehousingList = null;
    target.tvOutboundListNum = null;
    target.llBtnOutboundList = null;
    target.tvServiceChargeMoney = null;
    target.llBtnServiceChargeMoney = null;
    target.tvGoodsOutNum = null;
    target.llBtnGoodsOut = null;
    target.tvGoodsSeekNum = null;
    target.llBtnGoodsSeek = null;
    target.tvPhonesNum = null;
    target.llBtnPhones = null;
    target.llBtnAuthentication = null;
    target.llBtnAboutUs = null;
    target.llBtnUser = null;
    target.tvEdition = null;
    target.llBtnEdition = null;
    target.refreshLayout = null;
    target.llBtnComment = null;

    // Listeners are detached through the binder's own references because the fragment's row fields
    // are already null at this point.
    llBtnWarehousingListView.setOnClickListener(null);
    llBtnWarehousingListView = null;
    llBtnOutboundListView.setOnClickListener(null);
    llBtnOutboundListView = null;
    llBtnServiceChargeMoneyView.setOnClickListener(null);
    llBtnServiceChargeMoneyView = null;
    llBtnGoodsOutView.setOnClickListener(null);
    llBtnGoodsOutView = null;
    llBtnGoodsSeekView.setOnClickListener(null);
    llBtnGoodsSeekView = null;
    llBtnPhonesView.setOnClickListener(null);
    llBtnPhonesView = null;
    llBtnAuthenticationView.setOnClickListener(null);
    llBtnAuthenticationView = null;
    llBtnAboutUsView.setOnClickListener(null);
    llBtnAboutUsView = null;
    llBtnUserView.setOnClickListener(null);
    llBtnUserView = null;
    llBtnEditionView.setOnClickListener(null);
    llBtnEditionView = null;
    // Each View field is nulled after detaching, so the binder holds no views once unbound.
    llBtnCommentView.setOnClickListener(null);
    llBtnCommentView = null;
  }
}
