/*
 * Declares the log-upload operations: record network status, upload when due, upload one file, and
 * load the server switch.
 */
package com.bravevel.passenger.data.logupload;

/**
 * 日志上传合同类
 */
public interface LogUploadContract {

    void recordNetworkStatus(String status);

    void uploadIfDue();

    void uploadLogFile(Long cstruct);

    void loadUploadStatus();
}
