/*
 * Callbacks a search-warehouse screen gives its presenter: error and re-login messages, a loaded
 * shoe list, and a Context.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecShoeListBean;

public interface SearchWarehouseView {

    void onError(String msg);

    void onReLoggedIn(String msg);

    void onWarehousecShoeListSuccess(WarehousecShoeListBean bean);

    Context _getContext();
}
