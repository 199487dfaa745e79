/*
 * Callbacks through which a presenter hands a channel-list screen its home list, errors and
 * re-login notices, and obtains a Context.
 */
package com.valvolin.gosneakers.ui.home.fragment;

import android.content.Context;

import com.valvolin.gosneakers.ui.home.bean.HomeListBean;

/**
 * 匹配频道列表回调
 */
public interface FragmentOfficialChannelView {

    void onError(String err);

    void onHomeListSuccess(HomeListBean bean);

    void onReLoggedIn(String err);

    Context _getContext();
}
