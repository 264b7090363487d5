package com.dalterel.libbase.bean;

/**
 * RxBus事件标记接口：实现它的事件都可以通过 toObservable(MessageEvent.class) 收到
 */
public interface MessageEvent {
}
