/*
 * Holds the presenter's view through a weak reference so a destroyed screen can still be
 * collected. attachView must run before getView, which otherwise dereferences a null field, and
 * callers check isViewAttached because the referent may already be cleared.
 */
package com.valvolin.gosneakers.base;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 *
 * MVP基类的Presenter
 */
public abstract class BasePresenter<V> {
    /***
     * mvp 中 View接口弱引用
     */
    protected Reference<V> mViewRef;

    /**
     * 绑定View
     */
    public void attachView(V view) {
        mViewRef = new WeakReference<V>(view);
    }

    protected V getView() {
        return mViewRef.get();
    }

    /**
     * 判断View是否可用
     */
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * 解除View绑定
     */
    public void detachView() {
        if (null != mViewRef) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
