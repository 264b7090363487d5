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

    // discount: 100-scale ("100" none, "0" free, "85" 8.5折); first_discount for new users
    // (first payment), new_discount for old users
    public volatile String first_discount = "100", new_discount = "100";

    Store(int id, String phone) {
        this.id = id;
        this.phone = phone;
    }
}
