// Stand-in for RxEasyHttp's EasyHttp (not served by the registry): the global configuration
// (base URL, timeouts, retry, interceptors, common headers, TLS) over one OkHttp client, and the
// download entry. Requests read it when they execute, so a base URL set later is honoured.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.cache.converter.IDiskConverter;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Unlike the library, has no get, post, put or delete entries and no addCommonParams, so downLoad
 * is the only request started here.
 */
public final class EasyHttp {
    private static Application sContext;
    private static volatile EasyHttp singleton;

    private final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    private OkHttpClient okHttpClient;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private volatile String baseUrl;
    private volatile int retryCount;
    private volatile int retryDelay;
    private volatile int retryIncreaseDelay;
    // kept as set; the app sets no cache mode on any request, so nothing is cached
    private IDiskConverter diskConverter;
    private long cacheMaxSize;
    private int cacheVersion;

    private EasyHttp() {
    }

    public static void init(Application app) {
        sContext = app;
    }

    public static EasyHttp getInstance() {
        if (singleton == null) {
            synchronized (EasyHttp.class) {
                if (singleton == null) {
                    singleton = new EasyHttp();
                }
            }
        }
        return singleton;
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public EasyHttp debug(String tag, boolean isPrintException) {
        HttpLog.setDebug(tag, isPrintException);
        return this;
    }

    public synchronized EasyHttp setReadTimeOut(long readTimeOut) {
        okHttpClientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(long writeTimeout) {
        okHttpClientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long connectTimeout) {
        okHttpClientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        okHttpClient = null;
        return this;
    }

    /** How often a request failing with an I/O error is sent again. */
    public EasyHttp setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /** Milliseconds before the first retry. */
    public EasyHttp setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    /** Milliseconds added to the delay for each further retry. */
    public EasyHttp setRetryIncreaseDelay(int retryIncreaseDelay) {
        this.retryIncreaseDelay = retryIncreaseDelay;
        return this;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public EasyHttp setCacheDiskConverter(IDiskConverter converter) {
        this.diskConverter = converter;
        return this;
    }

    public EasyHttp setCacheMaxSize(long maxSize) {
        this.cacheMaxSize = maxSize;
        return this;
    }

    public EasyHttp setCacheVersion(int cacheVersion) {
        this.cacheVersion = cacheVersion;
        return this;
    }

    public synchronized EasyHttp setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        okHttpClientBuilder.hostnameVerifier(hostnameVerifier);
        okHttpClient = null;
        return this;
    }

    /**
     * HTTPS trust: the given certificates are the trusted ones; with none, as the library does,
     * every server certificate is accepted.
     */
    public synchronized EasyHttp setCertificates(InputStream... certificates) {
        try {
            X509TrustManager trustManager;
            if (certificates.length == 0) {
                trustManager = new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                };
            } else {
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < certificates.length; i++) {
                    keyStore.setCertificateEntry("cert" + i, factory.generateCertificate(certificates[i]));
                }
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);
                trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            okHttpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            okHttpClient = null;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        okHttpClientBuilder.addInterceptor(interceptor);
        okHttpClient = null;
        return this;
    }

    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        synchronized (commonHeaders) {
            commonHeaders.put(headers);
        }
        return this;
    }

    // read by the requests

    public static OkHttpClient getOkHttpClient() {
        EasyHttp http = getInstance();
        synchronized (http) {
            if (http.okHttpClient == null) {
                http.okHttpClient = http.okHttpClientBuilder.build();
            }
            return http.okHttpClient;
        }
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    /** A copy of the common headers. */
    public static HttpHeaders getCommonHeaders() {
        HttpHeaders headers = new HttpHeaders();
        synchronized (getInstance().commonHeaders) {
            headers.put(getInstance().commonHeaders);
        }
        return headers;
    }

    public static int getRetryCount() {
        return getInstance().retryCount;
    }

    public static int getRetryDelay() {
        return getInstance().retryDelay;
    }

    public static int getRetryIncreaseDelay() {
        return getInstance().retryIncreaseDelay;
    }
}
