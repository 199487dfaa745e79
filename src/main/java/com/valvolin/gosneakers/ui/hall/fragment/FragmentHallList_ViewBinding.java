/*
 * Fills the fragment's bound fields from views found under the given root and sends clicks on the
 * add image to onViewClicked. Unbinding nulls those fields and removes the click listener again.
 */
package com.valvolin.gosneakers.ui.hall.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

public class FragmentHallList_ViewBinding implements Unbinder {
  private FragmentHallList target;

  private View imgAddView;

  public FragmentHallList_ViewBinding(final FragmentHallList target, View source) {
    this.target = target;

    View view;
    // Throws an exception that names the field if the layout lacks this id or the view found has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    // The clicked view is kept so unbind can remove its listener even after the fragment's field
    // has been nulled.
    imgAddView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks opens only one add
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentHallList target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call sees the bindings as already gone.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.img_add = null;

    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
