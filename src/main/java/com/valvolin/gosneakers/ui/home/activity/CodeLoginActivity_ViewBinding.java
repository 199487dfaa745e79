/*
 * Wires CodeLoginActivity's three buttons to its fields and to its click handler. The one-argument
 * constructor uses the window's decor view as the search root. The two-argument constructor finds
 * each view by id, casts it into the activity field and attaches a debouncing listener that passes
 * the clicked view to onViewClicked. unbind clears the fields and listeners and may run only once.
 * The View references kept here let unbind detach the listeners after the activity's fields are
 * nulled.
 */
package com.valvolin.gosneakers.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.valvolin.gosneakers.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  private CodeLoginActivity target;

  private View imgBtnCloceView;

  private View tvBtnLoginView;

  private View tvBtnCancelView;

  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.img_btn_cloce, "field 'imgBtnCloce' and method 'onViewClicked'");
    // The cast fails with an error naming the field if the view is not an ImageView.
    target.imgBtnCloce = Utils.castView(view, R.id.img_btn_cloce, "field 'imgBtnCloce'", ImageView.class);
    imgBtnCloceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method with the clicked view, and onViewClicked tells
        // them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_login, "field 'tvBtnLogin' and method 'onViewClicked'");
    target.tvBtnLogin = Utils.castView(view, R.id.tv_btn_login, "field 'tvBtnLogin'", RoundTextView.class);
    tvBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_cancel, "field 'tvBtnCancel' and method 'onViewClicked'");
    target.tvBtnCancel = Utils.castView(view, R.id.tv_btn_cancel, "field 'tvBtnCancel'", RoundTextView.class);
    tvBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnCloce = null;
    target.tvBtnLogin = null;
    target.tvBtnCancel = null;

    imgBtnCloceView.setOnClickListener(null);
    imgBtnCloceView = null;
    tvBtnLoginView.setOnClickListener(null);
    tvBtnLoginView = null;
    tvBtnCancelView.setOnClickListener(null);
    tvBtnCancelView = null;
  }
}
