/*
 * Response envelope in which success means code equals 0, so 1 or -1 fail. getMsg returns this
 * class's own message field.
 */
package com.dalterel.libbase.http.api;

import com.zhouyou.http.model.ApiResult;

public class BaseApiResult<T> extends ApiResult<T> {

    String message;

    @Override
    public String getMsg() {
        return message;
    }
    //code为0表示成功
    @Override
    public boolean isOk() {
        return getCode() == 0;
    }


}
