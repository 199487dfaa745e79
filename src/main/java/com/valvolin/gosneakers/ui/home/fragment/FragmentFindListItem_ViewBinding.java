/*
 * Binds the list fragment's recycler view and refresh layout by id from the given root view,
 * failing if either is missing or of the wrong type. unbind clears both fields so the fragment
 * keeps no views, and it throws if called a second time.
 */
package com.valvolin.gosneakers.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

public class FragmentFindListItem_ViewBinding implements Unbinder {
  private FragmentFindListItem target;

  @UiThread
  public FragmentFindListItem_ViewBinding(FragmentFindListItem target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFindListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
