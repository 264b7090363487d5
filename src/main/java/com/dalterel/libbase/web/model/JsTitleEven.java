/*
 * Wraps one title string, fixed at construction, as a MessageEvent that getTitle reads back.
 */
package com.dalterel.libbase.web.model;

import com.dalterel.libbase.bean.MessageEvent;

/**
 * JavaScript调用Android设置标题
 */

public class JsTitleEven implements MessageEvent {

    private String title;

    public JsTitleEven(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
