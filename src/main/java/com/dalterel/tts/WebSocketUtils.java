/*
 * WebSocket client for one store channel. It subscribes as soon as the connection opens, sends
 * JSON commands tagged with the store id, and passes the money field of incoming text to a
 * WebSocketMessage listener. SocketManager builds it with the three-argument constructor, installs
 * the listener, and drives pings and unsubscription through send(int). The other constructors
 * leave isLogin false, so send(int) on such an instance never sends anything.
 */
package com.dalterel.tts;

import android.util.Log;

import java.net.URI;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketUtils extends WebSocketClient {
    public static final String TAG = "WebSocketUtils";
    /**
     * When false, send(int) returns before building any message, so the client connects but never
     * subscribes.
     */
    private boolean isLogin;
    private String storeId;

    private WebSocketMessage mSocketMessage;


    public WebSocketMessage getSocketMessage() {
        return mSocketMessage;
    }

    public void setSocketMessage(WebSocketMessage mSocketMessage) {
        this.mSocketMessage = mSocketMessage;
    }

    public WebSocketUtils(URI serverUri, boolean isLogin, String storeId) {
        super(serverUri);
        this.isLogin = isLogin;
        this.storeId = storeId;
    }

    public WebSocketUtils(URI serverUri, Draft draft) {
        super(serverUri, draft);
    }

    public WebSocketUtils(URI serverUri, Map<String, String> httpHeaders) {
        super(serverUri, httpHeaders);
    }

    public WebSocketUtils(URI serverUri, Draft protocolDraft, Map<String, String> httpHeaders) {
        super(serverUri, protocolDraft, httpHeaders);
    }

    public WebSocketUtils(URI serverUri, Draft protocolDraft, Map<String, String> httpHeaders, int connectTimeout) {
        super(serverUri, protocolDraft, httpHeaders, connectTimeout);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // The subscription goes out as soon as the handshake completes, so each reconnect from
        // SocketManager's loop subscribes again.
        send(1);
        Log.d(TAG, "onOpen() called with: handshakedata = [" + handshakedata.getHttpStatusMessage() + "]");
    }

    @Override
    public void onMessage(String message) {
        // The substring test skips JSON parsing for messages that never mention money. For
        // {"money":12.5} the listener receives "12.5". If "money" appears only as text and not as
        // a key, getString throws JSONException, which is caught and only printed.
        if (message.contains("money")) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                String money = jsonObject.getString("money");
                // setSocketMessage must have run before a money message arrives.
                mSocketMessage.getMessage(money);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.d(TAG, "onMessage() called with: message = [" + message + "]");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Only logs; reconnection is left to SocketManager's loop, which sees isClosed and calls
        // reconnect.
        Log.d(TAG, "onClose() called with: code = [" + code + "], reason = [" + reason + "], remote = [" + remote + "]");
    }

    @Override
    public void onError(Exception ex) {
        // Only logs; errors are not passed on to SocketManager or to the listener.
        Log.d(TAG, "onError: ");
    }

    // type: 0 取消订阅, 1 订阅, 2 心跳
    public void send(int type) {
        if (!isLogin)
            return;
        JSONObject jsonObject = new JSONObject();
        try {
            if (type == 0)
                jsonObject.put("method", "canel");
            else if (type == 1) {
                jsonObject.put("method", "add");
            } else if (type == 2) {
                jsonObject.put("method", "ping");
            }
            jsonObject.put("client", "subscribe");
            jsonObject.put("channel", storeId);
            // The client's send(String) throws when the connection is not open, which is why
            // SocketManager checks isOpen before calling send(int).
            send(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface WebSocketMessage {
        void getMessage(String msg);
    }

}
