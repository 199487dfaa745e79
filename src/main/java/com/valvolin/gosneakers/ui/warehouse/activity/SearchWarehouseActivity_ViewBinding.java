/*
 * Binds the search screen's views to fields of SearchWarehouseActivity and sends clicks on the add
 * button to its onViewClicked method. The constructor looks up each view by id in a source view
 * and fails at once if one is absent. It keeps the button so that unbind can later detach the
 * listener and clear every bound field.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

public class SearchWarehouseActivity_ViewBinding implements Unbinder {
  private SearchWarehouseActivity target;

  private View sbtnAddView;

  /**
   * Uses the window's decor view as the source, so the activity's content must already be set when
   * this runs, or the lookups fail.
   */
  public SearchWarehouseActivity_ViewBinding(SearchWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchWarehouseActivity_ViewBinding(final SearchWarehouseActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sbtn_add, "method 'onViewClicked'");
    sbtnAddView = view;
    // DebouncingOnClickListener filters out closely repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchWarehouseActivity target = this.target;
    // A second unbind fails here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.refreshLayout = null;

    sbtnAddView.setOnClickListener(null);
    sbtnAddView = null;
  }
}
