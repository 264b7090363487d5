package com.dalterel.host;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

    // data (DataArea): orders paid at this store, commission records on its team members' orders,
    // its team (newest first: name, phone, created_at), and the store whose team this one is in
    // (null: none). Guarded by the store.
    public final java.util.List<DataArea.Order> orders = new java.util.ArrayList<>();
    public final java.util.List<java.util.Map<String, Object>> commissions = new java.util.ArrayList<>();
    public final java.util.List<java.util.Map<String, Object>> team = new java.util.ArrayList<>();
    public Store leader;

    // receipt (ReceiptArea): the shop as /getStoreInfo, /store/QRcode, /getPayWay and /store/shareInfo give it
    public volatile String name = "";
    public volatile String headImg = "";
    public volatile String province = "", city = "", area = "";
    public volatile String provinceView = "", cityView = "", areaView = "";
    public volatile String address = "";
    public volatile String storePhone = "";
    public final List<String> storeImg = new CopyOnWriteArrayList<>();
    /** ID review: 1 under review, 2 approved, 3 rejected, else none submitted. */
    public volatile int backStatus;
    /** Discounts in tenths ("100" none, "0" free): new users' first payment, old users. */
    public volatile String firstDiscount = "100", newDiscount = "100";
    /** Accepted pay types: 1 Alipay, 2 WeChat, 3 Mitao. */
    public final List<String> payTypes = new CopyOnWriteArrayList<>(Arrays.asList("1", "2"));

    // idcard (IdCardArea): the three card photo urls of /store/patchCard and the operator's reason
    // (the review status is backStatus above)
    public volatile String cardFront, cardBack, cardHandheld, reason;

    // web area: real-name info submitted from the auth page (null until submitted)
    public volatile String realName;
    public volatile String realIdCard;
    // login area (LoginArea): the verification form (/bindSuper) and its review
    /** Review status: 0 not reviewed, 1 under review, 2 approved, 3 rejected. */
    public volatile int status;
    /** Why the review was rejected. */
    public volatile String remark;
    /** The params of the last /bindSuper (subMerType 2 enterprise, 3 individual); null before. */
    public volatile Map<String, String> form;

    // bank (BankArea): the store's bank cards in binding order, and the id the next one gets
    public final List<BankArea.Bank> banks = new CopyOnWriteArrayList<>();
    public volatile int nextBankId = 1;

    Store(int id, String phone) {
        this.id = id;
        this.phone = phone;
    }
}
