package com.dalterel.libbase.web.model;

import com.dalterel.libbase.bean.MessageEvent;

/**
 * JavaScript调用Android 关闭页面之前
 */

public class JsCloseWindowBeforeEven implements MessageEvent {
}
