/*
 * Callbacks the presenter uses to hand a loaded hall list page, or an error message, back to the
 * fragment.
 */
package com.valvolin.gosneakers.ui.hall.fragment;

import android.content.Context;

import com.valvolin.gosneakers.ui.hall.bean.HallListBean;

public interface FragmentHallListView {
    Context _getContext();

    void onError(String msg);

    void onHomeListSuccess(HallListBean bean);

    void onReLoggedIn(String tag);
}
