package com.dalterel.host;

/**
 * Host stand-in (backend side): the state of one store, kept by {@link Backend} per phone and
 * found by its login token. Later areas add their fields here.
 */
public class Store {
    public final int id;
    public final String phone;
    /** Set when the store logs in; requests carry it as the Authorization header. */
    public volatile String token;

    // web area: real-name info submitted from the auth page (null until submitted)
    public volatile String realName;
    public volatile String realIdCard;

    Store(int id, String phone) {
        this.id = id;
        this.phone = phone;
    }
}
