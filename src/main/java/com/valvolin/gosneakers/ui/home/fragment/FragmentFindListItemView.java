/*
 * Callbacks that the list presenter uses to hand results back to the fragment that shows them.
 */
package com.valvolin.gosneakers.ui.home.fragment;

import android.content.Context;

import com.valvolin.gosneakers.ui.home.bean.HomeListItemBean;

public interface FragmentFindListItemView {

    void onError(String err);

    void onHomeListSuccess(HomeListItemBean bean);

    void onReLoggedIn(String err);

    Context _getContext();
}
