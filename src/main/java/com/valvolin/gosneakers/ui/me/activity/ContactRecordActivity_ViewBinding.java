/*
 * Butter Knife binding for ContactRecordActivity: the constructor looks up the tab strip and the
 * pager in the activity's view tree and stores them in its fields, and unbind clears them again.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.valvolin.gosneakers.R;

public class ContactRecordActivity_ViewBinding implements Unbinder {
  private ContactRecordActivity target;

  public ContactRecordActivity_ViewBinding(ContactRecordActivity target) {
    // With no view given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactRecordActivity_ViewBinding(ContactRecordActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContactRecordActivity target = this.target;
    // A second unbind throws rather than passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
