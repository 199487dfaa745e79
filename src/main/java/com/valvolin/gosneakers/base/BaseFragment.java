/*
 * Base fragment for screens with no presenter. onCreateView inflates the layout whose id the
 * subclass supplies, then calls the initView and initRxBus hooks in that order, so the views exist
 * before any event subscription is made. A subclass that subscribes keeps the handle in
 * rxBusSubscription, and onDestroy unsubscribes and clears it. The $startActivity helpers open
 * another screen from the host activity, optionally with extras.
 */
package com.valvolin.gosneakers.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import rx.Subscription;

/**
 * 无MVP无网络请求的基类
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int provideContentViewId(); //告诉主类实例，要创建的fragment视图资源id
    protected Subscription rxBusSubscription; //rxbus注册器

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(provideContentViewId(), container, false);
        initView(view);
        initRxBus();
        return view;
    }
    public void initView(View view) {
    }
    public void initRxBus() {
    }
    /**
     * 获取上下文
     */
    public Context getMe() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxBusSubscription!=null){
            rxBusSubscription.unsubscribe();
            rxBusSubscription=null;
        }
    }


    protected void $startActivity(Class<?> activity) {
        $startActivity(activity, null);
    }

    protected void $startActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(getMe(), activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

}
