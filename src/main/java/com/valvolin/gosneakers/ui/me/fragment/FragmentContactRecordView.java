/*
 * Callbacks the contact-record presenter reports to: a context getter, error and re-login
 * messages, and one loaded page of records.
 */
package com.valvolin.gosneakers.ui.me.fragment;

import android.content.Context;

import com.valvolin.gosneakers.ui.me.bean.ContactRecordListBean;

public interface FragmentContactRecordView {

    Context _getContext();

    void onError(String msg);

    void onReLoggedIn(String msg);

    void onContactRecordListSuccess(ContactRecordListBean contactRecordListBean);

}
