/*
 * Gives a test a logged-in store without the login screen: the backend issues a token, which is
 * put into UserManager as a StoreLoginBean.
 */
package com.dalterel.testsupport;

import com.dalterel.host.Backend;
import com.dalterel.host.Store;
import com.dalterel.libbase.manager.UserManager;
import com.dalterel.libbridge.router.bean.StoreLoginBean;
import com.google.gson.Gson;

/** Puts the app in the state a store login leaves it in, without going through the login screen. */
public final class Session {
    private Session() {
    }

    public static Store loginStore(Backend backend, String phone) {
        Store store = backend.login(phone);
        // The bean is built from JSON with Gson, so its fields are filled through their JSON names
        // token and store_id. The token is quoted and the id is a bare number.
        String json = "{\"token\":\"" + store.token + "\",\"store_id\":" + store.id + "}";
        UserManager.getInstance().setStoreLogin(new Gson().fromJson(json, StoreLoginBean.class));
        return store;
    }
}
