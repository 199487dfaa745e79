/*
 * Binds GoodsUserListActivity's annotated fields to views looked up by id under a root view and
 * sends ll_btn_phone clicks to onViewClicked. The one-argument constructor uses the window's decor
 * view as the root, so it has to run after the activity's layout is set, or the required lookups
 * throw. unbind clears the same fields and the click listener, and may be called only once.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.R;

public class GoodsUserListActivity_ViewBinding implements Unbinder {
    private GoodsUserListActivity target;
    /**
     * Kept so unbind can take the click listener off the same view.
     */
    private View llBtnPhone;

    public GoodsUserListActivity_ViewBinding(GoodsUserListActivity goodsUserListActivity) {
        this(goodsUserListActivity, goodsUserListActivity.getWindow().getDecorView());
    }

    public GoodsUserListActivity_ViewBinding(final GoodsUserListActivity goodsUserListActivity, View view) {
        this.target = goodsUserListActivity;
        goodsUserListActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        goodsUserListActivity.imgGoodsImg = Utils.findRequiredViewAsType(view, R.id.img_goods_img, "field 'imgGoodsImg'", ImageView.class);
        goodsUserListActivity.tvGoodsName = Utils.findRequiredViewAsType(view, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        goodsUserListActivity.tvGoodsId = Utils.findRequiredViewAsType(view, R.id.tv_goods_id, "field 'tvGoodsId'", TextView.class);
        goodsUserListActivity.rvData = Utils.findRequiredViewAsType(view, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        goodsUserListActivity.tvBtnTitle = Utils.findRequiredViewAsType(view, R.id.tv_btn_title, "field 'tvBtnTitle'", TextView.class);
        View btnPhoneView = Utils.findRequiredView(view, R.id.ll_btn_phone, "method 'onViewClicked'");
        this.llBtnPhone = btnPhoneView;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // one tap copies and opens WeChat only once.
        btnPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                goodsUserListActivity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GoodsUserListActivity goodsUserListActivity = this.target;
        // target doubles as the bound flag: after the first unbind it is null, so a second call
        // throws.
        if (goodsUserListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        goodsUserListActivity.refreshLayout = null;
        goodsUserListActivity.imgGoodsImg = null;
        goodsUserListActivity.tvGoodsName = null;
        goodsUserListActivity.tvGoodsId = null;
        goodsUserListActivity.rvData = null;
        goodsUserListActivity.tvBtnTitle = null;
        this.llBtnPhone.setOnClickListener(null);
        this.llBtnPhone = null;
    }
}
