package com.dalterel.libbase.web.model;

import com.dalterel.libbase.bean.MessageEvent;

/**
 * JavaScript调用Android退出页面
 */

public class JsCloseEven implements MessageEvent {
}
