/*
 * Defers a page's loading until it is both visible and has a view. Visibility can arrive through
 * setUserVisibleHint before onCreateView has run. initPrepare forwards to onUserVisible only once
 * isCreateView is set, and onCreateView calls initPrepare itself when the page is already visible.
 * onUserVisible runs on every visible hint after that, so a page that becomes visible twice loads
 * twice unless the subclass guards against it. onCreate creates the presenter and attaches it.
 */
package com.valvolin.gosneakers.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LazyFragment<V, T extends BasePresenter<V>> extends BaseFragment {

    protected abstract T createPresenter(); //MVP创建

    protected T mPresenter;
    //分页码
    public int pagehttp = 1;
    //每页显示多少条
    public int pageNum = 10;
    /**
     * Set in onCreateView and not cleared anywhere in this class, so it stays true after the view
     * is destroyed.
     */
    private boolean isCreateView; //判断是否创建了View


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=super.onCreateView(inflater, container, savedInstanceState);
        isCreateView = true;
        if (getUserVisibleHint()) {
            //   getUserVisibleHint() => fragment 是否对用户可见
            initPrepare(); //如果当前fragment对用户可见，初始化数据
        }
        return view;
    }


    /**
     * 设置每个fragment是否对用户可见，从未可见到可见 为true
     * 利用这一机制实现懒加载
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { //如果fragment可见进行数据的加载
            initPrepare(); //调用页面数据加载方法
        }
    }

    //View已创建时才通知页面可见
    private synchronized void initPrepare() {
        if (isCreateView) {
            onUserVisible(); //让使用者重写显示当前页面的事件。初始化数据等
        }
    }

    //启用懒加载机制 需要实现的提供给使用者的方法
    //当fragment对用户可见状态调用此方法
    protected abstract void onUserVisible();


}
