/*
 * Android background service that keeps one long-lived server connection and drives it from a
 * repeating check: every HEARTBEAT_INTERVAL_MS it sends a heartbeat over a live link, reconnects a
 * dead or missing one when the network allows, and drops the link once the user is logged out.
 * EventBus passenger events, handled on the main thread, force a connect or a session refresh,
 * disconnect, clear stored credentials, or request a driver's location. A static instance and
 * listener let other code start the service, learn when it exists and reach it. connect always
 * closes the old link first, and outgoing messages carry a header built from the stored client
 * uuid.
 */
package com.bravevel.passenger.service.socket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.client.constant.MessageCode;
import com.bravevel.passenger.client.message.AndaMessage;
import com.bravevel.passenger.client.message.Header;
import com.bravevel.passenger.client.message.body.HeartBeat;
import com.bravevel.passenger.client.message.body.Login;
import com.bravevel.passenger.client.message.body.RespPush;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.constant.CarConstants;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.event.PassengerEvent;
import com.bravevel.passenger.event.PaymentEvent;
import com.bravevel.passenger.jpush.PushAliasUtils;
import com.bravevel.passenger.service.socket.message.GetDriverLocationMessage;
import com.bravevel.utils.DeviceUtils;
import com.bravevel.utils.Logger;
import com.bravevel.utils.NetworkUtils;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.RxSchedulers;

import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SocketService extends Service {

    /**
     * Fifteen seconds, used both as the delay before the first check after creation and as the gap
     * between later checks.
     */
    public static final int HEARTBEAT_INTERVAL_MS = 15 * 1000;

    // 连接类型
    private static final String TRANSPORT_TCP = "tcp";

    private static final String WS_PREFIX = "ws://";
    /**
     * connect joins this prefix with serverHost to form the URL passed to the connection factory.
     */
    private static final String HTTP_PREFIX = "http://";

    /**
     * Set in onCreate and cleared in onDestroy, so isRunning and getInstance see a value only
     * while a created service exists.
     */
    private static SocketService instance;
    @Inject
    public PassengerRepository userRepository;
    @Inject
    OrderRepository locationRepository;
    @Inject
    PreferenceHelper prefs;
    /**
     * Static, so it outlives any one service instance; start replaces it, clearListener drops it,
     * and onCreate calls it once the service exists.
     */
    private static ServiceCreatedListener listener;
    /**
     * Empty until setServerHost is called and read only inside connect, so a new host takes effect
     * at the next reconnect.
     */
    private static String serverHost = "";

    /**
     * The current link or null; disconnect always sets it to null, and connect replaces it even
     * when open then fails.
     */
    private SocketConnection connection;
    /**
     * Loaded by loginWithStoredCredentials and sent in the login body; reconnectOnTokenChange
     * compares a session's token against it.
     */
    private String token;
    /**
     * Filled by loginWithStoredCredentials, or lazily by createHeader when empty, and sent with
     * every header and driver-location request.
     */
    private String clientUuid;

    /**
     * Bound to the looper of the thread that constructs the service, which for an Android service
     * is the main thread, so each check runs there.
     */
    private Handler handler = new Handler();
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // Removing any pending run first, then reposting once at the end, keeps at most one
            // future check queued.
            SocketService.this.handler.removeCallbacks(SocketService.this.heartbeatTask);
            Logger.d("-----> 定时检测触发");
            // Logged in with a connected link: send a heartbeat if the link is alive, otherwise
            // rebuild it. Logged in without a link: connect only when the network is available,
            // otherwise wait for the next run. Logged out: close any link.
            if (userRepository.isLoggedIn()) {
                if (connection != null && connection.isConnected()) {
                    if (connection.isAlive()) {
                        sendHeartBeat();
                    } else {
                        connect();
                    }
                } else if (NetworkUtils.isNetworkAvailable(SocketService.this)) {
                    connect();
                }
            } else {
                if (connection != null) {
                    disconnect();
                }
            }
            // Reschedules itself on every path, so checks continue until onDestroy removes the
            // callbacks.
            SocketService.this.handler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL_MS);
        }
    };

    public static void setServerHost(String serverHost) {
        SocketService.serverHost = serverHost;
    }

    /**
     * 初始化
     *
     * @param context     上下文
     * @param newListener 启动回调
     */
    public static void start(Context context, ServiceCreatedListener newListener) {
        // The listener is stored before the start request so that a fresh service's onCreate can
        // call it; when the service already exists, onCreate will not run again, so the listener
        // is called here directly.
        listener = newListener;

        // 若服务正在运行，则回调监听
        if (isRunning() && listener != null) newListener.onServiceCreated();

        // 开启服务
        startService(context);
    }

    /**
     * After this, a later onCreate calls no one.
     */
    public static void clearListener() {
        listener = null;
    }

    public static void startService(Context context) {
        Logger.info("SocketService 尝试开启！");
        // setClass makes the intent explicit, so it reaches this service whatever its action is.
        context.startService(
                new Intent("android.intent.action.MAIN")
                        .setClass(context, SocketService.class)
        );
    }

    public static void startIfNotRunning(Context context) {
        // Tests only the static instance, so a start that is already requested but whose onCreate
        // has not run yet is requested again.
        if (!isRunning()) {
            startService(context);
        }
    }

    public static boolean isRunning() {
        return (instance != null);
    }

    public static SocketService getInstance() {
        // Throws instead of returning null before onCreate or after onDestroy.
        if (!isRunning()) {
            throw new RuntimeException("SocketService还没有初始化！");
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("SocketService 已启动！");
        // instance is set before the listener fires, so the listener may call getInstance;
        // injection runs only after the callback and EventBus registration, so the injected fields
        // are still unset while the listener runs.
        instance = this;
        if (listener != null) listener.onServiceCreated();
        EventBus.getDefault().register(this);

        Application.getAppComponent().inject(this);

        // The first check comes one interval after creation, not immediately.
        handler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL_MS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("SocketService 已销毁！");
        // EventBus and the timer are stopped before disconnecting so that no event or check can
        // reconnect during teardown; instance is cleared last.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(heartbeatTask);
        disconnect();
        instance = null;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Started-only service: binding returns no binder.
        return null;
    }

    /**
     * Runs on the main thread, like heartbeatTask, so the two never touch connection at the same
     * time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(PassengerEvent event) {
        switch (event.code) {
            case PassengerEvent.PASSENGER_CODE_1:
                // Without a connected link this connects; with one, the link is kept and only the
                // session is refreshed, its result going to PassengerEntityAction and any error to
                // ThrowableAction.
                if (connection == null || !connection.isConnected()) {
                    connect();
                } else {
                    userRepository.refreshSession()
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(PassengerEntityAction.create(this), ThrowableAction.getInstance());
                }
                break;
            case PassengerEvent.PASSENGER_CODE_2:
                disconnect();
                break;
            case PassengerEvent.PASSENGER_CODE_3:
                // Clears the stored token, uuid and phone, resets the push alias to empty, posts
                // PAYMENT_CODE_100 and closes the link; the in-memory token and clientUuid fields
                // are left as they are.
                RetrofitRequestTool.saveToken(userRepository.getStore(), null);
                RetrofitRequestTool.saveUuid(userRepository.getStore(), null);
                RetrofitRequestTool.savePhone(userRepository.getStore(), null);
                PushAliasUtils.setPushAliasAndTags(this, "");

                EventBus.getDefault().post(new PaymentEvent(PaymentEvent.PAYMENT_CODE_100));
                disconnect();
                break;
            case PassengerEvent.PASSENGER_CODE_301:
                // event.data must be a String, or the cast throws; with no connected link the
                // request is dropped without notice.
                if (connection != null && connection.isConnected()) {
                    sendDriverLocation((String) event.data);
                }
                break;
            default:
                break;
        }
    }

    void reconnectOnTokenChange(PassengerEntity passengerEntity) {
        // Reconnects when the session's token differs from the stored one, including while the
        // stored token is still null; a null token in the entity throws NullPointerException.
        if (!passengerEntity.getToken().equals(token)) connect();
    }

    /**
     * Discards the error without logging it.
     */
    static void ignoreError(Throwable t) {
    }

    private void connect() {
        // Always closes the old link first, then builds a TCP connection to HTTP_PREFIX plus
        // serverHost and opens it. A malformed URL or a failed open is only logged; if open
        // throws, connection keeps the new object rather than null.
        disconnect();
        Logger.info("执行connect～");
        try {
                connection = SocketConnectionFactory.createConnection(this,
                        HTTP_PREFIX + serverHost, TRANSPORT_TCP);
            connection.open();
        } catch (Exception e) {
            Logger.e("启动长连接 出现异常！");
            e.printStackTrace();
        }
    }

    private void disconnect() {
        Logger.info("执行disconnect～");
        try {
            // connection is set to null even when close throws, so the next check or connect
            // starts from no link.
            if (connection != null) connection.close();
        } catch (Exception e) {
            Logger.e("断开长连接 出现异常！");
            e.printStackTrace();
        }
        connection = null;
    }

    private void sendText(String text) {
        try {
            // A null connection raises NullPointerException inside this try and, like any send
            // failure, is only logged; callers get no signal that the send failed.
            connection.sendText(text);
        } catch (Exception e) {
            Logger.e("发送消息失败！");
            e.printStackTrace();
        }
    }

    private void sendMessage(AndaMessage message) {
        try {
            connection.sendMessage(message);
        } catch (Exception e) {
            Logger.e("发送消息失败！");
            e.printStackTrace();
        }
    }

    /**
     * login 200(登陆类型 1)
     */
    public void sendLogin() {
        // The login carries the token field as it stands, so loginWithStoredCredentials must have
        // loaded it first or a null token is sent, together with the device brand, model, system
        // version and app version.
        Header header = createHeader(MessageCode.LOGIN);
        Login login = new Login(1, token, DeviceUtils.getDeviceBrand(), DeviceUtils.getDeviceModel(),
                DeviceUtils.getSystemVersion(), DeviceUtils.getVersionName(this));
        sendMessage(new AndaMessage(header, login));
    }

    /**
     * 发送心跳包
     */
    private void sendHeartBeat() {
        // The HeartBeat body is built with no arguments; between beats only the header's fresh
        // random message id differs.
        Header header = createHeader(MessageCode.HEARTBEAT);
        HeartBeat heartBeat = new HeartBeat();
        sendMessage(new AndaMessage(header, heartBeat));
    }

    /**
     * 应答推送消息
     */
    public void sendPushResponse(String pushId) {
        // Acknowledges the push identified by pushId as a PUSH_ACK message.
        Header header = createHeader(MessageCode.PUSH_ACK);
        RespPush respPush = new RespPush(pushId);
        sendMessage(new AndaMessage(header, respPush));
    }

    /**
     * 获取司机位置拼接Json消息
     */
    private void sendDriverLocation(String phone) {
        // Unlike the other sends, this goes out as a JSON string through sendText rather than as a
        // protocol message; clientUuid is used as it stands, and unlike createHeader nothing
        // reloads it here when empty.
        GetDriverLocationMessage driverLocationMessage = new GetDriverLocationMessage(phone);
        driverLocationMessage.setClientUuid(clientUuid);
        driverLocationMessage.setAppid(CarConstants.DEFAULT_APP_ID);
        String message = JSON.toJSONString(driverLocationMessage);
        Logger.debug("获取司机位置报文：" + message);
        sendText(message);
    }

    /**
     * 从保存的登录信息登录
     */
    public void loginWithStoredCredentials() {
        // Both fields are reloaded from preferences on every call, overwriting earlier values,
        // before the login is sent.
        token = RetrofitRequestTool.getToken(prefs);
        clientUuid = RetrofitRequestTool.getUuid(prefs);
        Logger.debug("-----> 获取用户信息：\n"
                + "clientUuid = " + clientUuid);
        sendLogin();
    }

    /**
     * 创建请求消息Header
     */
    public Header createHeader(int type) {
        // Fills clientUuid from preferences only when it is null or empty; once set, it is reused
        // even if the stored value later changes.
        if (TextUtils.isEmpty(clientUuid)) {
            clientUuid = RetrofitRequestTool.getUuid(prefs);
        }
        // Each header gets a new random UUID as its message id, so no two messages share one.
        Header header = new Header(type, clientUuid, UUID.randomUUID().toString());
        header.setAppid(CarConstants.DEFAULT_APP_ID);
        return header;
    }

    /**
     * Called from onCreate, or from start when the service already exists.
     */
    public interface ServiceCreatedListener {
        void onServiceCreated();
    }
}
