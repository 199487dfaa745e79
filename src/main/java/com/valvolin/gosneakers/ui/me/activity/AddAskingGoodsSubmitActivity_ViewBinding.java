/*
 * Fills the four view fields of AddAskingGoodsSubmitActivity from the layout and wires the next
 * button to its onViewClicked; unbind clears those fields and the listener. Each lookup fails with
 * the quoted field or method name if the id is missing or has the wrong type, so the layout must
 * contain all five ids. The activity's fields stay null until this constructor runs, and unbind
 * may run only once.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvolin.gosneakers.R;

public class AddAskingGoodsSubmitActivity_ViewBinding implements Unbinder {
  private AddAskingGoodsSubmitActivity target;

  /**
   * Only the button needs keeping here; the other views are reached through the target's fields
   * until unbind.
   */
  private View sbtnNextView;

  @UiThread
  public AddAskingGoodsSubmitActivity_ViewBinding(AddAskingGoodsSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAskingGoodsSubmitActivity_ViewBinding(final AddAskingGoodsSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgImg = Utils.findRequiredViewAsType(source, R.id.img_img, "field 'imgImg'", ImageView.class);
    target.tvShoeName = Utils.findRequiredViewAsType(source, R.id.tv_shoeName, "field 'tvShoeName'", TextView.class);
    target.tvShoeNum = Utils.findRequiredViewAsType(source, R.id.tv_ShoeNum, "field 'tvShoeNum'", TextView.class);
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rvSize, "field 'rvSize'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_next, "method 'onViewClicked'");
    sbtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAskingGoodsSubmitActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.imgImg = null;
    target.tvShoeName = null;
    target.tvShoeNum = null;
    target.rvSize = null;

    // Removing the listener also drops the anonymous listener's hold on the activity through the
    // captured target.
    sbtnNextView.setOnClickListener(null);
    sbtnNextView = null;
  }
}
