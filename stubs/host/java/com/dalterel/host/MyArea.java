package com.dalterel.host;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Host stand-in (backend side): the my tab's endpoints /getStoreIncome and /logout (its shop
 * header comes from ReceiptArea's /getStoreInfo), and the voice broadcast: a websocket ({@link VoiceSocket})
 * that pushes {"money":"…"} to the store's channel when the operator records a payment ({@link #pay}).
 */
public class MyArea implements Backend.Area {
    private VoiceSocket socket;

    @Override
    public void register(Backend backend) {
        socket = new VoiceSocket();
        backend.socket = socket;
        backend.get("/getStoreIncome", req -> {
            Store store = req.store();
            if (store == null) {
                return Reply.fail(401, "登录已失效，请重新登录");
            }
            Map<String, Object> income = new LinkedHashMap<>();
            income.put("total_income", store.totalIncome);
            income.put("drz_income", store.pendingIncome);
            income.put("account_remain", store.balance);
            return Reply.ok(income);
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

    /**
     * Operator: a customer pays the store this amount ("12.50"). It is income still to be credited,
     * and the voice broadcast pushes it to the store's channel.
     *
     * @return how many subscribers the money was pushed to
     */
    public int pay(Store store, String money) {
        synchronized (store) {
            store.totalIncome = store.totalIncome.add(new BigDecimal(money));
            store.pendingIncome = store.pendingIncome.add(new BigDecimal(money));
        }
        return socket.push(String.valueOf(store.id),
                Backend.GSON.toJson(Collections.singletonMap("money", money)));
    }
}
