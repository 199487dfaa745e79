/*
 * Connects a FragmentAccessLib to its layout by finding a RecyclerView and a SmartRefreshLayout by
 * id in the given root view and writing them straight into the fragment's fields. unbind clears
 * both fields, so the fragment must not touch them after that.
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

public class FragmentAccessLib_ViewBinding implements Unbinder {
  private FragmentAccessLib target;

  @UiThread
  public FragmentAccessLib_ViewBinding(FragmentAccessLib target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAccessLib target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of silently
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
