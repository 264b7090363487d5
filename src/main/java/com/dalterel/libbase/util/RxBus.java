/*
 * Process-wide event bus built on one serialized PublishSubject, filtered by class per subscriber.
 */
package com.dalterel.libbase.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于RxJava的事件总线：post发送，toObservable按类型订阅
 * 事件在post的线程发出，需要更新界面的订阅方自己切到主线程
 */
public class RxBus {

    private static volatile RxBus instance;

    /**
     * toSerialized lets post run on several threads at once while subscribers still get events one
     * at a time; a PublishSubject replays nothing, so only events posted after subscribing arrive.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
