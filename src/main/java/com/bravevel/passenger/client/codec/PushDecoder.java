/*
 * Turns each inbound Netty buffer into a String by parsing its bytes with fastjson. The String is
 * passed down the pipeline, and is also handed to a PushListener when one was given at
 * construction. The no-argument constructor leaves the listener null, so only the pipeline
 * receives messages.
 */
package com.bravevel.passenger.client.codec;

import com.alibaba.fastjson.JSON;
import com.bravevel.utils.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

public class PushDecoder extends MessageToMessageDecoder {

    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, Object o, List list) throws Exception {
        // The raw base type lets any message through, so a non-ByteBuf input throws
        // ClassCastException at this cast.
        decodeFrame(channelHandlerContext, (ByteBuf) o, list);
    }

    public interface PushListener {
        void onMessage(String message);
    }

    private PushListener listener;

    public PushDecoder() {

    }

    public PushDecoder(PushListener listener) {
        this.listener = listener;
    }

    protected void decodeFrame(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        int frameSize = in.readableBytes();
        byte[] bytes = new byte[frameSize];
        // getBytes copies without moving the reader index; the base class releases the buffer
        // after decode returns, so only this copy outlives it.
        in.getBytes(in.readerIndex(), bytes, 0, frameSize);
        String content = JSON.parseObject(bytes, String.class);
        Logger.d("-----> 收到 长连接推送消息");
        Logger.d(content);
        out.add(content);
        if (listener != null) {
            listener.onMessage(content);
        }
    }
}
