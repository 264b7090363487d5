package com.dalterel.host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 *   region keys, address): keeps the fields sent (region names from the region tree) and answers
 *   the store as /getStoreInfo does.</li>
 *   <li>Until their areas are on main: GET /addressWapList (region_type, parent_id →
 *   {list:{key:name}}; the verify form's, a small tree) and GET /logout (the my tab's; the token
 *   ends).</li>
 * </ul>
 */
public class ShopArea implements Backend.Area {
    /** Region key → {parent key ("" for a province), name}. */
    private static final Map<String, String[]> REGIONS = new LinkedHashMap<>();

    static {
        region("110000", "", "北京市");
        region("110100", "110000", "北京市");
        region("110101", "110100", "东城区");
        region("110105", "110100", "朝阳区");
        region("440000", "", "广东省");
        region("440100", "440000", "广州市");
        region("440106", "440100", "天河区");
        region("440300", "440000", "深圳市");
        region("440305", "440300", "南山区");
    }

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
        backend.get("/addressWapList", req -> {
            String parent = req.param("parent_id") == null ? "" : req.param("parent_id");
            Map<String, String> list = new LinkedHashMap<>();
            for (Map.Entry<String, String[]> e : REGIONS.entrySet()) {
                if (e.getValue()[0].equals(parent)) {
                    list.put(e.getKey(), e.getValue()[1]);
                }
            }
            return Reply.ok(Collections.singletonMap("list", list));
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

    private String keep(Backend backend, Req.Upload file) {
        uploads.add(file);
        return backend.baseUrl() + "up/shop?id=" + uploads.size();
    }

    private static void region(String key, String parent, String name) {
        REGIONS.put(key, new String[]{parent, name});
    }

    private static String name(String key) {
        String[] region = REGIONS.get(key);
        return region == null ? "" : region[1];
    }

    /** The store as /getStoreInfo gives it. */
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
