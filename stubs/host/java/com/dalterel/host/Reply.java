package com.dalterel.host;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Host stand-in (backend side): what an endpoint answers. {@link #ok}/{@link #fail} give the
 * envelope {"code":..,"message":..,"data":..} with HTTP 200; {@link #file} raw bytes (uploads served
 * back, downloads); {@link #http} a bare HTTP status with an envelope body.
 */
public final class Reply {
    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** The envelope as a map, e.g. as the data of endpoints that the app reads as a BaseApiResult. */
    public static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("data", data);
        return map;
    }

    public static Reply ok(Object data) {
        return ok(data, "success");
    }

    public static Reply ok(Object data, String message) {
        return json(200, envelope(0, message, data));
    }

    public static Reply fail(int code, String message) {
        return json(200, envelope(code, message, null));
    }

    public static Reply http(int status, String message) {
        return json(status, envelope(status, message, null));
    }

    public static Reply file(byte[] bytes, String contentType) {
        return new Reply(200, contentType, bytes);
    }

    private static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8",
                Backend.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    void send(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
