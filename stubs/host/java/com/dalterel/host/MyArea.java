package com.dalterel.host;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Host stand-in (backend side): the my tab's endpoints GET /getStoreIncome (from the store's
 * orders and commissions, {@link DataArea}) and GET /logout (the token stops working; its shop
 * header comes from ReceiptArea's /getStoreInfo), and the voice broadcast: a websocket
 * ({@link VoiceSocket}) that pushes each payment recorded with {@link DataArea#recordPayment}.
 */
public class MyArea implements Backend.Area {
    private VoiceSocket socket;

    @Override
    public void register(Backend backend) {
        socket = new VoiceSocket();
        backend.socket = socket;
        // what the store got; a day's takings are credited the next day (待入账 until then)
        backend.get("/getStoreIncome", req -> {
            Store store = req.store();
            if (store == null) {
                return Reply.fail(401, "登录已失效，请重新登录");
            }
            String today = DataArea.format(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal pending = BigDecimal.ZERO;
            synchronized (store) {
                List<Map<String, Object>> rows = new ArrayList<>(store.commissions);
                for (DataArea.Order order : store.orders) {
                    rows.add(order.row);
                }
                for (Map<String, Object> row : rows) {
                    BigDecimal cash = new BigDecimal(row.get("change_cash").toString());
                    total = total.add(cash);
                    pending = row.get("created_at").toString().startsWith(today) ? pending.add(cash) : pending;
                }
            }
            return Reply.ok(DataArea.map("total_income", total, "drz_income", pending,
                    "account_remain", total.subtract(pending)));
        });
        backend.get("/logout", req -> {
            Store store = req.store();
            if (store == null) {
                return Reply.fail(401, "登录已失效，请重新登录");
            }
            store.token = null;
            return Reply.ok(new LinkedHashMap<>());
        });
    }

    public VoiceSocket socket() {
        return socket;
    }
}
