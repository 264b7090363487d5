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

    // data (DataArea): orders paid at this store, commission records on its team members' orders,
    // its team (newest first: name, phone, created_at), and the store whose team this one is in
    // (null: none). Guarded by the store.
    public final java.util.List<DataArea.Order> orders = new java.util.ArrayList<>();
    public final java.util.List<java.util.Map<String, Object>> commissions = new java.util.ArrayList<>();
    public final java.util.List<java.util.Map<String, Object>> team = new java.util.ArrayList<>();
    public Store leader;

    Store(int id, String phone) {
        this.id = id;
        this.phone = phone;
    }
}
