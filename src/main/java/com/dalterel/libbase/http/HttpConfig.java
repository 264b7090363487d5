/*
 * Holds the server addresses and configures the shared EasyHttp client. initConfig sets timeouts,
 * cache, base URL, hostname check and two interceptors, and setHeaders adds headers sent with
 * every request. Call initConfig before building requests: it reads HOST at that moment, so
 * reassigning HOST later does not move the base URL already set.
 */
package com.dalterel.libbase.http;

import android.content.Context;

import com.dalterel.libbase.http.interceptor.BaseSignInterceptor;
import com.dalterel.libbase.http.interceptor.ResponseHeaders;
import com.dalterel.libbase.util.DeviceTool;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.utils.HttpLog;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HttpConfig {

    public static String H5_HOST = "http://shoph5.example";
    public static String HOST = "http://shopapi.example/";
    public static String HOST_SOCKET = "http://shopapi.example:9502";
    public static final String USER_PROTOCOL = "http://h5.example/#/userAgreement";
    public static final String PRIVITE_PROTOCOL = "http://h5.example/#/privacyAgreement";
    /**
     * These are concatenated once when the class loads, so reassigning H5_HOST later leaves AUTH,
     * INVITE and BANK_CARD on the old host.
     */
    public static String AUTH = H5_HOST + "/#/InfoAuth";
    public static String INVITE = H5_HOST + "/#/register?";


    public static String BANK_CARD = H5_HOST + "/#/bankCard";

    public static void initConfig() {
        // Each timeout is 60 * 1000 = 60,000 ms, and the cache cap is 50 * 1024 * 1024 =
        // 52,428,800 bytes.
        EasyHttp.getInstance()
                .debug("Jack_HTTP_DeBug", false)
                .setReadTimeOut(60 * 1000)
                .setWriteTimeOut(60 * 1000)
                .setConnectTimeout(60 * 1000)
                .setRetryCount(0)//不重试
                .setRetryDelay(500)
                .setRetryIncreaseDelay(500)
                .setBaseUrl(HOST)//设置全局URL
                .setCacheDiskConverter(new SerializableDiskConverter())//缓存使用序列化转化
                .setCacheMaxSize(50 * 1024 * 1024)//设置缓存大小为50M
                .setCacheVersion(1)//缓存版本为1
                .setHostnameVerifier(new UnSafeHostnameVerifier(HOST))//全局访问规则
                .setCertificates()//全局ssl证书认证
                .addInterceptor(new BaseSignInterceptor())
                .addInterceptor(new ResponseHeaders());
    }

    /**
     * Needs a Context because the uuid value comes from DeviceTool.getIMEI. The header names are
     * literals that match the strings in HttpInter.Common.
     */
    public static void setHeaders(Context context) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("uuid", DeviceTool.getIMEI(context));
        httpHeaders.put("source", "android");
        httpHeaders.put("Accept", "application/vnd.exchange.mobile-v1+json");
        EasyHttp.getInstance().addCommonHeaders(httpHeaders);
    }

    /**
     * Logs the host it was built with and the hostname being checked, then returns the platform
     * default verifier's decision. The stored host is used only in the log lines.
     */
    public static class UnSafeHostnameVerifier implements HostnameVerifier {
        private String host;

        public UnSafeHostnameVerifier(String host) {
            this.host = host;
            HttpLog.i("###############　UnSafeHostnameVerifier " + host);
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            HttpLog.i("############### verify " + hostname + " " + host);
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
