/*
 * Process-wide event bus: post sends any object through one subject, and toObservable filters that
 * stream to a type, so a subscriber gets only events posted after it subscribes.
 */
package com.valvolin.gosneakers.event;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线（RxJava1）
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    //发送事件
    public void post(Object event) {
        bus.onNext(event);
    }

    //订阅某类事件
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
