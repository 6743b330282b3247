/*
 * WebSocket client built on org.java_websocket that carries the passenger's long connection for
 * SocketService. When the socket opens it clears the login flag and asks the service to log in.
 * Each incoming frame refreshes the liveness clock and is parsed with fastjson, first to read its
 * type and then into the concrete message class. Push frames are acknowledged through the service
 * and then handed to PushDispatcher. The SocketConnection methods at the bottom map directly onto
 * WebSocketClient calls.
 */
package com.bravevel.passenger.service.socket;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bravevel.passenger.client.message.AndaMessage;
import com.bravevel.passenger.service.socket.message.LoginResponseMessage;
import com.bravevel.passenger.service.socket.message.PushMessage;
import com.bravevel.passenger.service.socket.message.base.Message;
import com.bravevel.utils.Logger;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class PassengerSocketClient extends WebSocketClient implements SocketConnection {
    /**
     * Time of the last received frame in epoch millis. It stays 0 until the first message, so
     * before then idleMillis equals the current time and every isAlive check counts a miss.
     */
    private long lastMessageTime;
    /**
     * Set to false on each open and set only from a LOGIN_RESPONSE, so a new connection counts as
     * not logged in until the server replies.
     */
    private boolean loginSuccess;
    private SocketService socketService;
    /**
     * Counts consecutive isAlive misses. onMessage zeroes it, so only an unbroken silence can
     * reach the limit.
     */
    private int retryCount;

    public PassengerSocketClient(URI serverUri, SocketService socketService) {
        super(serverUri);
        this.socketService = socketService;
    }

    /////////////////////////////////////////////////////////////////////////
    // SocketClient delegate
    /////////////////////////////////////////////////////////////////////////

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        loginSuccess = false;
        // Opening the socket is not enough on its own: the service must send the login frame over
        // this new connection.
        this.socketService.loginWithStoredCredentials();
        Logger.d("-----> 正在启动长连接");
    }

    @Override
    public void onMessage(String messageStr) {
        lastMessageTime = System.currentTimeMillis();
        retryCount = 0;
        Logger.d("-----> 收到 长连接推送消息");
        logRawMessage(messageStr);
        dispatchMessage(messageStr);
    }

    private void logRawMessage(String messageStr) {
        try {
            Logger.d(messageStr);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("-----> 收到的推送消息 不是json格式");
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        this.socketService = null;

        Logger.d("-----> 长连接被关闭");

        StringBuilder sb = new StringBuilder();
        sb.append("----->\n").append("code = ").append(code).append("\n")//
                .append("reason = ").append(reason).append("\n")//
                .append("remote = ").append(remote);
        Logger.d(sb.toString());
    }

    @Override
    public void onError(Exception ex) {
        Logger.d("-----> 长连接出现异常");

        logErrorCause(ex);
    }

    private void logErrorCause(Exception ex) {
        if (null == ex) {
            return;
        }
        String exceptionMsg = ex.getMessage();
        // Fall back to the cause's message when the exception itself has none
        if (TextUtils.isEmpty(exceptionMsg) && ex.getCause() != null) {
            exceptionMsg = ex.getCause().getMessage();
        }

        if (!TextUtils.isEmpty(exceptionMsg)) {
            Logger.e("-----> 异常原因：" + exceptionMsg);
        }
    }

    // After 15 s without any message each check counts a miss; the third miss reports the link as dead.
    @Override
    public boolean isAlive() {
        // Example: with the last message at t=0, checks at 16 s, 20 s and 25 s raise the count to
        // 1, 2 and 3, and the third returns false. Any message in between restarts the count.
        if (idleMillis() > 15000) {
            retryCount++;
            if (retryCount > 2) {
                return false;
            }
        }
        return true;
    }

    private long idleMillis() {
        return System.currentTimeMillis() - lastMessageTime;
    }

    private void dispatchMessage(String messageStr) {
        try {
            // Parsed into the base Message only to read its type, then parsed again into the
            // concrete class. A parse failure or a missing type (a switch on a null enum throws)
            // lands in the catch, and the frame is dropped.
            Message superMsg = JSON.parseObject(messageStr, Message.class);
            switch (superMsg.getType()) {
                case LOGIN_RESPONSE:
                    LoginResponseMessage loginResponseMessage = JSON.parseObject(messageStr, LoginResponseMessage.class);
                    loginSuccess = loginResponseMessage.getSuccess();
                    Logger.d("-----> 收到 登录反馈报文：" + "isSocketLogin ＝ " + loginSuccess);
                    break;
                case HEART_BEAT:
                    Logger.d("-----> 收到 心跳反馈报文");
                    break;
                case PUSH:
                    PushMessage pushMessage = JSON.parseObject(messageStr, PushMessage.class);
                    // A push carries its payload as a JSON string inside the JSON frame, so it
                    // needs a second parse into SocketPushContent.
                    String contentStr = pushMessage.getContent();
                    SocketPushContent pushContent = JSON.parseObject(contentStr, SocketPushContent.class);
                    Logger.d("-----> 收到 推送报文：" + "pushUuid = " + pushContent.getPushUuid());
                    // The acknowledgement goes out before dispatch, so the push is still
                    // acknowledged if PushDispatcher throws.
                    socketService.sendPushResponse(pushContent.getPushUuid());
                    PushDispatcher.dispatchPush(pushContent);
                    break;
            }
        } catch (Exception e) {
            Logger.d("-----> 解析推送消息 出现异常");
            e.printStackTrace();
        }
    }

//////////////////////////////////////////////////////////

    @Override
    public boolean isConnected() {
        return isOpen();
    }

    @Override
    public void open() throws InterruptedException {
        // Blocks the calling thread until the handshake completes or fails.
        connectBlocking();
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void sendText(String messageStr) {
        send(messageStr);
    }

    @Override
    public void sendMessage(AndaMessage message) {
        // fastjson serializes through the message's getters, so those getters decide the JSON
        // field names.
        sendText(JSON.toJSONString(message));
    }
}
