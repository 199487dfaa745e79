/*
 * ButterKnife binding for UserInfoActivity: the constructor looks up five views by id and assigns
 * them to the activity's fields, then attaches debounced click listeners to four views that all
 * forward to onViewClicked. The clicked views are kept in fields so unbind can detach their
 * listeners and clear every reference the binding set.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvolin.gosneakers.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View llBtnHeadView;

  private View llBtnNameView;

  private View llBtnWechatView;

  private View sbtnOutView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Without an explicit root the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, instead of leaving the field null.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWechatId = Utils.findRequiredViewAsType(source, R.id.tv_wechat_id, "field 'tvWechatId'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBinding = Utils.findRequiredViewAsType(source, R.id.tv_binding, "field 'tvBinding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_head, "method 'onViewClicked'");
    llBtnHeadView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_name, "method 'onViewClicked'");
    llBtnNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_wechat, "method 'onViewClicked'");
    llBtnWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_out, "method 'onViewClicked'");
    sbtnOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws; target is cleared first so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvWechatId = null;
    target.tvPhone = null;
    target.tvBinding = null;

    // Listeners are removed so the views stop calling into the activity once the binding is
    // released.
    llBtnHeadView.setOnClickListener(null);
    llBtnHeadView = null;
    llBtnNameView.setOnClickListener(null);
    llBtnNameView = null;
    llBtnWechatView.setOnClickListener(null);
    llBtnWechatView = null;
    sbtnOutView.setOnClickListener(null);
    sbtnOutView = null;
  }
}
