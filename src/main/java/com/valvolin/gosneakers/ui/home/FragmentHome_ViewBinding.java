/*
 * Connects FragmentHome's annotated fields and click handler to views in the inflated layout, and
 * undoes the connection on unbind. The constructor looks up the tab bar, pager and scan button by
 * id, then routes clicks on the button to onViewClicked through a debouncing listener. unbind
 * nulls the fields and detaches the listener, and may run only once per binding.
 */
package com.valvolin.gosneakers.ui.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvolin.gosneakers.R;

public class FragmentHome_ViewBinding implements Unbinder {
  private FragmentHome target;

  private View imgBtnCodeView;

  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_btn_code, "method 'onViewClicked'");
    // Kept here so unbind can still detach the listener after the fragment's fields are cleared.
    imgBtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentHome target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vpMain = null;

    imgBtnCodeView.setOnClickListener(null);
    imgBtnCodeView = null;
  }
}
