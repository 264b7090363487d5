/*
 * Factory contract for the three request kinds: each method takes a URL and returns the matching
 * request type from the api package.
 */
package com.dalterel.libbase.http;

import com.dalterel.libbase.http.api.AppDeleteRequest;
import com.dalterel.libbase.http.api.AppGetRequest;
import com.dalterel.libbase.http.api.AppPostRequest;

public interface HttpHelper {
    AppGetRequest getRequest(String url);

    AppPostRequest postRequest(String url);

    AppDeleteRequest deleteRequest(String url);

}
