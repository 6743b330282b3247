// Stand-in for the app's servers: the TCP push link (client/codec, client/message, service/socket on the app side).
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Frames are UTF-8 JSON {"header":{messageType,clientId,messageId,appid},"body":{..}} followed by "_$_".
 * 200 login (token) -> 201 {success, info}; 100 heartbeat -> 100; 300 push {operateCode, data} -> app acks 301 {pushId}.
 * Pushes for a passenger with no link yet wait until the link logs in; unacknowledged ones are sent again then.
 */
final class StubPush {

    static final String DELIMITER = "_$_";
    private static final AttributeKey<String> PASSENGER = AttributeKey.valueOf("passenger");

    private final EventLoopGroup boss = new NioEventLoopGroup(1, new DefaultThreadFactory("stub-push", true)),
            workers = new NioEventLoopGroup(2, new DefaultThreadFactory("stub-push", true));
    private final Map<String, Channel> links = new ConcurrentHashMap<>();
    private final Channel server;
    /** passenger uuid -> push id -> push frame, until acknowledged. */
    private final Map<String, Map<String, JSONObject>> pending = new ConcurrentHashMap<>();

    StubPush(int port) {
        ServerBootstrap b = new ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new DelimiterBasedFrameDecoder(65535,
                                Unpooled.copiedBuffer(DELIMITER, StandardCharsets.UTF_8)), new Handler());
                    }
                });
        try {
            server = b.bind("127.0.0.1", port).sync().channel();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("stub push: port " + port, e);
        }
    }

    void close() {
        server.close().syncUninterruptibly();
        for (Channel c : links.values()) c.close();
        boss.shutdownGracefully();
        workers.shutdownGracefully();
    }

    /** Forgets the links' passengers and waiting pushes (a reset state has other accounts). */
    void clear() {
        pending.clear();
        for (Channel c : links.values()) c.close();
        links.clear();
    }

    static JSONObject frame(int type, String clientId, String messageId, Object body) {
        JSONObject header = new JSONObject(true).fluentPut("messageType", type).fluentPut("clientId", clientId)
                .fluentPut("messageId", messageId).fluentPut("appid", "stub");
        return new JSONObject(true).fluentPut("header", header).fluentPut("body", body);
    }

    private static void write(Channel ch, JSONObject frame) {
        byte[] json = JSON.toJSONBytes(frame);
        ByteBuf buf = Unpooled.buffer(json.length + 3).writeBytes(json).writeBytes(DELIMITER.getBytes(StandardCharsets.UTF_8));
        ch.writeAndFlush(buf);
    }

    boolean linked(String passUuid) {
        Channel ch = links.get(passUuid);
        return ch != null && ch.isActive();
    }

    void push(String passUuid, int operateCode, Object data) {
        String id = "push-" + UUID.randomUUID().toString().substring(0, 8);
        JSONObject frame = frame(300, passUuid, id, new JSONObject(true).fluentPut("operateCode", operateCode).fluentPut("data", data));
        Map<String, JSONObject> mine = pending.computeIfAbsent(passUuid, k -> new LinkedHashMap<String, JSONObject>());
        synchronized (mine) {
            mine.put(id, frame);
        }
        Channel ch = links.get(passUuid);
        StubState.log("push " + operateCode + " to " + passUuid + (ch == null ? " (waits for the link)" : ""));
        if (ch != null) write(ch, frame);
    }

    private final class Handler extends SimpleChannelInboundHandler<ByteBuf> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf msg) {
            String text = msg.toString(StandardCharsets.UTF_8).trim();
            if (!text.startsWith("{")) return; // a text frame (GET_LOCATION), not part of this protocol
            JSONObject in = JSON.parseObject(text);
            JSONObject header = in.getJSONObject("header"), body = in.getJSONObject("body");
            if (header == null) return;
            Channel ch = ctx.channel();
            String clientId = header.getString("clientId");
            switch (header.getIntValue("messageType")) {
                case 200:
                    String passUuid = StubServer.passengerOfToken(body == null ? null : body.getString("token"));
                    boolean ok = passUuid != null;
                    write(ch, frame(201, passUuid, UUID.randomUUID().toString(), new JSONObject(true)
                            .fluentPut("success", ok).fluentPut("info", ok ? "登录成功" : "登录已失效，请重新登录")));
                    StubState.log("push link login " + (ok ? passUuid : "refused"));
                    if (!ok) return;
                    ch.attr(PASSENGER).set(passUuid);
                    Channel old = links.put(passUuid, ch);
                    if (old != null && old != ch) old.close();
                    Map<String, JSONObject> mine = pending.get(passUuid);
                    if (mine != null) {
                        List<JSONObject> again;
                        synchronized (mine) {
                            again = new ArrayList<>(mine.values());
                        }
                        for (JSONObject f : again) write(ch, f);
                    }
                    break;
                case 100:
                    write(ch, frame(100, clientId, UUID.randomUUID().toString(), new JSONObject()));
                    break;
                case 301:
                    String who = ch.attr(PASSENGER).get();
                    Map<String, JSONObject> left = who == null ? null : pending.get(who);
                    if (left != null && body != null) {
                        synchronized (left) {
                            left.remove(body.getString("pushId"));
                        }
                    }
                    break;
                default:
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            String who = ctx.channel().attr(PASSENGER).get();
            if (who != null) links.remove(who, ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            StubState.log("push link: " + cause);
            ctx.close();
        }
    }
}
