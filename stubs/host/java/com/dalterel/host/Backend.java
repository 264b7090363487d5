package com.dalterel.host;

import android.support.v4.content.FileProvider;

import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.http.HttpConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zhouyou.http.EasyHttp;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Host stand-in (compiled with the tests): the app's backend, an in-memory HTTP server on
 * 127.0.0.1 at a free port speaking the envelope {"code":0,"message":"…","data":…}.
 * <p>
 * Endpoints are registered by method and path ({@link #get}, {@link #post}); each area of the
 * backend is an {@link Area} class that registers its own paths, handed to the constructor or to
 * {@link #install}. State is per store ({@link Store}), kept here by phone and found by the
 * request's Authorization token ({@link Req#store()}). Requests are handled one at a time on one
 * server thread; the last request (overall and per path) is kept for tests.
 * <pre>
 *   Backend backend = new Backend(new LoginArea()).start();
 *   backend.get("/version", req -> Reply.ok(data));
 *   HttpConfig.HOST = backend.baseUrl();   ...   backend.lastRequest("/version").header("uuid");
 *   backend.stop();
 * </pre>
 */
public class Backend {
    /** Answers one request. */
    public interface Endpoint {
        Reply handle(Req req) throws Exception;
    }

    /** A group of endpoints (one class per area of the backend). */
    public interface Area {
        void register(Backend backend);
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, Store> stores = new LinkedHashMap<>();
    private final Map<String, Req> lastByPath = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    /** The voice-broadcast websocket (MyArea's): pointApp points HOST_SOCKET at it; stop stops it. */
    VoiceSocket socket;

    public Backend(Area... areas) {
        for (Area area : areas) {
            install(area);
        }
    }

    public Backend install(Area area) {
        area.register(this);
        return this;
    }

    public Backend get(String path, Endpoint endpoint) {
        return on("GET", path, endpoint);
    }

    public Backend post(String path, Endpoint endpoint) {
        return on("POST", path, endpoint);
    }

    /** Registers (or replaces) the endpoint for the method and path ("/store/getSpStore"). */
    public Backend on(String method, String path, Endpoint endpoint) {
        endpoints.put(method.toUpperCase() + " " + (path.startsWith("/") ? path : "/" + path), endpoint);
        return this;
    }

    public synchronized Backend start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
        if (socket != null) {
            socket.close();
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the running app at this backend: HttpConfig's hosts and the HTTP client's base URL. */
    public Backend pointApp() {
        String base = baseUrl();
        HttpConfig.HOST = base;
        HttpConfig.H5_HOST = base.substring(0, base.length() - 1);
        HttpConfig.AUTH = HttpConfig.H5_HOST + "/#/InfoAuth";
        HttpConfig.INVITE = HttpConfig.H5_HOST + "/#/register?";
        HttpConfig.BANK_CARD = HttpConfig.H5_HOST + "/#/bankCard";
        // without a websocket: a local port where nothing listens
        HttpConfig.HOST_SOCKET = socket != null ? socket.url() : "ws://127.0.0.1:0";
        EasyHttp.getInstance().setBaseUrl(base);
        // ARouter.init runs once per JVM, and tests each get a new app: let the router start
        // screens from this one, and FileProvider forget the file roots of an earlier one
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, BaseApp.getInstance());
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** The store of this phone, made on first use. */
    public synchronized Store store(String phone) {
        Store store = stores.get(phone);
        if (store == null) {
            store = new Store(stores.size() + 1, phone);
            stores.put(phone, store);
        }
        return store;
    }

    /** Logs the store of this phone in (as /loginRegist does once the code is right): a new token. */
    public synchronized Store login(String phone) {
        Store store = store(phone);
        store.token = UUID.randomUUID().toString().replace("-", "");
        return store;
    }

    /** The store logged in with this token; null when none. */
    public synchronized Store storeByToken(String token) {
        if (token != null) {
            for (Store store : stores.values()) {
                if (token.equals(store.token)) {
                    return store;
                }
            }
        }
        return null;
    }

    /** The last request received for this path; null before any. */
    public Req lastRequest(String path) {
        return lastByPath.get(path);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(this, exchange);
            lastByPath.put(req.path(), req);
            Endpoint endpoint = endpoints.get(req.method() + " " + req.path());
            reply = endpoint == null ? Reply.http(404, "no endpoint " + req.method() + " " + req.path())
                    : endpoint.handle(req);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.http(500, String.valueOf(e));
        }
        reply.send(exchange);
        exchange.close();
    }
}
