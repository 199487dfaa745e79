/*
 * Wires StockListActivity's view fields to views found by id in the given root and routes
 * header-button clicks to onViewClicked; unbind reverses all of it. The one-argument constructor
 * searches the window's decor view, and unbind may run only once.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvolin.gosneakers.R;

public class StockListActivity_ViewBinding implements Unbinder {
    private StockListActivity target;

    /**
     * Kept so that unbind can detach the click listener after the target field has been cleared.
     */
    private View imgBtnGoneView;

    public StockListActivity_ViewBinding(StockListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StockListActivity_ViewBinding(final StockListActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first because it serves both a field and a click handler.
        // findRequiredView throws with the given description if the id is missing.
        view = Utils.findRequiredView(source, R.id.img_btn_gone, "field 'imgBtnGone' and method 'onViewClicked'");
        target.imgBtnGone = Utils.castView(view, R.id.img_btn_gone, "field 'imgBtnGone'", ImageView.class);
        imgBtnGoneView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // toggle the mask twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgImg = Utils.findRequiredViewAsType(source, R.id.img_img, "field 'imgImg'", ImageView.class);
        target.tvShoeName = Utils.findRequiredViewAsType(source, R.id.tv_shoeName, "field 'tvShoeName'", TextView.class);
        target.tvShoeNum = Utils.findRequiredViewAsType(source, R.id.tv_ShoeNum, "field 'tvShoeNum'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StockListActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBtnGone = null;
        target.imgImg = null;
        target.tvShoeName = null;
        target.tvShoeNum = null;
        target.tvBrand = null;
        target.rvData = null;

        imgBtnGoneView.setOnClickListener(null);
        imgBtnGoneView = null;
    }
}
