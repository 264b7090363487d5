/*
 * Turns a page's request (path, JSON parameter string, method, callback name) into an HTTP call
 * and reports the outcome as a JsApiEven posted on RxBus. request normalises the path and flattens
 * the JSON parameters into an ordered string map, then hands off to requestJs, which picks GET or
 * POST and attaches the stored token as the Authorization header. Network failures post a failed
 * event and show a toast. Successful bodies go to getResponse, which checks the response code
 * before posting. No state is kept between calls, and each call builds its own helpers.
 */
package com.dalterel.libbase.web.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.util.RxBus;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbase.web.model.JsApiEven;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API请求类
 */

public class IApiRequest {

    public void request(final Activity mActivity, String path, String params, String method, final String callBackName) {
        // An empty or null path ends the call with no event posted, so the page never gets a
        // callback.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (!TextUtils.isEmpty(path)) {
            // One leading slash is dropped, e.g. "/user/info" becomes "user/info"; only the first
            // is removed, so "//a" becomes "/a".
            if (path.startsWith("/")) {
                path = path.substring(1, path.length());
            }
        } else {
            path = "";
        }
        // LinkedHashMap keeps the keys in the order the JSON iterator returns them.
        Map<String, String> map = new LinkedHashMap<>();

        if (!TextUtils.isEmpty(params)) {
            JSONObject jsonParams = null;
            try {
                jsonParams = new JSONObject(params);
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed parameter JSON posts a failed event with empty data and stops before
                // any request is sent.
                RxBus.getInstance().post(new JsApiEven(false, "", callBackName));
                return;
            }
            Iterator<String> it = jsonParams.keys();
            while (it.hasNext()) {
                String key = it.next();
                // optString turns every value into a string, so numbers lose their type and nested
                // objects or arrays are sent as their JSON text, e.g. {"page":2} sends page as the
                // text "2".
                String value = jsonParams.optString(key);
                map.put(key, value);
            }
        }
        requestJs(mActivity, method, path, map, callBackName);
    }

    public void requestJs(final Activity mActivity, String method, String path, Map<String, String> map, final String callBackName) {
        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        RetrofitHelper mRetrofitHelper = new RetrofitHelper();
        HttpParams httpParams = new HttpParams();
        httpParams.put(map);
        // The method is matched against "get" ignoring case; anything else, including null or
        // empty, becomes a POST.
        if ("get".equalsIgnoreCase(method)) {
            // The token is read from BaseUserManager when each request is built, so a changed
            // token takes effect on the next call.
            mCompositeDisposable.add(mRetrofitHelper.getRequest(path)
                    .params(httpParams)
                    .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // Failure path: a failed event with empty data, plus a toast of the
                            // exception message.
                            RxBus.getInstance().post(new JsApiEven(false, "", callBackName));
                            Toastor.showShort(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String response) {
                            getResponse(mActivity, response, callBackName);
                        }

                    }));
        } else {
            mCompositeDisposable.add(mRetrofitHelper.postRequest(path)
                    .params(httpParams)
                    .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            RxBus.getInstance().post(new JsApiEven(false, "", callBackName));
                            Toastor.showShort(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String response) {
                            getResponse(mActivity, response, callBackName);
                        }

                    }));
        }

    }

    public void getResponse(Context context, String response, String callbackName) {
        try {
            JSONObject object = new JSONObject(response);
            String code = object.optString("code");

            // A code of "2006" returns without posting anything. Every other code, "0" or not,
            // posts a successful event carrying the raw response body, so the page must check the
            // code itself.
            if ("2006".equals(code)) {
                return;
            } else if ("0".equals(code)) {
                RxBus.getInstance().post(new JsApiEven(true, response, callbackName));

            } else {
                RxBus.getInstance().post(new JsApiEven(true, response, callbackName));

            }
        } catch (Exception e) {
            // A body that is not JSON is only logged and no event is posted, so the callback never
            // fires.
            e.printStackTrace();
        }
    }
}
