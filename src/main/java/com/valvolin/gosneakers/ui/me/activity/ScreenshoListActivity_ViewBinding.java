/*
 * Looks up the eight views that the activity marks with @BindView and stores them in its fields,
 * then sets those same fields to null on unbind. Either constructor does the lookup at once, so
 * binding must run after the activity's content view is set.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvolin.gosneakers.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScreenshoListActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; unbind sets it to null to mark the bindings as
     * cleared.
     */
    private ScreenshoListActivity target;

    @UiThread
    public ScreenshoListActivity_ViewBinding(ScreenshoListActivity target) {
        // Searches from the window's decor view, so the whole inflated layout of the activity is
        // covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScreenshoListActivity_ViewBinding(ScreenshoListActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes ButterKnife throw
        // instead of leaving the field null.
        target.rvsize = Utils.findRequiredViewAsType(source, R.id.rvsize, "field 'rvsize'", RecyclerView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", NestedScrollView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
        target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ScreenshoListActivity target = this.target;
        // A second unbind fails here, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvsize = null;
        target.llItem = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvType = null;
        target.imgVip = null;
        target.imgCode = null;
        target.tvNum = null;
    }
}
