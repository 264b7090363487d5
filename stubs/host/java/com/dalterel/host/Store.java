package com.dalterel.host;

import java.math.BigDecimal;

/**
 * Host stand-in (backend side): the state of one store, kept by {@link Backend} per phone and
 * found by its login token. Later areas add their fields here.
 */
public class Store {
    public final int id;
    public final String phone;
    /** Set when the store logs in; requests carry it as the Authorization header. */
    public volatile String token;

    // my area (MyArea): income in yuan; name, backStatus and reason until the receipt area keeps them
    public BigDecimal totalIncome = BigDecimal.ZERO;
    public BigDecimal pendingIncome = BigDecimal.ZERO;
    public BigDecimal balance = BigDecimal.ZERO;
    public String name;
    public int backStatus;
    public String reason;

    Store(int id, String phone) {
        this.id = id;
        this.phone = phone;
    }
}
