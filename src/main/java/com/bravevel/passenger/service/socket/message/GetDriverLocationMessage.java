/*
 * Socket request of type GET_LOCATION that names a driver. fastjson serializes its driverUuid and
 * appid together with the base Message fields.
 */
package com.bravevel.passenger.service.socket.message;

import com.bravevel.passenger.service.socket.message.base.Message;
import com.bravevel.passenger.service.socket.message.base.MessageType;

public class GetDriverLocationMessage extends Message {
    private String driverUuid;
    private String appid;

    /**
     * The constructor argument is stored as driverUuid; appid stays null until setAppid is called.
     */
    public GetDriverLocationMessage(String messageUuid) {
        this.driverUuid = messageUuid;
        setType(MessageType.GET_LOCATION);
    }

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
