/*
 * Adds a presenter to BaseFragment. onCreate creates the presenter and attaches this fragment as
 * its view, with an unchecked cast, so subclasses must implement V. onDestroy detaches it, which
 * means the presenter keeps its view reference past onDestroyView. pagehttp holds the current page
 * number and starts at 1.
 */
package com.valvolin.gosneakers.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class IBaseFragment<V, T extends BasePresenter<V>> extends BaseFragment {


    protected T mPresenter;
    //分页码
    public int pagehttp=1;

    protected abstract T createPresenter();




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter=createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
