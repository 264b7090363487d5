// Stand-in for RxEasyHttp's BaseRequest (not served by the registry): url, params and headers of
// one request; on execute it resolves the url against EasyHttp's base URL, adds the common headers
// and its own, calls OkHttp on Schedulers.io() and delivers on AndroidSchedulers.mainThread().
// The body is read as the envelope class the proxy names ({"code","msg"/"message","data"}) and the
// data with Gson as the callback's type; a String callback gets the whole raw body.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Gson GSON = new Gson();

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Sets the resolved url, the method and the params (query or body) on the builder. */
    protected abstract Request.Builder generateRequest(Request.Builder builder, HttpUrl url);

    public <T> Observable<T> execute(Class<T> clazz) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(clazz) {
        });
    }

    public <T> Observable<T> execute(Type type) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(type) {
        });
    }

    /** The data of the envelope; errors arrive as ApiException. */
    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        final Class<?> envelope = envelopeClass(proxy);
        final Type type = proxy.getType();
        return call().map(body -> BaseRequest.<T>parse(body, envelope, type))
                .onErrorResumeNext((Throwable e) -> Observable.error(ApiException.handleException(e)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<ApiResult<T>, T>(callBack) {
        });
    }

    /** onStart() now, then onSuccess(data) + onCompleted() or onError(..) on the main thread. */
    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        final CallBack<T> callBack = proxy.getCallBack();
        final Class<?> envelope = envelopeClass(proxy);
        final Type type = callBack.getType();
        return call().map(body -> BaseRequest.<T>parse(body, envelope, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<T>() {
                    @Override
                    protected void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(T t) {
                        callBack.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(ApiException.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                        callBack.onCompleted();
                    }
                });
    }

    /** The OkHttp request, built at execute time from the current base URL and common headers. */
    protected Request newRequest() {
        String baseUrl = EasyHttp.getBaseUrl();
        HttpUrl resolved = baseUrl == null ? HttpUrl.get(url) : HttpUrl.get(baseUrl).resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpHeaders all = EasyHttp.getCommonHeaders();
        all.put(headers);
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> e : all.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return generateRequest(builder, resolved).build();
    }

    /** One body per subscription; disposing cancels the OkHttp call. */
    private Observable<String> call() {
        return retrying(Observable.<String>create(emitter -> {
            try {
                Request request = newRequest();
                HttpLog.i("--> " + request.method() + " " + request.url());
                Call call = EasyHttp.getOkHttpClient().newCall(request);
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    HttpLog.i("<-- " + response.code() + " " + request.url());
                    if (!response.isSuccessful()) {
                        throw httpError(response);
                    }
                    emitter.onNext(response.body().string());
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }));
    }

    /** Sends again after an I/O error, EasyHttp's retry count times, waiting the retry delays. */
    static <T> Observable<T> retrying(Observable<T> source) {
        return source.retry((count, e) -> {
            if (count > EasyHttp.getRetryCount() || !(e instanceof IOException)) {
                return false;
            }
            Thread.sleep(EasyHttp.getRetryDelay() + (long) (count - 1) * EasyHttp.getRetryIncreaseDelay());
            return true;
        });
    }

    static ApiException httpError(Response response) {
        return new ApiException(null, response.code(), "HTTP " + response.code() + " " + response.message());
    }

    /** The envelope class the proxy's anonymous subclass names as its first type argument. */
    private static Class<?> envelopeClass(Object proxy) {
        Type superType = proxy.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type t = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (t instanceof ParameterizedType) {
                t = ((ParameterizedType) t).getRawType();
            }
            if (t instanceof Class) {
                return (Class<?>) t;
            }
        }
        return ApiResult.class;
    }

    private static <T> T parse(String body, Class<?> envelope, Type type) throws Exception {
        if (type == String.class) {
            return (T) body;
        }
        JsonObject json;
        try {
            json = new JsonParser().parse(body).getAsJsonObject();
        } catch (IllegalStateException e) {
            throw new JsonParseException("not a JSON object: " + body, e);
        }
        JsonElement data = json.remove("data");
        ApiResult<?> result = (ApiResult<?>) GSON.fromJson(json, envelope);
        if (!result.isOk()) {
            throw new ApiException(null, result.getCode(), result.getMsg());
        }
        if (data == null || data.isJsonNull()) {
            throw new NullPointerException("no data in " + body);
        }
        return GSON.fromJson(data, type);
    }
}
