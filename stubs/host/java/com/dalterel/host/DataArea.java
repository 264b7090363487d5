package com.dalterel.host;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Host stand-in (backend side) for the store backend's data area, from the store's orders,
 * commissions and team ({@link Store}, block "data"): GET /store/data/index (the data tab's
 * figures); GET /store/data/getList (type, page, pageSize: days of collection records for type 1,
 * of commission data for other types, newest first); GET /store/data/dayCash (dataTime yyyyMMdd,
 * type: one day with its records); GET /store/getOrderDetial (order_id); GET /store/data/teamList
 * (page, pageSize; a path of our choosing, see README). Operator calls: {@link #recordPayment} and
 * {@link #addTeamMember}. Money in yuan, two decimals.
 */
public class DataArea implements Backend.Area {
    /** The platform's service fee, of what the customer paid; the store gets the rest. */
    public static final BigDecimal SERVICE_RATE = new BigDecimal("0.006");
    /** A team leader's commission, of what a member store's customer paid. */
    public static final BigDecimal COMMISSION_RATE = new BigDecimal("0.001");
    /** Told of every payment once it is recorded (e.g. to push it on the store's websocket). */
    public static final List<Consumer<Order>> PAYMENT_LISTENERS = new CopyOnWriteArrayList<>();
    private static final AtomicInteger ORDER_IDS = new AtomicInteger();
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** A customer payment. Its non-transient fields are the order detail as the app reads it. */
    public static final class Order {
        public final transient Store store;
        public final transient String userName;
        /** 1 Alipay, 2 WeChat, else mitao. */
        public final transient int payType;
        /** Seconds. */
        public final transient long time;
        /** What the customer paid: amount × discount / 100. */
        public final transient BigDecimal paid;
        /** The order as a row of the collection records (the app's DayDetailRecordBean). */
        final transient Map<String, Object> row;
        public final int id;
        public final String order_sn;
        public final String amount;
        public final String back_fee = "0.00";
        public final String manager_fee;
        public final String real_amount;
        public final String reward_mitao;
        public final String add_time;
        /** 0 for the customer's first payment at this store (the app shows 新用户折扣), else 1. */
        public final int is_first;
        public final double first_discount;
        public final double new_discount;
        public final String service_message = "服务费为实付金额的0.6%\\n实收金额 = 实付金额 - 服务费";

        Order(Store store, String orderSn, String userName, String amount, int discount, int payType,
              long time, boolean first) {
            this.store = store;
            this.userName = userName;
            this.payType = payType;
            this.time = time;
            id = ORDER_IDS.incrementAndGet();
            order_sn = orderSn;
            BigDecimal bill = yuan(new BigDecimal(amount));
            this.amount = bill.toPlainString();
            paid = yuan(bill.multiply(BigDecimal.valueOf(discount)).movePointLeft(2));
            BigDecimal fee = yuan(paid.multiply(SERVICE_RATE));
            manager_fee = fee.toPlainString();
            real_amount = paid.subtract(fee).toPlainString();
            reward_mitao = String.valueOf(paid.intValue()); // one mitao per whole yuan paid
            add_time = String.valueOf(time);
            is_first = first ? 0 : 1;
            first_discount = first ? discount : 100;
            new_discount = first ? 100 : discount;
            row = map("pay_num", payType, "pay_name", payName(payType), "user_name", userName,
                    "change_cash", real_amount, "created_at", format(time, TIME),
                    "get_store_cash", map("id", id, "order_sn", order_sn));
        }
    }

    /**
     * Operator call: a customer ({@code userName}) pays a bill of {@code amount} yuan at the store
     * with a discount on the 100 scale (100 none), by pay type (1 Alipay, 2 WeChat, else mitao), at
     * {@code time} (seconds). The store's team leader gets its commission. Listeners are told.
     */
    public static Order recordPayment(Store store, String orderSn, String userName, String amount,
                                      int discount, int payType, long time) {
        Order order;
        Store leader;
        synchronized (store) {
            boolean first = true;
            for (Order o : store.orders) {
                first &= !o.userName.equals(userName);
            }
            order = new Order(store, orderSn, userName, amount, discount, payType, time, first);
            store.orders.add(order);
            leader = store.leader;
        }
        if (leader != null) {
            synchronized (leader) {
                for (Map<String, Object> member : leader.team) {
                    if (member.get("phone").equals(store.phone)) {
                        Map<String, Object> row = new LinkedHashMap<>(order.row);
                        row.remove("get_store_cash"); // no order of the leader's
                        row.put("user_name", member.get("name"));
                        row.put("change_cash", yuan(order.paid.multiply(COMMISSION_RATE)).toPlainString());
                        leader.commissions.add(row);
                    }
                }
            }
        }
        for (Consumer<Order> listener : PAYMENT_LISTENERS) {
            listener.accept(order);
        }
        return order;
    }

    /** Operator call: the store {@code member} joins the team of {@code store} under a name, now. */
    public static void addTeamMember(Store store, Store member, String name) {
        synchronized (store) {
            store.team.add(0, map("name", name, "phone", member.phone,
                    "created_at", format(System.currentTimeMillis() / 1000, TIME)));
        }
        synchronized (member) {
            member.leader = store;
        }
    }

    private interface StoreEndpoint {
        Reply handle(Store store, Req req);
    }

    /** The endpoint for the request's logged-in store, under its lock; an error without one. */
    private static Backend.Endpoint auth(StoreEndpoint endpoint) {
        return req -> {
            Store store = req.store();
            if (store == null) {
                return Reply.fail(401, "登录已失效，请重新登录");
            }
            synchronized (store) {
                return endpoint.handle(store, req);
            }
        };
    }

    @Override
    public void register(Backend backend) {
        backend.get("/store/data/index", auth((store, req) -> {
            String today = format(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
            List<Map<String, Object>> todays = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Order o : store.orders) {
                all.add(o.row);
                if (o.row.get("created_at").toString().startsWith(today)) {
                    todays.add(o.row);
                }
            }
            return Reply.ok(map("today_money", sum(todays), "today_num", todays.size(), "total_cash", sum(all),
                    "commission_money", sum(store.commissions), "team_num", store.team.size()));
        }));
        backend.get("/store/data/getList", auth((store, req) -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> day : days(store, req.param("type")).entrySet()) {
                // the records come with /store/data/dayCash, when the day is expanded
                days.add(map("date", day.getKey(), "money", sum(day.getValue()), "num", day.getValue().size(),
                        "list", new ArrayList<>()));
            }
            return Reply.ok(map("list", page(days, req)));
        }));
        backend.get("/store/data/dayCash", auth((store, req) -> {
            String t = req.param("dataTime");
            String date = t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8);
            List<Map<String, Object>> rows = days(store, req.param("type")).get(date);
            rows = rows == null ? new ArrayList<>() : rows;
            return Reply.ok(map("date", date, "money", sum(rows), "num", rows.size(), "list", rows));
        }));
        backend.get("/store/getOrderDetial", auth((store, req) -> {
            for (Order o : store.orders) {
                if (String.valueOf(o.id).equals(req.param("order_id"))) {
                    return Reply.ok(o);
                }
            }
            return Reply.fail(1, "订单不存在");
        }));
        backend.get("/store/data/teamList", auth((store, req) -> Reply.ok(map("list", page(store.team, req)))));
    }

    /** The store's collection records (type 1) or commissions (other types) by day, newest first. */
    private static Map<String, List<Map<String, Object>>> days(Store store, String type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if ("1".equals(type)) {
            for (Order o : store.orders) {
                rows.add(o.row);
            }
        } else {
            rows.addAll(store.commissions);
        }
        Collections.reverse(rows); // among equal times, the last recorded first
        rows.sort(Comparator.comparing((Map<String, Object> r) -> r.get("created_at").toString()).reversed());
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        for (Map<String, Object> r : rows) {
            days.computeIfAbsent(r.get("created_at").toString().substring(0, 10), k -> new ArrayList<>()).add(r);
        }
        return days;
    }

    /** The total of the rows' change_cash. */
    private static String sum(List<Map<String, Object>> rows) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> r : rows) {
            sum = sum.add(new BigDecimal(r.get("change_cash").toString()));
        }
        return yuan(sum).toPlainString();
    }

    /** The request's page (params page from 1, pageSize) of the list. */
    private static <T> List<T> page(List<T> all, Req req) {
        int size = Integer.parseInt(req.param("pageSize"));
        int from = Math.min((Integer.parseInt(req.param("page")) - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    static String payName(int payType) {
        return payType == 1 ? "支付宝" : payType == 2 ? "微信" : "米桃";
    }

    static BigDecimal yuan(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
