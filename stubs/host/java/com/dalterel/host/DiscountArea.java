package com.dalterel.host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Host stand-in (backend side): the store's discounts. /getDiscount lists the presets (100-scale
 * keys 95 … 50 and free), /discountUpdate sets first_discount (type 1), new_discount (type 2) or
 * both (no type) in the store of the request's token.
 */
public class DiscountArea implements Backend.Area {

    @Override
    public void register(Backend backend) {
        backend.get("/getDiscount", req -> {
            if (req.store() == null) {
                return Reply.fail(401, "请重新登录");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int key = 95; key >= 50; key -= 5) {
                list.add(preset(String.valueOf(key), key % 10 == 0 ? key / 10 + "折" : key / 10.0 + "折"));
            }
            list.add(preset("0", "免单"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return Reply.ok(data);
        });
        backend.post("/discountUpdate", req -> {
            Store store = req.store();
            if (store == null) {
                return Reply.fail(401, "请重新登录");
            }
            String type = req.param("type");
            if (!"2".equals(type)) {
                store.firstDiscount = req.param("first_discount");
            }
            if (!"1".equals(type)) {
                store.newDiscount = req.param("new_discount");
            }
            return Reply.ok(Reply.envelope(0, "修改成功", null));
        });
    }

    private static Map<String, Object> preset(String key, String value) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("key", key);
        item.put("value", value);
        item.put("status", 0);
        return item;
    }
}
