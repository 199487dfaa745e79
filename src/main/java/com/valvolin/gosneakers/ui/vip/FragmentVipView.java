/*
 * Callbacks the VIP presenter reports to: a context getter, error and re-login messages, the
 * user's VIP info and the plan list.
 */
package com.valvolin.gosneakers.ui.vip;

import android.content.Context;

import com.valvolin.gosneakers.ui.vip.bean.MyVipBean;
import com.valvolin.gosneakers.ui.vip.bean.VipListBean;

public interface FragmentVipView {

    Context _getContext();

    void onError(String msg);

    void onReLoggedIn(String msg);

    void onMyVipSuccess(MyVipBean myVipBean);

    void onVipListSuccess(VipListBean vipListBean);

}
