package com.dalterel.host;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in (backend side) for the login area of the app's backend: the SMS code (/sms/send,
 * generated per phone and printed, not sent), the store login (/loginRegist), the published app
 * version (/version, with the APK it serves), the store's verification form and its review
 * (/bindSuper, /store/getSpStore) and the region tree of the area picker (/addressWapList).
 * Operator calls: {@link #publish}, {@link #approve}, {@link #reject}.
 */
public class LoginArea implements Backend.Area {
    /** code, name: provinces end in 0000, cities in 00, districts otherwise (ShopArea names a store's region from it). */
    static final String[][] REGIONS = {
            {"110000", "北京市"}, {"110100", "北京市"}, {"110101", "东城区"}, {"110105", "朝阳区"},
            {"330000", "浙江省"}, {"330100", "杭州市"}, {"330106", "西湖区"}, {"330108", "滨江区"},
            {"440000", "广东省"}, {"440100", "广州市"}, {"440106", "天河区"}, {"440111", "白云区"},
            {"440300", "深圳市"}, {"440304", "福田区"}, {"440305", "南山区"}};

    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private Backend backend;
    private volatile Map<String, Object> version;
    private volatile byte[] apk;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.post("/sms/send", req -> {
            String phone = req.param("mobile");
            if (phone == null || phone.isEmpty()) {
                return Reply.fail(1001, "请输入手机号");
            }
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail(1001, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return Reply.ok(Reply.envelope(0, "验证码已发送", null));
        });
        backend.post("/loginRegist", req -> {
            String phone = req.param("phone");
            String code = req.param("code");
            if (code == null || code.isEmpty()) {
                return Reply.fail(1002, "请输入验证码");
            }
            if (phone == null || !code.equals(codes.get(phone))) {
                return Reply.fail(1002, "验证码错误");
            }
            codes.remove(phone);
            Store store = backend.login(phone);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", store.token);
            data.put("store_id", store.id);
            data.put("parent_user_no", 0);
            return Reply.ok(data);
        });
        backend.get("/store/getSpStore", req -> {
            Store store = req.store();
            if (store == null) {
                return Reply.fail(401, "请先登录");
            }
            Map<String, String> form = store.form;
            Map<String, Object> data = new LinkedHashMap<>();
            if (form != null) {
                data.putAll(form);
            }
            data.put("status", store.status);
            data.put("remark", store.remark);
            data.put("subMerType", form == null ? 0 : Integer.parseInt(form.get("subMerType")));
            data.put("legalValidityFlag", form == null ? 0 : Integer.parseInt(form.get("legalValidityFlag")));
            return Reply.ok(data);
        });
        backend.post("/bindSuper", req -> {
            Store store = req.store();
            if (store == null) {
                return Reply.fail(401, "请先登录");
            }
            if (store.status == 1 || store.status == 2) {
                return Reply.fail(1003, store.status == 1 ? "资料审核中，请勿重复提交" : "资料已审核通过");
            }
            if (!"2".equals(req.param("subMerType")) && !"3".equals(req.param("subMerType"))) {
                return Reply.fail(1003, "商户类型错误");
            }
            store.form = new LinkedHashMap<>(req.params());
            store.remark = null;
            store.status = 1;
            return Reply.ok(Reply.envelope(0, "提交成功", null));
        });
        backend.get("/addressWapList", req -> {
            int type = Integer.parseInt(req.param("region_type"));
            String parent = req.param("parent_id");
            Map<String, String> list = new LinkedHashMap<>();
            for (String[] region : REGIONS) {
                String code = region[0];
                int level = code.endsWith("0000") ? 1 : code.endsWith("00") ? 2 : 3;
                if (level == type && (type == 1 || parent != null && !code.equals(parent)
                        && code.startsWith(parent.substring(0, type == 2 ? 2 : 4)))) {
                    list.put(code, region[1]);
                }
            }
            return Reply.ok(Collections.singletonMap("list", list));
        });
        backend.get("/version", req -> {
            Map<String, Object> v = version;
            if (v == null) {
                v = new LinkedHashMap<>();
                v.put("version", "1");
                v.put("is_force", "0");
            }
            return Reply.ok(v);
        });
        backend.get("/apk/business.apk", req -> apk == null ? Reply.http(404, "no apk")
                : Reply.file(apk, "application/vnd.android.package-archive"));
    }

    /** The code last sent to this phone; null when none is waiting. */
    public String code(String phone) {
        return codes.get(phone);
    }

    /** Operator: publishes version code {@code code} with its APK (forced: no way to skip it). */
    public void publish(int code, boolean forced, String content, byte[] apkFile) {
        apk = apkFile;
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("version", String.valueOf(code));
        v.put("is_force", forced ? "1" : "0");
        v.put("titel", "发现新版本");
        v.put("content", content);
        v.put("url", backend.baseUrl() + "apk/business.apk");
        version = v;
    }

    /**
     * Operator: approves the form under review; the store's profile takes its name (an individual's:
     * the legal person's), region, address and contact phone from the form.
     */
    public void approve(Store store) {
        review(store, 2, null);
        Map<String, String> form = store.form;
        store.name = form.getOrDefault("subMerName", form.get("legalName"));
        store.storePhone = form.getOrDefault("merMobile", form.get("legalMobile"));
        store.province = form.get("province");
        store.city = form.get("city");
        store.area = form.get("area");
        store.provinceView = form.get("province_name");
        store.cityView = form.get("city_name");
        store.areaView = form.get("area_name");
        store.address = form.get("address");
    }

    /** Operator: rejects the form under review, with the reason the store sees. */
    public void reject(Store store, String remark) {
        review(store, 3, remark);
    }

    private void review(Store store, int status, String remark) {
        if (store.status != 1) {
            throw new IllegalStateException("no form under review for " + store.phone);
        }
        store.remark = remark;
        store.status = status;
    }
}
