/*
 * Lets the user buy a membership. initView reads a VipListBean from the launching Intent and adds
 * one tappable row per plan to ll_plan. Tapping a row records that plan's title and price and asks
 * the presenter to create an order. When the order comes back, a dialog offers two payment calls,
 * each given the order number plus the stored title and price. Payment results and errors only
 * show a toast.
 */
package com.valvolin.gosneakers.ui.vip.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.v2.SelectDialog;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.ui.vip.bean.PayWxBean;
import com.valvolin.gosneakers.ui.vip.bean.PayZfbBean;
import com.valvolin.gosneakers.ui.vip.bean.VipListBean;
import com.valvolin.gosneakers.ui.vip.bean.VipOrder;
import com.valvolin.gosneakers.utils.GsonUtil;
import com.valvolin.gosneakers.utils.RxToast;

import java.util.HashMap;

/**
 * 开通会员：选择套餐下单，再选微信或支付宝支付；会员状态只以服务端为准
 */
public class MyVipActivity extends IBaseActivity<MyVipView, MyVipPresenter> implements MyVipView {

    //套餐顺序与会员页一致：月、年、季
    private static final String[] NAMES = {"月度会员", "年度会员", "季度会员"};
    VipListBean vipListBean;
    /**
     * title and price hold the most recently tapped plan, written in the row click handler and
     * read when the order result arrives.
     */
    String title;
    String price;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_vip;
    }

    @Override
    protected MyVipPresenter createPresenter() {
        return new MyVipPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("开通会员");
        // getExtras() is used without a null check, so the launching Intent must carry extras.
        vipListBean = (VipListBean) getIntent().getExtras().getSerializable("vipListBean");
        // A missing or empty plan list stops here after a toast, leaving ll_plan with no rows.
        if (vipListBean == null || vipListBean.getData() == null || vipListBean.getData().size() == 0) {
            RxToast.error("会员套餐未加载，请稍后再试");
            return;
        }
        LinearLayout llPlan = findViewById(R.id.ll_plan);
        for (int i = 0; i < vipListBean.getData().size(); i++) {
            final VipListBean.DataBean bean = vipListBean.getData().get(i);
            // Plans past the third have no entry in NAMES and get a generic label; for example, a
            // fourth plan at i=3 shows 会员套餐.
            final String name = i < NAMES.length ? NAMES[i] : "会员套餐";
            TextView tv = new TextView(this);
            tv.setPadding(40, 40, 40, 40);
            tv.setTextSize(16);
            tv.setText(name + "    ￥" + bean.getMoney());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    title = name;
                    price = bean.getMoney();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // Only the plan id goes to the presenter, as a JSON string built from
                    // {"ruleId": id}; the displayed money is not part of this request.
                    hashMap.put("ruleId", bean.getId());
                    mPresenter.onMyVipData(GsonUtil.mapToJsonStr(hashMap));
                }
            });
            llPlan.addView(tv);
        }
    }

    @Override
    public void onMyVipOrderSuccess(VipOrder body) {
        final String orderNo = body.getData().getOrderNo();
        // Both dialog buttons reuse the orderNo captured from this response; the button chosen
        // decides which payment call runs.
        SelectDialog.show(getMe(), "选择支付方式", title + "  ￥" + price, "微信支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mPresenter.onPayWxData(orderNo, title, price);
            }
        }, "支付宝支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mPresenter.onPayZfbData(orderNo, title, title, price);
            }
        });
    }

    @Override
    public void onPayWxSuccess(PayWxBean body) {
        RxToast.success(body.getMsg());
    }

    @Override
    public void onPayZfbSuccess(PayZfbBean body) {
        RxToast.success(body.getMsg());
    }

    @Override
    public void onError(String msg) {
        RxToast.error(msg);
    }

    @Override
    public void onReLoggedIn(String msg) {

    }

    @Override
    public Context _getContext() {
        return getMe();
    }
}
