// Stand-in for RxEasyHttp's ProgressResponseCallBack (not served by the registry): told, on the
// uploading thread, how many bytes of a file part have been written.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
