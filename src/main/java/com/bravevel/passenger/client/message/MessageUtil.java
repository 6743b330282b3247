/*
 * Static helpers that read required header fields from an AndaMessage, throwing as soon as one is
 * missing. They also build heartbeat, login-result, need-login and push messages, each with the
 * matching MessageCode type.
 */
package com.bravevel.passenger.client.message;

import android.text.TextUtils;

import com.bravevel.passenger.client.constant.MessageCode;
import com.bravevel.passenger.client.message.body.HeartBeat;
import com.bravevel.passenger.client.message.body.Push;
import com.bravevel.passenger.client.message.body.RespLogin;

public class MessageUtil {

    /**
     * TextUtils.isEmpty is true for both null and "", so either throws a NullPointerException
     * naming the field; a null message or header throws before the check.
     */
    public static String getClientId(AndaMessage andaMessage) {
        if (TextUtils.isEmpty(andaMessage.getHeader().getClientId())) {
            throw new NullPointerException("clientId");
        }
        return andaMessage.getHeader().getClientId();
    }

    public static String getMessageId(AndaMessage andaMessage) {
        if (TextUtils.isEmpty(andaMessage.getHeader().getMessageId())) {
            throw new NullPointerException("messageId");
        }
        return andaMessage.getHeader().getMessageId();
    }

    /**
     * Zero counts as unset, since every MessageCode value is at least 100.
     */
    public static int getMessageType(AndaMessage andaMessage) {
        if (andaMessage.getHeader().getMessageType() == 0) {
            throw new NullPointerException("messageType");
        }
        return andaMessage.getHeader().getMessageType();
    }

    /**
     * Unlike the getters above, this does no check, so the app id may come back null or empty.
     */
    public static String getAppid(AndaMessage andaMessage) {
        return andaMessage.getHeader().getAppid();
    }

    public static AndaMessage<HeartBeat> buildHeartBeart() {
        // Both ids stay null, so passing this heartbeat to getClientId or getMessageId throws.
        return buildHeartBeart(null, null);
    }

    public static AndaMessage<HeartBeat> buildHeartBeart(String clientId, String messageId) {
        AndaMessage<HeartBeat> andaMessage = new AndaMessage<>();
        andaMessage.setHeader(new Header(MessageCode.HEARTBEAT, clientId, messageId));
        andaMessage.setBody(new HeartBeat());
        return andaMessage;
    }

    public static AndaMessage<RespLogin> buildRespLogin(String clientId, String messageId, boolean success, String info) {
        AndaMessage<RespLogin> andaMessage = new AndaMessage<>();
        andaMessage.setHeader(new Header(MessageCode.LOGIN_RESULT, clientId, messageId));
        andaMessage.setBody(new RespLogin(success, info));
        return andaMessage;
    }

    /**
     * The header type is always NEED_LOGIN (202) and the body is null.
     */
    public static AndaMessage<Object> buildNeedLogin(String clientId, String messageId, int messageType) {
        AndaMessage<Object> andaMessage = new AndaMessage<>();
        andaMessage.setHeader(new Header(MessageCode.NEED_LOGIN, clientId, messageId));
        andaMessage.setBody(null);
        return andaMessage;
    }

    /**
     * Gives the same shape as PushMessageFactory.createPushMessage: header type PUSH (300) and a
     * Push body holding the operate code and data.
     */
    public static <D> AndaMessage<Push<D>> buildPush(String clientId, String messageId, int operateCode, D data) {

        AndaMessage<Push<D>> andaMessage = new AndaMessage<>();
        andaMessage.setHeader(new Header(MessageCode.PUSH, clientId, messageId));

        Push<D> push = new Push<>();
        push.setOperateCode(operateCode);
        push.setData(data);

        andaMessage.setBody(push);
        return andaMessage;
    }
}
