/*
 * Binds HomeOffcialChannelActivity's webView field to the X5WebView with id webView. When built
 * from the activity alone, it uses the window's decor view as the search root. unbind clears the
 * field and fails if it is called a second time.
 */
package com.valvolin.gosneakers.ui.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.utils.X5WebView;

public class HomeOffcialChannelActivity_ViewBinding implements Unbinder {
  private HomeOffcialChannelActivity target;

  public HomeOffcialChannelActivity_ViewBinding(HomeOffcialChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeOffcialChannelActivity_ViewBinding(HomeOffcialChannelActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not an X5WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    HomeOffcialChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
