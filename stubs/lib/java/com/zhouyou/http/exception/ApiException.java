// Stand-in for RxEasyHttp's ApiException (not served by the registry): what every onError gets;
// getMessage() is the envelope's message for a failed envelope, else a text for the failure kind
// (the library's texts), and getCode() the envelope code, the HTTP status or one of the codes below.
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public class ApiException extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;
    public static final int NULL_POINTER = 1008;

    private final int code;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Maps any failure of a request to an ApiException; an ApiException passes through. */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof JsonParseException) {
            return new ApiException(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException) {
            return new ApiException(e, NETWORK_ERROR, "连接失败");
        } else if (e instanceof SSLException) {
            return new ApiException(e, SSL_ERROR, "证书验证失败");
        } else if (e instanceof SocketTimeoutException) {
            return new ApiException(e, TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof UnknownHostException) {
            return new ApiException(e, NETWORK_ERROR, "无法解析该域名");
        } else if (e instanceof NullPointerException) {
            return new ApiException(e, NULL_POINTER, "NullPointerException");
        }
        return new ApiException(e, UNKNOWN, "未知错误");
    }
}
