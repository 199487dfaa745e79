/*
 * Connects TrendActivity's fields to the views of its layout by id and sends clicks from two views
 * to the activity's onViewClicked; unbind clears them all. Binding fills a line chart, a list, the
 * header text fields, a size button, a time label, and twelve text labels paired with twelve plain
 * views. Every lookup uses a required variant, so a layout missing any of these ids fails at
 * binding time with the field name in the message. The binding must be unbound only once.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.valvolin.gosneakers.R;

public class TrendActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the binding as cleared.
     */
    private TrendActivity target;

    /**
     * Both click views are held here rather than on the target, so their listeners can still be
     * removed after the target's fields are nulled.
     */
    private View tvBtnSizeView;

    private View layoutBView;

    public TrendActivity_ViewBinding(TrendActivity target) {
        // Without an explicit root, lookups search the whole window hierarchy, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TrendActivity_ViewBinding(final TrendActivity target, View source) {
        this.target = target;

        View view;
        // Each call finds the view and casts it to the field's type, throwing if the id is absent
        // or the type differs.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart1, "field 'mLineChart'", LineChart.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvShoeName = Utils.findRequiredViewAsType(source, R.id.tv_shoeName, "field 'tvShoeName'", TextView.class);
        target.imgImg = Utils.findRequiredViewAsType(source, R.id.img_img, "field 'imgImg'", ImageView.class);
        target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_MarketPrice, "field 'tvMarketPrice'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvShoeNum = Utils.findRequiredViewAsType(source, R.id.tv_ShoeNum, "field 'tvShoeNum'", TextView.class);
        target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_SellPrice, "field 'tvSellPrice'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_CreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvCorlor = Utils.findRequiredViewAsType(source, R.id.tv_Corlor, "field 'tvCorlor'", TextView.class);
        // The size button is both a field and a click source, so it is found once, cast for the
        // field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_btn_size, "field 'tv_btn_size' and method 'onViewClicked'");
        target.tv_btn_size = Utils.castView(view, R.id.tv_btn_size, "field 'tv_btn_size'", TextView.class);
        tvBtnSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The twelve labels tv_b_1 to tv_b_12 are bound one by one to matching ids. Adding a
        // thirteenth needs a field, a lookup here and a clear in unbind.
        target.tv_b_1 = Utils.findRequiredViewAsType(source, R.id.tv_b_1, "field 'tv_b_1'", TextView.class);
        target.tv_b_2 = Utils.findRequiredViewAsType(source, R.id.tv_b_2, "field 'tv_b_2'", TextView.class);
        target.tv_b_3 = Utils.findRequiredViewAsType(source, R.id.tv_b_3, "field 'tv_b_3'", TextView.class);
        target.tv_b_4 = Utils.findRequiredViewAsType(source, R.id.tv_b_4, "field 'tv_b_4'", TextView.class);
        target.tv_b_5 = Utils.findRequiredViewAsType(source, R.id.tv_b_5, "field 'tv_b_5'", TextView.class);
        target.tv_b_6 = Utils.findRequiredViewAsType(source, R.id.tv_b_6, "field 'tv_b_6'", TextView.class);
        target.tv_b_7 = Utils.findRequiredViewAsType(source, R.id.tv_b_7, "field 'tv_b_7'", TextView.class);
        target.tv_b_8 = Utils.findRequiredViewAsType(source, R.id.tv_b_8, "field 'tv_b_8'", TextView.class);
        target.tv_b_9 = Utils.findRequiredViewAsType(source, R.id.tv_b_9, "field 'tv_b_9'", TextView.class);
        target.tv_b_10 = Utils.findRequiredViewAsType(source, R.id.tv_b_10, "field 'tv_b_10'", TextView.class);
        target.tv_b_11 = Utils.findRequiredViewAsType(source, R.id.tv_b_11, "field 'tv_b_11'", TextView.class);
        target.tv_b_12 = Utils.findRequiredViewAsType(source, R.id.tv_b_12, "field 'tv_b_12'", TextView.class);
        // These twelve are bound as plain View because no typed access is needed.
        target.vB1 = Utils.findRequiredView(source, R.id.v_b1, "field 'vB1'");
        target.vB2 = Utils.findRequiredView(source, R.id.v_b2, "field 'vB2'");
        target.vB3 = Utils.findRequiredView(source, R.id.v_b3, "field 'vB3'");
        target.vB4 = Utils.findRequiredView(source, R.id.v_b4, "field 'vB4'");
        target.vB5 = Utils.findRequiredView(source, R.id.v_b5, "field 'vB5'");
        target.vB6 = Utils.findRequiredView(source, R.id.v_b6, "field 'vB6'");
        target.vB7 = Utils.findRequiredView(source, R.id.v_b7, "field 'vB7'");
        target.vB8 = Utils.findRequiredView(source, R.id.v_b8, "field 'vB8'");
        target.vB9 = Utils.findRequiredView(source, R.id.v_b9, "field 'vB9'");
        target.vB10 = Utils.findRequiredView(source, R.id.v_b10, "field 'vB10'");
        target.vB11 = Utils.findRequiredView(source, R.id.v_b11, "field 'vB11'");
        target.vB12 = Utils.findRequiredView(source, R.id.v_b12, "field 'vB12'");
        // layout_b has no field; it is only a click source, so the view is kept solely in
        // layoutBView.
        view = Utils.findRequiredView(source, R.id.layout_b, "method 'onViewClicked'");
        layoutBView = view;
        // Both listeners call the same onViewClicked, so the activity must branch on the view's id
        // to tell the size button from layout_b.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TrendActivity target = this.target;
        // A second unbind throws rather than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to the view tree.
        target.mLineChart = null;
        target.recyclerView = null;
        target.tvShoeName = null;
        target.imgImg = null;
        target.tvMarketPrice = null;
        target.tvSize = null;
        target.tvShoeNum = null;
        target.tvSellPrice = null;
        target.tvCreateTime = null;
        target.tvCorlor = null;
        target.tv_btn_size = null;
        target.tv_time = null;
        target.tv_b_1 = null;
        target.tv_b_2 = null;
        target.tv_b_3 = null;
        target.tv_b_4 = null;
        target.tv_b_5 = null;
        target.tv_b_6 = null;
        target.tv_b_7 = null;
        target.tv_b_8 = null;
        target.tv_b_9 = null;
        target.tv_b_10 = null;
        target.tv_b_11 = null;
        target.tv_b_12 = null;
        target.vB1 = null;
        target.vB2 = null;
        target.vB3 = null;
        target.vB4 = null;
        target.vB5 = null;
        target.vB6 = null;
        target.vB7 = null;
        target.vB8 = null;
        target.vB9 = null;
        target.vB10 = null;
        target.vB11 = null;
        target.vB12 = null;

        // Each listener captured the final target, so detaching them stops the views from keeping
        // the activity reachable.
        tvBtnSizeView.setOnClickListener(null);
        tvBtnSizeView = null;
        layoutBView.setOnClickListener(null);
        layoutBView = null;
    }
}
