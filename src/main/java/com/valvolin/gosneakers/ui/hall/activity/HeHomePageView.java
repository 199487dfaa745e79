/*
 * Callbacks that HeHomePagePresenter uses to hand a list page, a count or an error message back to
 * the screen that shows them.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.hall.bean.HeHomePageListBean;
import com.valvolin.gosneakers.ui.hall.bean.HeNumBean;

public interface HeHomePageView {

    Context _getContext();

    void onGHeHomePageRuccess(HeHomePageListBean bean);
    void onGHeHomeNumRuccess(HeNumBean heNumBean);
    void onError(String message);
    void onReLoggedIn(String message);
}
