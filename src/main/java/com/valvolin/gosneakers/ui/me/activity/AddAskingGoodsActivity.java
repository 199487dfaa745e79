/*
 * Shows a screen with a fixed title and one add button. The button opens
 * AddGoodsWarehouseActivity, passing the logged-in user's id as customInventoryId and sign 1.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.warehouse.activity.AddGoodsWarehouseActivity;

public class AddAskingGoodsActivity extends IBaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_goods;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleBar("求货");
    }

    @OnClick(R.id.ll_btn_add)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // Needs login data to be present; the user id is what gets sent as customInventoryId.
        bundle.putString("customInventoryId", LoginHelper.getLonginData().getData().getId());
        bundle.putInt("sign", 1);
        $startActivityFinish(AddGoodsWarehouseActivity.class, bundle);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no network calls, so it creates no presenter.
        return null;
    }

}
