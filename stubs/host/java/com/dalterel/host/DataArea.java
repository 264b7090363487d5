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
 * commission records and team members ({@link Store}, block "data"):
 * GET /store/data/index (the data tab's figures); GET /store/data/getList (type, page, pageSize:
 * days of collection records for type 1, of commission data for any other type, newest first) and
 * GET /store/data/dayCash (dataTime yyyyMMdd, type: one day with its records); GET
 * /store/getOrderDetial (order_id); GET /store/data/teamList (page, pageSize; the app names no path
 * for it, see README). Operator calls: {@link #recordPayment} (a customer pays at a store) and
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

    /** A row of a day list: an order (collection records) or a commission (commission data). */
    interface Record {
        long time();

        BigDecimal money();

        Map<String, Object> row();
    }

    /** A customer payment. Its non-transient fields are the order detail as the app reads it. */
    public static final class Order implements Record {
        public final transient Store store;
        public final transient String userName;
        /** 1 Alipay, 2 WeChat, else mitao. */
        public final transient int payType;
        public final transient int discount;
        /** Seconds. */
        public final transient long time;
        /** What the customer paid: amount × discount / 100. */
        public final transient BigDecimal paid;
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
            this.discount = discount;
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
        }

        @Override
        public long time() {
            return time;
        }

        @Override
        public BigDecimal money() {
            return new BigDecimal(real_amount);
        }

        @Override
        public Map<String, Object> row() {
            return map("pay_num", payType, "pay_name", payName(payType), "user_name", userName,
                    "change_cash", real_amount, "relation_id", id, "desc", "收款", "dis_count", discount,
                    "mitao_num", reward_mitao, "created_at", format(time, "yyyy-MM-dd HH:mm:ss"),
                    "get_store_cash", map("id", id, "order_sn", order_sn, "amount", amount, "add_time", time));
        }
    }

    /** A team leader's commission on a member store's order. */
    public static final class Commission implements Record {
        final Order order;
        final String member;
        final BigDecimal money;

        Commission(Order order, String member) {
            this.order = order;
            this.member = member;
            money = yuan(order.paid.multiply(COMMISSION_RATE));
        }

        @Override
        public long time() {
            return order.time;
        }

        @Override
        public BigDecimal money() {
            return money;
        }

        @Override
        public Map<String, Object> row() {
            return map("pay_num", order.payType, "pay_name", payName(order.payType), "user_name", member,
                    "change_cash", money.toPlainString(), "relation_id", order.id, "desc", "团队佣金",
                    "created_at", format(order.time, "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /** A member of a store's team: another store, by its phone. */
    public static final class Member {
        final String name;
        final String phone;
        final long time;

        Member(String name, String phone, long time) {
            this.name = name;
            this.phone = phone;
            this.time = time;
        }
    }

    /**
     * Operator call: a customer ({@code userName}) pays a bill of {@code amount} yuan at the store
     * with a discount on the 100 scale (100 none), by pay type (1 Alipay, 2 WeChat, else mitao), at
     * {@code time} (seconds). A team leader of the store gets its commission. Listeners are told.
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
                for (Member m : leader.team) {
                    if (m.phone.equals(store.phone)) {
                        leader.commissions.add(new Commission(order, m.name));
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
            store.team.add(new Member(name, member.phone, System.currentTimeMillis() / 1000));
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
            BigDecimal todayMoney = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal commission = BigDecimal.ZERO;
            int todayNum = 0;
            for (Order o : store.orders) {
                total = total.add(o.money());
                if (format(o.time, "yyyy-MM-dd").equals(today)) {
                    todayMoney = todayMoney.add(o.money());
                    todayNum++;
                }
            }
            for (Commission c : store.commissions) {
                commission = commission.add(c.money);
            }
            return Reply.ok(map("today_money", yuan(todayMoney).toPlainString(), "today_num", todayNum,
                    "total_cash", yuan(total).toPlainString(), "commission_money", yuan(commission).toPlainString(),
                    "team_num", store.team.size()));
        }));
        backend.get("/store/data/getList", auth((store, req) -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map.Entry<String, List<Record>> day : days(store, req.param("type")).entrySet()) {
                // the records come with /store/data/dayCash, when the day is expanded
                days.add(day(day.getKey(), day.getValue(), false));
            }
            return Reply.ok(map("list", page(days, req)));
        }));
        backend.get("/store/data/dayCash", auth((store, req) -> {
            String t = req.param("dataTime");
            String date = t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8);
            List<Record> records = days(store, req.param("type")).get(date);
            return Reply.ok(day(date, records == null ? Collections.<Record>emptyList() : records, true));
        }));
        backend.get("/store/getOrderDetial", auth((store, req) -> {
            for (Order o : store.orders) {
                if (String.valueOf(o.id).equals(req.param("order_id"))) {
                    return Reply.ok(o);
                }
            }
            return Reply.fail(1, "订单不存在");
        }));
        backend.get("/store/data/teamList", auth((store, req) -> {
            List<Map<String, Object>> members = new ArrayList<>();
            for (Member m : store.team) {
                members.add(0, map("name", m.name, "phone", m.phone, "created_at", format(m.time, "yyyy-MM-dd HH:mm:ss")));
            }
            return Reply.ok(map("list", page(members, req)));
        }));
    }

    /** The store's orders (type 1) or commissions (any other type) by day, newest first. */
    private static Map<String, List<Record>> days(Store store, String type) {
        List<Record> records = new ArrayList<>("1".equals(type) ? store.orders : store.commissions);
        Collections.reverse(records); // among equal times, the last recorded first
        records.sort(Comparator.comparingLong(Record::time).reversed());
        Map<String, List<Record>> days = new LinkedHashMap<>();
        for (Record r : records) {
            days.computeIfAbsent(format(r.time(), "yyyy-MM-dd"), k -> new ArrayList<>()).add(r);
        }
        return days;
    }

    /** A day as the app's DayRecordBean: date, total, count and (withRecords) its records. */
    private static Map<String, Object> day(String date, List<Record> records, boolean withRecords) {
        BigDecimal money = BigDecimal.ZERO;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Record r : records) {
            money = money.add(r.money());
            if (withRecords) {
                rows.add(r.row());
            }
        }
        return map("date", date, "money", yuan(money).toPlainString(), "num", records.size(), "list", rows);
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
