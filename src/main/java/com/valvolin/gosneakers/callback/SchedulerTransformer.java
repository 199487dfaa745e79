/*
 * Applied with compose, makes the upstream subscribe on the io scheduler and deliver its items on
 * the Android main thread.
 */
package com.valvolin.gosneakers.callback;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * io线程订阅，主线程回调
 */
public class SchedulerTransformer<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
