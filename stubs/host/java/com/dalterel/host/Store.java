package com.dalterel.host;

import java.util.Map;

/**
 * Host stand-in (backend side): the state of one store, kept by {@link Backend} per phone and
 * found by its login token. Later areas add their fields here.
 */
public class Store {
    public final int id;
    public final String phone;
    /** Set when the store logs in; requests carry it as the Authorization header. */
    public volatile String token;

    // login area (LoginArea): the verification form (/bindSuper) and its review
    /** Review status: 0 not reviewed, 1 under review, 2 approved, 3 rejected. */
    public volatile int status;
    /** Why the review was rejected. */
    public volatile String remark;
    /** The params of the last /bindSuper (subMerType 2 enterprise, 3 individual); null before. */
    public volatile Map<String, String> form;

    Store(int id, String phone) {
        this.id = id;
        this.phone = phone;
    }
}
