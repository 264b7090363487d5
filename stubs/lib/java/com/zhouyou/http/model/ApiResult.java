// Stand-in for RxEasyHttp's ApiResult (not served by the registry): the JSON envelope
// {"code":..,"msg":..,"data":..}; apps subclass it (BaseApiResult) to rename fields or change isOk().
package com.zhouyou.http.model;

public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 0;
    }
}
