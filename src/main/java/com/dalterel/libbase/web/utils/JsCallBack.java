/*
 * Process-wide singleton that builds javascript: URLs for answering the page and holds one flag
 * saying whether the page wants to intercept window closing. The holder class delays creation
 * until the first getInstance call, and JVM class initialisation makes that creation happen once.
 */
package com.dalterel.libbase.web.utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * js的回调
 */

public class JsCallBack {

    /**
     * 判断是否需要截获关闭页面事件，由Js控制
     */
    private boolean isCloseWindowBefore = false;

    /**
     * 单例实现
     */
    private static class SingletonLoader {
        private static final JsCallBack INSTANCE = new JsCallBack();
    }

    /**
     * 构造器
     */
    private JsCallBack() {

    }

    public static JsCallBack getInstance() {
        return JsCallBack.SingletonLoader.INSTANCE;
    }

    public String callBackData(String data) {
        // data is spliced in as raw script text, so it must already be a valid JavaScript
        // expression such as a JSON object. The call is skipped when window.mitaoApi is undefined,
        // and any thrown error is logged to the console.
        return "javascript:if(window.mitaoApi!=undefined){try{window.mitaoApi.callback(" + data + ");}catch(e){console.error(e);}}";
    }

    public String callBack(String status, String apiName, String data) {
        JSONObject object = new JSONObject();
        try {
            object.put("status", status);
            // Time is in whole seconds since the epoch.
            object.put("time", System.currentTimeMillis() / 1000l);
            object.put("apiName", apiName);
            // Non-empty data must be a JSON object string. Otherwise the JSONException is logged,
            // and the object is still sent with the fields added before it but without data.
            object.put("data", !TextUtils.isEmpty(data) ? new JSONObject(data) : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return callBackData(object.toString());
    }

    public boolean isCloseWindowBefore() {
        return isCloseWindowBefore;
    }

    public void setCloseWindowBefore(boolean closeWindowBefore) {
        isCloseWindowBefore = closeWindowBefore;
    }
}
