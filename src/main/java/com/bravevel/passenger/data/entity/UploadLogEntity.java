/*
 * Wraps the single log-upload switch read from the server, where 1 turns uploading on.
 */
package com.bravevel.passenger.data.entity;

public class UploadLogEntity {

    private int uploadLogStatus;//日志上报开关 0 关闭 1 打开

    public int getUploadLogStatus() {
        return uploadLogStatus;
    }

    public void setUploadLogStatus(int uploadLogStatus) {
        this.uploadLogStatus = uploadLogStatus;
    }
}
