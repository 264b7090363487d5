/*
 * Event object carried on the message bus for a scan, holding one mutable flag, isReturn, set when
 * built and changeable through setReturn.
 */
package com.dalterel.libbase.web.model;

import com.dalterel.libbase.bean.MessageEvent;

/**
 * 扫码
 */

public class JsQrCodeEven implements MessageEvent {

    private boolean isReturn;

    public JsQrCodeEven(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }
}
