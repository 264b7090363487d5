package com.dalterel.host;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in (backend side) for the login area of the app's backend: the SMS code (/sms/send,
 * generated per phone and printed, not sent) and the published app version (/version, with the
 * APK it serves). Operator call: {@link #publish}.
 */
public class LoginArea implements Backend.Area {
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
}
