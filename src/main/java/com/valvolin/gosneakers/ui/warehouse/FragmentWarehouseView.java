/*
 * Callbacks that FragmentWarehousePresenter calls on its view: one success method per reply type,
 * taking the parsed body, and onError for non-success reply codes and, on shoe-list requests, for
 * network failures. The switch, clear and add callbacks all receive a MsgBean.
 */
package com.valvolin.gosneakers.ui.warehouse;

import android.content.Context;

import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehouseStaticsBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecCustListBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecLassListBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecShoeListBean;

public interface FragmentWarehouseView {


    void onWarehouseStaticsSuccess(WarehouseStaticsBean body);

    void onWarehousecLassListSuccess(WarehousecLassListBean body);

    void onWarehousecShoeListSuccess(WarehousecShoeListBean body);

    void onWarehousecCustListSuccess(WarehousecCustListBean body);

    void onWarehousecCustUpSuccess(MsgBean body);

    void onWarehousecClearSuccess(MsgBean body);

    void onWarehousecCustAddSuccess(MsgBean body);

    void onError(String msg);

    void onReLoggedIn(String msg);

    Context _getContext();

}
