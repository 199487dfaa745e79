/*
 * Wires a LoginEtDataActivity to its layout: it looks up required views by id, stores the typed
 * ones in the activity's fields, and attaches debounced click listeners that all forward to the
 * activity's onViewClicked. The views that get listeners are also kept in this binder's own fields
 * so unbind can detach them. unbind may run once; it clears the activity's fields and listeners,
 * and a second call throws IllegalStateException.
 */
package com.valvolin.gosneakers.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import de.hdodenhof.circleimageview.CircleImageView;
import com.valvolin.gosneakers.R;

public class LoginEtDataActivity_ViewBinding implements Unbinder {
  private LoginEtDataActivity target;

  private View imgHeadView;

  private View sbtnCodeView;

  private View llPhoneView;

  private View tvBtnWeixinView;

  private View sbtnNextView;

  public LoginEtDataActivity_ViewBinding(LoginEtDataActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups throw because the ids cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginEtDataActivity_ViewBinding(final LoginEtDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    imgHeadView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before doClick reaches onViewClicked,
    // so every bound view shares one handler that must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sbtn_code, "field 'sbtnCode' and method 'onViewClicked'");
    target.sbtnCode = Utils.castView(view, R.id.sbtn_code, "field 'sbtnCode'", SuperButton.class);
    sbtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // tvBtnWeixin and sbtnNext get no activity field; only a click listener is attached, and the
    // binder's own reference is all unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.tv_btn_weixin, "method 'onViewClicked'");
    tvBtnWeixinView = view;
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
  public void unbind() {
    LoginEtDataActivity target = this.target;
    // Guards against double unbinding; target is nulled before the fields, so a second call fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.etName = null;
    target.etWx = null;
    target.etCode = null;
    target.sbtnCode = null;
    target.llPhone = null;
    target.etMobile = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    sbtnCodeView.setOnClickListener(null);
    sbtnCodeView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    tvBtnWeixinView.setOnClickListener(null);
    tvBtnWeixinView = null;
    sbtnNextView.setOnClickListener(null);
    sbtnNextView = null;
  }
}
