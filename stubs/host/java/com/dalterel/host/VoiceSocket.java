package com.dalterel.host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Host stand-in (backend side): the voice-broadcast websocket the app reaches at
 * HttpConfig.HOST_SOCKET, on 127.0.0.1 at a free port. A client sends
 * {"method":"add"|"ping"|"canel","client":"subscribe","channel":"<storeId>"}; the server keeps the
 * subscriptions per channel (dropped on "canel" or close) and pushes each payment recorded with
 * {@link DataArea#recordPayment} as {"money":"<what the customer paid>"} to its store's channel.
 */
public class VoiceSocket extends WebSocketServer implements Consumer<DataArea.Order> {
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    VoiceSocket() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        DataArea.PAYMENT_LISTENERS.add(this);
    }

    /** "ws://127.0.0.1:PORT" */
    public String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    public int subscribers(String channel) {
        Set<WebSocket> set = channels.get(channel);
        return set == null ? 0 : set.size();
    }

    /** Drops every connection, as a restart of the server does. */
    public void dropAll() {
        for (WebSocket conn : getConnections()) {
            conn.close();
        }
    }

    @Override
    public void accept(DataArea.Order order) {
        String money = Backend.GSON.toJson(Collections.singletonMap("money", order.paid.toPlainString()));
        for (WebSocket conn : channels.getOrDefault(String.valueOf(order.store.id), ConcurrentHashMap.newKeySet())) {
            if (conn.isOpen()) {
                conn.send(money);
            }
        }
    }

    void close() {
        DataArea.PAYMENT_LISTENERS.remove(this);
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject json = new JsonParser().parse(message).getAsJsonObject();
        String channel = json.get("channel").getAsString();
        String method = json.get("method").getAsString();
        if ("add".equals(method)) {
            channels.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet()).add(conn);
        } else if ("canel".equals(method)) {
            channels.getOrDefault(channel, ConcurrentHashMap.newKeySet()).remove(conn);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        for (Set<WebSocket> set : channels.values()) {
            set.remove(conn);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
