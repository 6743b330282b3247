/*
 * Maps the opcode of a parsed socket push to a PassengerEvent posted on the default EventBus.
 * Where an opcode needs data, the push's data string is parsed with fastjson into the matching
 * bean. Opcodes without a case are ignored, and a parse failure propagates to the caller.
 */
package com.bravevel.passenger.service.socket;

import com.alibaba.fastjson.JSON;
import com.bravevel.passenger.client.constant.CommandCode;
import com.bravevel.passenger.event.PassengerEvent;
import com.bravevel.passenger.service.socket.message.PushDriverPositionBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns socket push opcodes into events on the event bus.
 */
public class PushDispatcher {


    public static void dispatchPush(SocketPushContent pushContent) {
        // Case labels from SocketCodes and CommandCode must be distinct compile-time constants; a
        // duplicate value fails compilation.
        switch (pushContent.getOpCode()) {
            case SocketCodes.CODE_10202:
            case SocketCodes.CODE_10203:
            case SocketCodes.CODE_10204:
            case SocketCodes.CODE_10205:
            case SocketCodes.CODE_10206:
            case SocketCodes.CODE_10209:
            case SocketCodes.CODE_10210:
            case SocketCodes.CODE_10211:
            case SocketCodes.CODE_1009:
            case SocketCodes.CODE_3004:
            case SocketCodes.CODE_3005:
                // This event carries no payload, so subscribers learn only that one of these
                // opcodes arrived.
                EventBus.getDefault().post(new PassengerEvent(PassengerEvent.PASSENGER_CODE_102));
                break;


            case SocketCodes.CODE_1010:
                // Both 1010 and 10201 produce the same event, carrying only the order uuid taken
                // from the data.
                PushOrderBean p1010 = JSON.parseObject(pushContent.getData(), PushOrderBean.class);
                EventBus.getDefault().post(new PassengerEvent(PassengerEvent.PASSENGER_CODE_101, p1010.getOrderUuid()));
                break;
            case SocketCodes.CODE_10201:
                PushOrderBean cc10201 = JSON.parseObject(pushContent.getData(), PushOrderBean.class);
                EventBus.getDefault().post(new PassengerEvent(PassengerEvent.PASSENGER_CODE_101, cc10201.getOrderUuid()));
                break;


            case SocketCodes.CODE_40201:

                PushOrderBean p40201 = JSON.parseObject(pushContent.getData(), PushOrderBean.class);

                EventBus.getDefault().post(new PassengerEvent(PassengerEvent.PASSENGER_CODE_900, p40201.getOrderUuid()));
                break;


            case SocketCodes.CODE_40301:
                PushDriverPositionBean c40301 = JSON.parseObject(pushContent.getData(), PushDriverPositionBean.class);
                // The whole position bean is posted, unlike 1012 below, which posts only the fare.
                EventBus.getDefault().post(new PassengerEvent(PassengerEvent.PASSENGER_CODE_201, c40301));
                break;


            case SocketCodes.CODE_1012:

                // The trip's fare so far, in the driver position data that 40301 also carries.
                PushDriverPositionBean cc12 = JSON.parseObject(pushContent.getData(), PushDriverPositionBean.class);
                // If the data has no driverPositionBean, this throws NullPointerException, which
                // reaches the caller.
                EventBus.getDefault().post(new PassengerEvent(PassengerEvent.PASSENGER_CODE_202, cc12.getDriverPositionBean().getFare()));
                break;


            case CommandCode.NOTICE_PUSH:
                // A system notice: the top screen shows it in a dialog.
                EventBus.getDefault().post(new PassengerEvent(PassengerEvent.PASSENGER_CODE_901, JSON.parseObject(pushContent.getData(), PushSystemMsg.class)));
                break;

        }

    }
}
