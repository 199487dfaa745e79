/*
 * Binds the tab bar and view pager of FragmentFindList by id from the given root, failing on a
 * missing view or a wrong type. unbind clears both fields and throws on a second call, since the
 * target is dropped the first time.
 */
package com.valvolin.gosneakers.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.valvolin.gosneakers.R;

public class FragmentFindList_ViewBinding implements Unbinder {
  private FragmentFindList target;

  @UiThread
  public FragmentFindList_ViewBinding(FragmentFindList target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFindList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
