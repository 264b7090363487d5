package com.dalterel.host;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Host stand-in (backend side): one request as an endpoint sees it: method, path, headers
 * (case-insensitive), params from the query and from a form-urlencoded or multipart body, uploaded
 * files, and the store its Authorization token belongs to.
 */
public final class Req {
    private final Backend backend;
    private final String method;
    private final String path;
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, List<Upload>> files = new LinkedHashMap<>();

    Req(Backend backend, HttpExchange exchange) throws IOException {
        this.backend = backend;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = exchange.getRequestURI().getPath();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey(), e.getValue().get(0));
        }
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = headers.containsKey("Content-Type") ? headers.get("Content-Type") : "";
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1));
            }
        }
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** A header's first value, name in any case; null when absent. */
    public String header(String name) {
        return headers.get(name);
    }

    /** A query or body parameter; null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The first file uploaded under the name; null when none. */
    public Upload file(String name) {
        List<Upload> list = files(name);
        return list.isEmpty() ? null : list.get(0);
    }

    /** All files uploaded under the name (e.g. "file[]"). */
    public List<Upload> files(String name) {
        List<Upload> list = files.get(name);
        return list == null ? Collections.<Upload>emptyList() : list;
    }

    public String token() {
        return header("Authorization");
    }

    /** The store logged in with this request's token; null when none. */
    public Store store() {
        return backend.storeByToken(token());
    }

    private void parseForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the delimiter and its CRLF ("--" ends)
            int headerEnd = indexOf(body, blank, start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + blank.length);
            if (next < 0) {
                return;
            }
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + blank.length, next - 2);
            String name = attribute(partHeaders, "name");
            String filename = attribute(partHeaders, "filename");
            if (filename != null) {
                Matcher type = Pattern.compile("(?im)^Content-Type:\\s*(\\S+)").matcher(partHeaders);
                Upload upload = new Upload(name, filename, type.find() ? type.group(1) : null, content);
                List<Upload> list = files.get(name);
                if (list == null) {
                    list = new ArrayList<>();
                    files.put(name, list);
                }
                list.add(upload);
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String partHeaders, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(partHeaders);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One uploaded file part. */
    public static final class Upload {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
