/*
 * Looks up QueryActivity's list and refresh layout by id and stores them in its fields, throwing
 * if either is missing or of the wrong type. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public QueryActivity_ViewBinding(QueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryActivity_ViewBinding(QueryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
