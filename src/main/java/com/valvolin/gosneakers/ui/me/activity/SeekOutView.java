/*
 * Callbacks for a seek-out list request; the two onSeekOutListSuccess overloads are told apart by
 * argument type, a list bean or a message bean.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.hall.bean.HeHomePageListBean;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;

public interface SeekOutView {

    void onError(String errorText);
    Context _getContext();
    void onReLoggedIn(String msg);

    void  onSeekOutListSuccess(HeHomePageListBean listBean);
    void  onSeekOutListSuccess(MsgBean msgBean);
}
