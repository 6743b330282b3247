/*
 * Serialises each outbound object to JSON bytes with fastjson, then appends the delimiter's bytes
 * when a delimiter was set.
 */
package com.bravevel.passenger.client.codec;

import com.alibaba.fastjson.JSON;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class PushEncoder extends MessageToByteEncoder<Object> {

    final String delimiter;

    public PushEncoder() {
        this(null);
    }

    public PushEncoder(String delimiter) {
        this.delimiter = delimiter;
    }

    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, Object o, ByteBuf byteBuf) throws Exception {
        byteBuf.writeBytes(JSON.toJSONBytes(o));
        if (delimiter != null) {
            // getBytes() uses the platform default charset; with a null delimiter, as the
            // no-argument constructor sets, nothing follows the JSON.
            byteBuf.writeBytes(delimiter.getBytes());
        }
    }
}
