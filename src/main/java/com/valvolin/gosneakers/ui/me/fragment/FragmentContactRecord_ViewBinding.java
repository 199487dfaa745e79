/*
 * Connects a FragmentContactRecord to its layout by finding a RecyclerView and a
 * SmartRefreshLayout by id in the given root view and writing them into the fragment's bound
 * fields. unbind sets both fields back to null, so no list or refresh call may run on the fragment
 * after it.
 */
package com.valvolin.gosneakers.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

public class FragmentContactRecord_ViewBinding implements Unbinder {
  private FragmentContactRecord target;

  @UiThread
  public FragmentContactRecord_ViewBinding(FragmentContactRecord target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentContactRecord target = this.target;
    // target is set to null on the first unbind, so unbinding twice throws here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
