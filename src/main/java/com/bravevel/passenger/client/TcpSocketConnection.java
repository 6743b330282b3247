/*
 * Netty TCP client behind the socket service. open connects and logs in; inbound frames are split
 * on the delimiter and handed to onMessage; outbound text and messages pass through PushEncoder,
 * which is given the same delimiter. onMessage handles login results, re-login requests and
 * pushes, acknowledging each push before dispatching it. Liveness is judged by the time of the
 * last inbound frame and a count of stale checks that any new frame resets. open must run before
 * any send, since the channel is created there.
 */
package com.bravevel.passenger.client;

import com.alibaba.fastjson.JSON;
import com.bravevel.passenger.client.codec.PushDecoder;
import com.bravevel.passenger.client.codec.PushEncoder;
import com.bravevel.passenger.client.constant.FrameConfig;
import com.bravevel.passenger.client.constant.MessageCode;
import com.bravevel.passenger.client.message.AndaMessage;
import com.bravevel.passenger.client.message.AndaMessageCommon;
import com.bravevel.passenger.client.message.PushCommon;
import com.bravevel.passenger.client.message.body.RespLogin;
import com.bravevel.passenger.service.socket.PushDispatcher;
import com.bravevel.passenger.service.socket.SocketConnection;
import com.bravevel.passenger.service.socket.SocketPushContent;
import com.bravevel.passenger.service.socket.SocketService;
import com.bravevel.utils.Logger;

import java.net.URI;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;

/**
 * TCP 长连接：按 FrameConfig.DELIMITER 分帧，每帧一条 AndaMessage JSON
 */
public class TcpSocketConnection implements SocketConnection, PushDecoder.PushListener {

    private final URI uri;
    private final SocketService socketService;
    private EventLoopGroup group;
    private Channel channel;
    private long lastMessageTime;
    private boolean loginSuccess;
    private int retryCount;

    public TcpSocketConnection(URI uri, SocketService socketService) {
        this.uri = uri;
        this.socketService = socketService;
    }

    @Override
    public void open() throws Exception {
        // One event-loop thread serves this single connection; close shuts it down.
        group = new NioEventLoopGroup(1);
        Bootstrap bootstrap = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Order matters: inbound bytes are cut into frames first, then decoded,
                        // while the encoder only sees outbound writes. The frame decoder rejects a
                        // frame that grows past MAX_FRAME_LENGTH without a delimiter.
                        ch.pipeline().addLast(
                                new DelimiterBasedFrameDecoder(FrameConfig.MAX_FRAME_LENGTH,
                                        Unpooled.copiedBuffer(FrameConfig.DELIMITER.getBytes())),
                                new PushDecoder(TcpSocketConnection.this),
                                new PushEncoder(FrameConfig.DELIMITER));
                    }
                });
        // Blocks the calling thread until connected; a failed connect surfaces as the exception
        // thrown from open.
        channel = bootstrap.connect(uri.getHost(), uri.getPort()).sync().channel();
        // Login state is reset before credentials are sent, and only a LOGIN_RESULT frame sets it
        // again.
        loginSuccess = false;
        Logger.d("-----> 正在启动长连接");
        socketService.loginWithStoredCredentials();
    }

    @Override
    public void onMessage(String message) {
        // Any frame, even one that later fails to parse, counts as a sign of life and clears the
        // stale count.
        lastMessageTime = System.currentTimeMillis();
        retryCount = 0;
        try {
            AndaMessageCommon andaMessage = JSON.parseObject(message, AndaMessageCommon.class);
            switch (andaMessage.getHeader().getMessageType()) {
                case MessageCode.LOGIN_RESULT:
                    loginSuccess = JSON.parseObject(andaMessage.getBody(), RespLogin.class).isSuccess();
                    Logger.d("-----> 收到 登录反馈报文：" + "isSocketLogin ＝ " + loginSuccess);
                    break;
                case MessageCode.NEED_LOGIN:
                    socketService.loginWithStoredCredentials();
                    break;
                case MessageCode.PUSH:
                    // 推送以 header.messageId 应答，再按 operateCode 分发
                    PushCommon push = JSON.parseObject(andaMessage.getBody(), PushCommon.class);
                    SocketPushContent pushContent = new SocketPushContent();
                    pushContent.setPushUuid(andaMessage.getHeader().getMessageId());
                    pushContent.setOpCode(push.getOperateCode());
                    pushContent.setData(push.getData());
                    // The acknowledgement goes out before dispatch, so a push is answered even if
                    // its handling throws.
                    socketService.sendPushResponse(pushContent.getPushUuid());
                    PushDispatcher.dispatchPush(pushContent);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Parse failures are only logged, so one bad frame does not stop later ones.
            Logger.e("-----> 解析推送消息 出现异常");
            e.printStackTrace();
        }
    }

    @Override
    public void sendText(String data) {
        channel.writeAndFlush(data);
    }

    @Override
    public boolean isConnected() {
        return channel != null && channel.isActive();
    }

    @Override
    public void sendMessage(AndaMessage message) {
        channel.writeAndFlush(message);
    }

    @Override
    public void close() {
        // The null checks allow close to run before open or after a failed one.
        if (channel != null) channel.close();
        if (group != null) group.shutdownGracefully();
    }

    // 15 s 无消息记一次，第三次判定连接已失效
    @Override
    public boolean isAlive() {
        // Until the first frame arrives, lastMessageTime is 0, so every call counts as stale.
        // Example: with no frames for 20 s, three calls return true, true, then false as
        // retryCount reaches 3. Calls stay false until a frame resets the count.
        if (System.currentTimeMillis() - lastMessageTime > 15000) {
            retryCount++;
            if (retryCount > 2) {
                return false;
            }
        }
        return true;
    }
}
