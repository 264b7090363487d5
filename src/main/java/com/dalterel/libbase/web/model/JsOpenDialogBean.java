package com.dalterel.libbase.web.model;

/**
 * JavaScript调用Android显示提示框的参数
 * {"type":"info|error|success|loading","text":"…","autoCloseTime":秒}
 */

public class JsOpenDialogBean {
}
