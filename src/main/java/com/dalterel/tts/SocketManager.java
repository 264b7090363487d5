/*
 * Keeps one WebSocket connection that delivers payment amounts and reads each amount aloud through
 * TtsManager. getInstance creates the single instance. connect opens the socket, installs the
 * message listener and starts a check loop that repeats every 20 seconds on mHandler. close
 * unsubscribes, closes the socket, stops the loop and clears the singleton, so the next
 * getInstance builds a fresh instance. mHandler is created with the instance, so the constructing
 * thread needs a Looper, and the loop runs on that thread.
 */
package com.dalterel.tts;

import android.content.Context;
import android.os.Handler;

import java.net.URI;

public class SocketManager {
    private WebSocketUtils webSocket;
    private static SocketManager sSocketManager;
    public Handler mHandler = new Handler();

    private SocketManager(URI serverUri, boolean isLogin, String storeId,Context context) {
        TtsManager.initTts(context.getApplicationContext());
        webSocket = new WebSocketUtils(serverUri, isLogin, storeId);
    }

    /**
     * Double-checked creation. The arguments matter only on the first call; later calls return the
     * existing instance whatever they pass.
     */
    public static SocketManager getInstance(URI serverUri, boolean is_login, String storeId, Context context) {
        if (sSocketManager == null) {
            synchronized (SocketManager.class) {
                if (sSocketManager == null) {
                    sSocketManager = new SocketManager(serverUri, is_login, storeId,context);
                }
            }
        }
        return sSocketManager;
    }

    /**
     * Returns null before the first getInstance and again after close.
     */
    public static SocketManager getSocketManager() {
        return sSocketManager;
    }

    public void connect(Context context) {
        TtsManager.initTts(context);
        webSocket.connect();
        webSocket.setSocketMessage(new WebSocketUtils.WebSocketMessage() {
            @Override
            public void getMessage(String money) {
                TtsManager.speak(money);
            }
        });
        // The first check runs 20 * 1000 ms = 20 seconds after connect; each run of mRunnable then
        // posts the next one.
        mHandler.postDelayed(mRunnable, 20 * 1000);
    }

    public void send() {
        if (webSocket == null || !webSocket.isOpen())
            return;
        // Type 2 is the ping message; nothing is sent unless the socket is open.
        webSocket.send(2);
    }

    public void close() {
        TtsManager.release();
        mHandler.removeCallbacks(mRunnable);
        if (webSocket != null && !webSocket.isClosed()) {
            if (webSocket.isOpen()) {
                // Type 0 unsubscribes from the store channel before the socket is closed.
                webSocket.send(0);
                webSocket.close();
            }
        }
        if (sSocketManager != null)
            sSocketManager = null;
    }

    // 每20秒检查连接: 断开则重连, 否则发送心跳
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (webSocket.isClosed()) {
                // Removing any queued copy before reposting keeps exactly one pending check on the
                // handler.
                mHandler.removeCallbacks(mRunnable);
                webSocket.reconnect();
                mHandler.postDelayed(mRunnable, 20 * 1000);
            } else {
                if (webSocket.isOpen())
                    webSocket.send(2);
                mHandler.postDelayed(mRunnable, 20 * 1000);
            }
        }
    };
}
