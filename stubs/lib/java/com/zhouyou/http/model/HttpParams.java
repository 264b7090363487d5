// Stand-in for RxEasyHttp's HttpParams (not served by the registry): text parameters (query or
// form) and file parameters (multipart; one key may carry several files, e.g. "file[]").
// A null key or value is not kept, as in the library.
package com.zhouyou.http.model;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
            for (Map.Entry<String, List<FileWrapper>> e : params.fileParamsMap.entrySet()) {
                files(e.getKey()).addAll(e.getValue());
            }
        }
    }

    public void put(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(String key, File file, ProgressResponseCallBack responseCallBack) {
        if (key != null && file != null) {
            files(key).add(new FileWrapper(file, responseCallBack));
        }
    }

    private List<FileWrapper> files(String key) {
        List<FileWrapper> list = fileParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParamsMap.put(key, list);
        }
        return list;
    }

    public static class FileWrapper {
        public final File file;
        public final ProgressResponseCallBack responseCallBack;

        FileWrapper(File file, ProgressResponseCallBack responseCallBack) {
            this.file = file;
            this.responseCallBack = responseCallBack;
        }
    }
}
