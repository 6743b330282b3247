/*
 * Wrapper around one DriverPositionBean. PushDispatcher parses push data into it for opcodes 40301
 * and 1012, and reads only the fare for 1012.
 */
package com.bravevel.passenger.service.socket.message;

public class PushDriverPositionBean {
    private DriverPositionBean driverPositionBean;

    public DriverPositionBean getDriverPositionBean() {
        return driverPositionBean;
    }

    public void setDriverPositionBean(DriverPositionBean driverPositionBean) {
        this.driverPositionBean = driverPositionBean;
    }
}
