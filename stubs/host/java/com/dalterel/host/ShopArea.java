package com.dalterel.host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Host stand-in (backend side) for the shop centre's endpoints, on the store's shop fields
 * (Store's receipt block, as /getStoreInfo gives them); the head image goes up by IdCardArea's /up/img:
 * <ul>
 *   <li>POST /up/imgs (multipart: type, file[] several): keeps the files and answers their urls, in
 *   order; GET /up/shop?id=N serves a file back.</li>
 *   <li>POST /storeUpdate (store_img comma-separated, head_img, store_phone, province, city, area
 *   region keys, address): keeps the fields sent (region names from LoginArea's region tree) and
 *   answers the shop profile as /getStoreInfo gives it (without the ID review).</li>
 * </ul>
 */
public class ShopArea implements Backend.Area {
    private final List<Req.Upload> uploads = new CopyOnWriteArrayList<>();

    @Override
    public void register(Backend backend) {
        backend.post("/up/imgs", req -> {
            List<Req.Upload> files = req.files("file[]");
            if (req.store() == null) {
                return Reply.fail(401, "请先登录");
            }
            if (files.isEmpty()) {
                return Reply.fail(1, "请选择图片");
            }
            List<String> urls = new ArrayList<>();
            for (Req.Upload file : files) {
                urls.add(keep(backend, file));
            }
            return Reply.ok(urls);
        });
        backend.get("/up/shop", req -> {
            int id = Integer.parseInt(req.param("id"));
            return id < 1 || id > uploads.size() ? Reply.http(404, "no such file")
                    : Reply.file(uploads.get(id - 1).bytes, "image/jpeg");
        });
        backend.post("/storeUpdate", req -> {
            Store store = req.store();
            if (store == null) {
                return Reply.fail(401, "登录已失效，请重新登录");
            }
            Map<String, String> p = req.params();
            if (p.containsKey("store_img")) {
                store.storeImg.clear();
                if (!p.get("store_img").isEmpty()) {
                    store.storeImg.addAll(Arrays.asList(p.get("store_img").split(",")));
                }
            }
            if (p.containsKey("head_img")) {
                store.headImg = p.get("head_img");
            }
            if (p.containsKey("store_phone")) {
                store.storePhone = p.get("store_phone");
            }
            if (p.containsKey("address")) {
                store.address = p.get("address");
            }
            if (p.containsKey("province")) {
                store.province = p.get("province");
                store.provinceView = name(store.province);
            }
            if (p.containsKey("city")) {
                store.city = p.get("city");
                store.cityView = name(store.city);
            }
            if (p.containsKey("area")) {
                store.area = p.get("area");
                store.areaView = name(store.area);
            }
            return Reply.ok(shop(store));
        });
    }

    private String keep(Backend backend, Req.Upload file) {
        uploads.add(file);
        return backend.baseUrl() + "up/shop?id=" + uploads.size();
    }

    /** The region's name in LoginArea's tree (the area picker's); "" when none. */
    private static String name(String code) {
        for (String[] region : LoginArea.REGIONS) {
            if (region[0].equals(code)) {
                return region[1];
            }
        }
        return "";
    }

    /** The shop profile as /getStoreInfo gives it (without the ID review). */
    private static Map<String, Object> shop(Store store) {
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("backStatus", store.backStatus);
        shop.put("head_img", store.headImg);
        shop.put("name", store.name);
        shop.put("account", store.phone);
        shop.put("province", store.province);
        shop.put("city", store.city);
        shop.put("area", store.area);
        shop.put("province_view", store.provinceView);
        shop.put("city_view", store.cityView);
        shop.put("area_view", store.areaView);
        shop.put("address", store.address);
        shop.put("store_phone", store.storePhone);
        shop.put("store_img", store.storeImg);
        return shop;
    }
}
