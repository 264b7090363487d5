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

    // idcard: the ID review (backStatus 1 under review, 2 approved, 3 rejected, else none sent),
    // the three card photo urls of /store/patchCard and the operator's reason
    public volatile int backStatus;
    public volatile String cardFront, cardBack, cardHandheld, reason;

    Store(int id, String phone) {
        this.id = id;
        this.phone = phone;
    }
}
