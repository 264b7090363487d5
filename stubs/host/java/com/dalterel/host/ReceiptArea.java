package com.dalterel.host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Host stand-in (backend side), the receipt tab's endpoints, all from the logged-in store's state:
 * GET /store/QRcode (shop name, pay url, discounts), GET /getPayWay (accepted pay types),
 * GET /getStoreInfo (the shop profile with its ID review status backStatus) and
 * GET /store/shareInfo (the shop link shared to WeChat), GET /tl/getRealNameCard (the real-name
 * certification that the auth page's POST /renzhengInfo submits). Operator: {@link #setBackStatus}.
 */
public class ReceiptArea implements Backend.Area {
    private static final List<String> PAY_NAMES = Arrays.asList("支付宝", "微信", "米桃");

    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.get("/store/QRcode", req -> withStore(req, store -> map(
                "store_name", store.name, "url", backend.baseUrl() + "#/pay?store_id=" + store.id,
                "first_discount", store.firstDiscount, "new_discount", store.newDiscount)));
        backend.get("/getPayWay", req -> withStore(req, store -> {
            List<List<String>> list = new ArrayList<>();
            for (String code : store.payTypes) {
                list.add(Arrays.asList(code, PAY_NAMES.get(Integer.parseInt(code) - 1)));
            }
            return map("list", list);
        }));
        backend.get("/getStoreInfo", req -> withStore(req, store -> map(
                "backStatus", store.backStatus, "head_img", store.headImg, "name", store.name,
                "account", store.phone, "province", store.province, "city", store.city, "area", store.area,
                "province_view", store.provinceView, "city_view", store.cityView, "area_view", store.areaView,
                "address", store.address, "store_phone", store.storePhone, "store_img", store.storeImg,
                "reason", store.reason, "card_front", store.cardFront, "card_back", store.cardBack, "card_handheld", store.cardHandheld)));
        backend.get("/store/shareInfo", req -> withStore(req, store -> map(
                "url", backend.baseUrl() + "#/store?store_id=" + store.id, "title", store.name,
                "content", store.provinceView + store.cityView + store.areaView + store.address,
                "logo_img", store.headImg)));
        backend.get("/tl/getRealNameCard", req -> withStore(req, store -> map(
                "is_renzheng", store.realName == null ? 0 : 1, "name", store.realName, "id_card", store.realIdCard)));
    }

    /** Operator: the ID review of the store of this phone (1 under review, 2 approved, 3 rejected). */
    public void setBackStatus(String phone, int backStatus) {
        backend.store(phone).backStatus = backStatus;
    }

    private interface Answer {
        Object of(Store store);
    }

    private static Reply withStore(Req req, Answer answer) {
        Store store = req.store();
        return store == null ? Reply.fail(401, "登录已失效，请重新登录") : Reply.ok(answer.of(store));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
