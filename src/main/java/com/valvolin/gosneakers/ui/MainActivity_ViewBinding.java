/*
 * Connects MainActivity's view fields, click handling and color and drawable resources to a view
 * hierarchy, and later undoes the view part. The constructor looks up each required id in the
 * source hierarchy, casts it to the field's type and assigns it on the activity. It gives seven
 * views a DebouncingOnClickListener that forwards to target.onViewClicked, and keeps those views
 * so their listeners can be removed. unbind may run only once after construction: it nulls the
 * view fields and detaches the seven listeners, and a second call throws IllegalStateException.
 */
package com.valvolin.gosneakers.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvolin.gosneakers.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, so a null value marks the bindings
   * as already cleared.
   */
  private MainActivity target;

  /**
   * The seven *ClickView fields hold the only views that receive a listener here, so unbind can
   * detach each one later.
   */
  private View homePageClickView;
  private View hallClickView;
  private View vipClickView;
  private View warehouseClickView;
  private View meClickView;
  private View allTypeClickView;
  private View leftClickView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set; each
   * lookup below throws when its id is absent from the hierarchy.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, then cast, so the same instance fills
    // the field and gets the listener.
    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragmentContent, "field 'fragmentContent'", FrameLayout.class);
    target.imgHomePage = Utils.findRequiredViewAsType(source, R.id.img_home_page, "field 'imgHomePage'", ImageView.class);
    target.textHomePage = Utils.findRequiredViewAsType(source, R.id.text_home_page, "field 'textHomePage'", TextView.class);
    // The description string names both the field and the method, and the library puts it in the
    // exception message when the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.layout_home_page, "field 'layoutHomePage' and method 'onViewClicked'");
    target.layoutHomePage = Utils.castView(view, R.id.layout_home_page, "field 'layoutHomePage'", LinearLayout.class);
    homePageClickView = view;
    // The debouncing listener drops rapid repeat clicks. Every handler here calls the same
    // onViewClicked, which has to tell the seven sources apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgHall = Utils.findRequiredViewAsType(source, R.id.img_hall, "field 'imgHall'", ImageView.class);
    target.textHall = Utils.findRequiredViewAsType(source, R.id.text_hall, "field 'textHall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_hall, "field 'layoutHall' and method 'onViewClicked'");
    target.layoutHall = Utils.castView(view, R.id.layout_hall, "field 'layoutHall'", LinearLayout.class);
    hallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.textVip = Utils.findRequiredViewAsType(source, R.id.text_vip, "field 'textVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_vip, "field 'layoutVip' and method 'onViewClicked'");
    target.layoutVip = Utils.castView(view, R.id.layout_vip, "field 'layoutVip'", LinearLayout.class);
    vipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWarehouse = Utils.findRequiredViewAsType(source, R.id.img_warehouse, "field 'imgWarehouse'", ImageView.class);
    target.textWarehouse = Utils.findRequiredViewAsType(source, R.id.text_warehouse, "field 'textWarehouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_warehouse, "field 'layoutWarehouse' and method 'onViewClicked'");
    target.layoutWarehouse = Utils.castView(view, R.id.layout_warehouse, "field 'layoutWarehouse'", LinearLayout.class);
    warehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMe = Utils.findRequiredViewAsType(source, R.id.img_me, "field 'imgMe'", ImageView.class);
    target.textMe = Utils.findRequiredViewAsType(source, R.id.text_me, "field 'textMe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_me, "field 'layoutMe' and method 'onViewClicked'");
    target.layoutMe = Utils.castView(view, R.id.layout_me, "field 'layoutMe'", LinearLayout.class);
    meClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvType and tvAllNum are plain lookups with no listener attached.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_type_all, "field 'll_btn_type_all' and method 'onViewClicked'");
    target.ll_btn_type_all = Utils.castView(view, R.id.ll_btn_type_all, "field 'll_btn_type_all'", LinearLayout.class);
    allTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_left_is = Utils.findRequiredViewAsType(source, R.id.tv_left_is, "field 'tv_left_is'", TextView.class);
    // layout_left is bound only for its click, and no activity field receives it, so leftClickView
    // is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onViewClicked'");
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // Colors and drawables are resolved once from the source's context at bind time. Each tab has
    // a _true and _false drawable, alongside normalColor and selectedColor, and the values the
    // activity holds do not change after binding.
    Context context = source.getContext();
    target.normalColor = ContextCompat.getColor(context, R.color.text_hint);
    target.selectedColor = ContextCompat.getColor(context, R.color.font_000);
    target.home_true = ContextCompat.getDrawable(context, R.drawable.home_true);
    target.home_false = ContextCompat.getDrawable(context, R.drawable.home_false);
    target.hall_true = ContextCompat.getDrawable(context, R.drawable.hall_true);
    target.hall_false = ContextCompat.getDrawable(context, R.drawable.hall_false);
    target.vip_true = ContextCompat.getDrawable(context, R.drawable.vip_true);
    target.vip_false = ContextCompat.getDrawable(context, R.drawable.vip_false);
    target.warehouse_true = ContextCompat.getDrawable(context, R.drawable.warehouse_true);
    target.warehouse_false = ContextCompat.getDrawable(context, R.drawable.warehouse_false);
    target.me_true = ContextCompat.getDrawable(context, R.drawable.me_true);
    target.me_false = ContextCompat.getDrawable(context, R.drawable.me_false);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; normalColor, selectedColor and the tab drawables stay assigned
    // on the activity.
    target.drawerLayout = null;
    target.fragmentContent = null;
    target.imgHomePage = null;
    target.textHomePage = null;
    target.layoutHomePage = null;
    target.imgHall = null;
    target.textHall = null;
    target.layoutHall = null;
    target.imgVip = null;
    target.textVip = null;
    target.layoutVip = null;
    target.imgWarehouse = null;
    target.textWarehouse = null;
    target.layoutWarehouse = null;
    target.imgMe = null;
    target.textMe = null;
    target.layoutMe = null;
    target.rvType = null;
    target.tvAllNum = null;
    target.ll_btn_type_all = null;
    target.tv_left_is = null;

    // Clearing each listener drops the anonymous listener and its captured target reference from
    // the view. This relies on the constructor having finished, because all seven fields must be
    // non-null.
    homePageClickView.setOnClickListener(null);
    homePageClickView = null;
    hallClickView.setOnClickListener(null);
    hallClickView = null;
    vipClickView.setOnClickListener(null);
    vipClickView = null;
    warehouseClickView.setOnClickListener(null);
    warehouseClickView = null;
    meClickView.setOnClickListener(null);
    meClickView = null;
    allTypeClickView.setOnClickListener(null);
    allTypeClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
  }
}
