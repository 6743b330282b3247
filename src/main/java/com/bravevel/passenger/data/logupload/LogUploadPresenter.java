/*
 * Records events into a local LitePal table and periodically turns the last two days of records
 * into a timestamp-named text file. It uploads that file through UserApi, then deletes both the
 * file and the uploaded records. loadUploadStatus fetches the server switch into the static
 * logUploadEnabled and then calls uploadIfDue. uploadIfDue does nothing while the switch is off or
 * less than an hour has passed since LOG_UPLOAD_TIME. When due, the chain writeLogFile, then
 * upload, then uploadLogFile runs, and on success onUploadSuccess records the new upload time.
 */
package com.bravevel.passenger.data.logupload;

import android.os.Environment;

import com.bravevel.network.RetrofitUtil;
import com.bravevel.network.entity.LogRecordEntity;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.data.entity.UploadLogEntity;
import com.bravevel.utils.Logger;
import com.bravevel.utils.NetworkUtils;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.file.FileHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class LogUploadPresenter implements LogUploadContract {

    @Inject
    PreferenceHelper preferences;
    /**
     * Every log file is written to and read back from this directory on external storage.
     */
    private static final String logDir = Environment.getExternalStorageDirectory()
            + File.separator + "bravevel_passenger"
            + File.separator + "log"
            + File.separator;
    /**
     * This is evaluated once, when the class is initialised. It equals that moment minus
     * 172,800,000 ms (2 × 24 × 60 × 60 × 1000), and it does not move afterward.
     */
    private static final long cutoffTime = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000;//只上传最近两天内的日志
    /**
     * This is static, so every instance shares it. It starts false, so uploadIfDue stays inert
     * until applyUploadStatus receives a status of 1.
     */
    private static boolean logUploadEnabled = false;
    private Subscription checkSubscription;
    private Subscription uploadSubscription;
    private UserApi view;

    @Inject
    public LogUploadPresenter(UserApi mView) {
        view = mView;
    }

    @Override
    public void recordNetworkStatus(String status) {
        new LogRecordEntity(System.currentTimeMillis(), "网络状况", status).save();
    }

    @Override
    public void uploadIfDue() {
        // 检查上报日志
        if (logUploadEnabled) {
            Long lastUploadTime = preferences.getLong("LOG_UPLOAD_TIME");
            // The threshold is 3,600,000 ms. For example, a last upload at 10:00 and a check at
            // 10:59 gives 3,540,000, which is less, so the check is skipped.
            if (System.currentTimeMillis() - lastUploadTime >= 60 * 60 * 1000) { //间隔一个小时
                Logger.d("-----> uploadLogData() 触发");
                if (checkSubscription != null)
                    checkSubscription.unsubscribe();
                if (NetworkUtils.isConnected(Application.getContext())) {
                    // Observable.just has no subscribeOn, so writeLogFile runs on the calling
                    // thread. Only the upload step is moved to the main thread.
                    checkSubscription = Observable.just("")
                            .map(LogUploadPresenter::writeLogFile)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::upload,
                                    LogUploadPresenter::logUploadError,
                                    this::onUploadFinished);
                }
            }
        }
    }

    /**
     * 写日志文件
     *
     * @return 日志文件对应的时间戳
     */
    private static Long writeLogFile(String msg) {
        // Selects records at or after the fixed cutoff. If none are found, the thrown Error ends
        // the chain in logUploadError, and upload is never called.
        List<LogRecordEntity> list = DataSupport.where("time >= ?", "" + cutoffTime).find(LogRecordEntity.class);
        if (list == null || list.isEmpty()) {
            throw new Error("无日志需要上传");
        }
        long uuid = System.currentTimeMillis();//用如下格式转化时间
        // This pattern must match the one in uploadLogFile, which rebuilds the file name from the
        // same returned timestamp. Because the pattern resolves to seconds, two writes within the
        // same second would target the same file.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String strStop = formatter.format(uuid);
        StringBuilder stringBuilder = new StringBuilder();
        // Each record becomes "[time] [title] content" followed by a blank line.
        for (int i = 0; i < list.size(); i++) {
            LogRecordEntity logEntity = list.get(i);
            String strTime = formatter.format(logEntity.getTime());
            stringBuilder.append("[");
            stringBuilder.append(strTime);
            stringBuilder.append("] ");
            stringBuilder.append("[");
            stringBuilder.append(logEntity.getTitle());
            stringBuilder.append("] ");
            stringBuilder.append(logEntity.getContent());
            stringBuilder.append("\n");
            stringBuilder.append("\n");
            Logger.i("-----> time=" + logEntity.getTime()
                    + "\nstrTime=" + strTime
                    + " title=" + logEntity.getTitle()
                    + " content=" + logEntity.getContent());
        }

        boolean isWritten = FileHelper.writeFile(logDir + strStop + ".txt", stringBuilder.toString());
        Logger.i("-----> isWritten = " + isWritten);
        if (!isWritten) {
            throw new Error("保存数据失败！");
        }
        // The returned value is the timestamp taken before formatting. onUploadSuccess later uses
        // it to delete only the records at or before that moment.
        return uuid;
    }

    private void upload(Long uuid) {
        uploadLogFile(uuid);
    }

    private static void logUploadError(Throwable e) {
        Logger.d("-----> uploadLogData() 报错：" + e.getMessage());
    }

    /**
     * Runs on completion and releases checkSubscription, so the next uploadIfDue starts fresh.
     */
    final void onUploadFinished() {
        Logger.d("-----> uploadLogData() 执行结束！");
        if (checkSubscription != null) {
            checkSubscription.unsubscribe();
            checkSubscription = null;
        }
    }

    @Override
    public void uploadLogFile(Long uuid) {
        String filter = "yyyy_MM_dd_HH_mm_ss";
        // Rebuilds the file path from the timestamp alone. The same formatted name is also sent as
        // the request body next to the file part.
        String name = new SimpleDateFormat(filter).format(uuid);
        String fileName = logDir + name + ".txt";
        MultipartBody.Part requestFile = RetrofitUtil.getRequestPartFile("logFile", new File(fileName));
        uploadSubscription = view.uploadLog(RetrofitUtil.getRequestBody(name), requestFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((msg) -> onUploadSuccess(uuid, fileName, msg),
                        this::onUploadFailed);
    }

    final void onUploadSuccess(Long uuid, String fileName, String body) {
        // Storing the current time restarts the one-hour interval that uploadIfDue checks.
        preferences.put("LOG_UPLOAD_TIME", Long.valueOf(System.currentTimeMillis()));
        Logger.i("-----> 上传成功！");
        // Records newer than the uuid timestamp survive, so events logged during the upload are
        // kept for the next run.
        int delete = DataSupport.deleteAll(LogRecordEntity.class, "time <= ?", String.valueOf(uuid));
        Logger.i("-----> 删除" + delete + "个日志！");
        FileHelper.deleteFile(fileName);
        if (uploadSubscription != null) {
            uploadSubscription.unsubscribe();
            uploadSubscription = null;
        }
    }

    private void onUploadFailed(Throwable e) {
        Logger.i("-----> 出现异常！\n原因：" + e.getMessage());
        if (uploadSubscription != null) {
            uploadSubscription.unsubscribe();
            uploadSubscription = null;
        }
    }

    @Override
    public void loadUploadStatus() {
        view.getUploadLogConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyUploadStatus,
                        throwable -> throwable.printStackTrace());
    }

    private void applyUploadStatus(UploadLogEntity logEntity) {
        // Any status other than 1 disables uploading. The check runs right away, so turning the
        // switch on can trigger an immediate upload.
        logUploadEnabled = logEntity.getUploadLogStatus() == 1;
        uploadIfDue(); //检查上传
    }

}
