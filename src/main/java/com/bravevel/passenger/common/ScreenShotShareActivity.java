/*
 * Activity that locks portrait orientation, starts the socket service, injects its dependencies,
 * watches connectivity and offers a screenshot feedback and share snackbar. A ScreenShotObserver,
 * started in onStart and stopped in onStop, reports new screenshot paths. showScreenShotSnackbar
 * throttles them, showTask attaches the snackbar window after 1.5 s and schedules dismissTask, and
 * hideSnackbar detaches it. EventBus events delivered on the main thread show a system-message
 * dialog or a re-login dialog, but only while this activity's class is on top of ActivityStack.
 * onDestroy undoes the registrations made in onCreate.
 */
package com.bravevel.passenger.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.bravevel.base.BaseActivity;
import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.R;
import com.bravevel.passenger.api.ApiUrls;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.event.PassengerEvent;
import com.bravevel.passenger.event.PaymentEvent;
import com.bravevel.passenger.module.custom.feedback.FeedbackActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.login.LoginActivity;
import com.bravevel.passenger.service.socket.PushSystemMsg;
import com.bravevel.passenger.service.socket.SocketService;
import com.bravevel.passenger.util.config.ConfigLoader;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.view.dialog.ConfirmDialog;
import com.bravevel.passenger.view.dialog.InviteShareDialog;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.utils.ActivityCollector;
import com.bravevel.utils.ActivityStack;
import com.bravevel.utils.DeviceUtils;
import com.bravevel.utils.Logger;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.ScreenShotObserver;
import com.bravevel.utils.image.QrImageUtils;
import com.bravevel.view.dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

public class ScreenShotShareActivity extends BaseActivity {

    /**
     * Returns the application-wide component from the static Application accessor, the same one
     * onCreate uses to inject this activity.
     */
    public AppComponent getPassengerApplication() {
        return Application.getAppComponent();
    }

    /**
     * Injected in onCreate; used here by logNetworkOnline and logNetworkOffline to record the app
     * version code.
     */
    @Inject
    public LogUploadPresenter dataManager;
    @Inject
    PreferenceHelper tokenStore;

    /**
     * Created in initSnackbar during onCreate; onStart and onStop null-check it before use.
     */
    public ScreenShotObserver shotObserver;

    /**
     * Starts false and is updated by NetworkReceiver; an online log is recorded only when it moves
     * from false to true.
     */
    private boolean networkAvailable;

    private ConfirmDialog systemMsgDialog;
    private View snackbarView;

    private WindowManager.LayoutParams snackbarParams;

    private ImageView screenShotView;

    Handler handler = new Handler();

    /**
     * Field initializers run during construction, so this already refers to the activity when
     * showTask posts it.
     */
    Runnable dismissTask = DismissSnackbarRunnable.create(this);

    /**
     * lastShotTime throttles snackbars; shareUrl holds the latest accepted screenshot file path,
     * which feedback, share and showTask read.
     */
    private long lastShotTime;
    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces portrait; the check skips the call when portrait is already requested.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A subclass can override shouldStartSocket to return false and skip starting the socket
        // service.
        if (shouldStartSocket()) {
            SocketService.startIfNotRunning(this);
        }
        EventBus.getDefault().register(this);
        ActivityStack.getInstance().register(this);
        // Injection runs before registerNetworkReceiver, so dataManager is set by the time
        // NetworkReceiver logs a status change.
        Application.getAppComponent().inject(this);
        registerNetworkReceiver();
        initSnackbar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_white), 0);
        StatusBarUtil.setLightMode(this);
    }

    private void initSnackbar() {
        // Inflated without a parent, because the view is later added directly to the WindowManager
        // rather than to this activity's layout.
        snackbarView = LayoutInflater.from(this).inflate(R.layout.layout_snackbar_feedback, null);
        // Full width and content height with a transparent format, pinned to the top; not
        // focusable and not touch-modal, so touches outside it reach the activity beneath.
        snackbarParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, PixelFormat.TRANSPARENT);
        snackbarParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        snackbarParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        snackbarParams.gravity = Gravity.TOP;
        screenShotView = (ImageView) snackbarView.findViewById(R.id.img_screen_shot);
        snackbarView.findViewById(R.id.tv_feedback).setOnClickListener(view -> openFeedback(view));
        snackbarView.findViewById(R.id.tv_share).setOnClickListener(view -> shareScreenShot(view));
        snackbarView.findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(view));

        // The listener receives each screenshot path and hands it to the throttled
        // showScreenShotSnackbar.
        shotObserver = ScreenShotObserver.create(this);
        shotObserver.setListener(path -> showScreenShotSnackbar(path));

    }

    private void openFeedback(View view) {
        // Without a stored token, showContent opens login and the snackbar stays visible; with
        // one, the snackbar is removed before FeedbackActivity opens with the screenshot path.
        if (TextUtils.isEmpty(RetrofitRequestTool.getToken(tokenStore))) {
            showContent();
        } else {
            hideSnackbar();
            FeedbackActivity.startWithScreenshot(this, shareUrl);
        }
    }

    private void shareScreenShot(View view) {
        // The screenshot at shareUrl is the shared image. The footer image is appended only when
        // the config flag is true.
        Bitmap shareImage = getResources().getBoolean(R.bool.app_config_show_screen_shot_barcode)
                ? QrImageUtils.addFooter(BitmapFactory.decodeFile(shareUrl),
                BitmapFactory.decodeResource(getResources(), R.drawable.share_foot))
                : BitmapFactory.decodeFile(shareUrl);
        // The image is saved under a timestamped name so each share gets its own file; this saved
        // path, not shareUrl, is what the dialog receives.
        String shotPath = QrImageUtils.saveImage(shareImage, System.currentTimeMillis() + "_sreenshot");
        hideSnackbar();
        // Without the config, a config download starts and no share dialog is shown.
        if (ConfigManager.getInstance().getConfig() == null) {
            ConfigLoader.getInstance().download(ApiUrls.getConfigUrl());
            return;
        }
        // Builds the share dialog from string resources, the share-trips value of the loaded
        // config and the saved image path.
        InviteShareDialog inviteDialog = new InviteShareDialog(this).build();
        inviteDialog.setOptions(false, getResources().getString(R.string.share_title),
                getResources().getString(R.string.share_content_order, "11"),
                ConfigManager.getInstance().getConfig().getShareTrips(),
                shotPath).show();
    }

    private void onCancelClick(View view) {
        hideSnackbar();
    }

    // At most one snackbar per 5 seconds of screenshots
    private void showScreenShotSnackbar(String shareUrl) {
        // The first shot always passes because lastShotTime starts at 0. For example, shots at 0 s
        // and 3 s yield one snackbar, and a shot at 6 s passes again because 6000 - 0 >= 5000.
        // Rejected shots change neither lastShotTime nor shareUrl.
        if (System.currentTimeMillis() - lastShotTime >= 5000) {
            lastShotTime = System.currentTimeMillis();
            this.shareUrl = shareUrl;
            scheduleSnackbar();
        }
    }

    private void scheduleSnackbar() {
        // Removing the pending task first means repeated calls leave a single show, due 1.5 s
        // after the latest call.
        handler.removeCallbacks(showTask);
        handler.postDelayed(showTask, 1500);
    }


    Runnable showTask = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(showTask);
            // Loads the screenshot preview with Glide, attaches the snackbar window, then queues
            // dismissTask to hide it 5 s later.
            Glide.with(ScreenShotShareActivity.this).load(shareUrl).into(screenShotView);
            getWindowManager().addView(snackbarView, snackbarParams);
            handler.postDelayed(dismissTask, 5000);
        }
    };

    void hideSnackbar() {
        // Cancels the pending automatic dismissal, then detaches the snackbar window. This is the
        // one path used by the cancel button, feedback, share, the timed dismissTask and
        // onDestroy.
        handler.removeCallbacks(dismissTask);
        if (snackbarView != null) {
            getWindowManager().removeView(snackbarView);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Screenshots are observed only while the activity is visible, between onStart and onStop.
        if (shotObserver != null)
            shotObserver.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (shotObserver != null)
            shotObserver.stop();
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.remove(this);
        super.onDestroy();
        // Cleanup mirrors onCreate: EventBus, ActivityStack and the network receiver are
        // unregistered, and a pending show is cancelled so the view is not attached after
        // destruction.
        EventBus.getDefault().unregister(this);
        ActivityStack.getInstance().unregister(this);
        unregisterNetworkReceiver();
        handler.removeCallbacks(showTask);
        // A non-null parent means the snackbar is still attached, so hideSnackbar is called only
        // in that case.
        if (snackbarView != null && snackbarView.getParent() != null) {
            hideSnackbar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(PassengerEvent event) {
        switch (event.code) {
            case PassengerEvent.PASSENGER_CODE_901:
                // Any earlier system-message dialog is dismissed first, even when this activity is
                // not on top, so this activity keeps at most one open.
                if (systemMsgDialog != null && systemMsgDialog.isShowing()) {
                    systemMsgDialog.dismiss();
                }

                // Compares runtime classes, so the dialog appears only when the top activity in
                // ActivityStack has exactly this instance's class.
                if (ActivityStack.getInstance().getTopActivity().getClass() == this.getClass()) {
                    PushSystemMsg pushSystemMsg = (PushSystemMsg) event.data;
                    // A null payload or an isPopUps value of 2 ends handling without a popup.
                    if (pushSystemMsg == null)
                        return;
                    if (pushSystemMsg.getIsPopUps() == 2)
                        return;
                    systemMsgDialog = new ConfirmDialog(this, pushSystemMsg.getTypeStr(), pushSystemMsg.getContent(), getString(R.string.continue_know));
                    systemMsgDialog.setConfirmListener(dialog -> dialog.dismiss());
                    systemMsgDialog.show();
                }
                break;
        }
    }

    private boolean loginDialogShowing;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PaymentEvent event) {
        switch (event.code) {
            case PaymentEvent.PAYMENT_CODE_100:
                // loginDialogShowing blocks duplicate re-login dialogs until either button clears
                // it in goToMain or goToLogin.
                if (loginDialogShowing) return;
                if (ActivityStack.getInstance().getTopActivity().getClass() == this.getClass()) {
                    loginDialogShowing = true;
                    // Cancel returns to MainActivity through goToMain, and confirm opens
                    // LoginActivity through goToLogin.
                    new TwoButtonDialog(this, "重新登录",
                            "您的帐号在其它设备登录，如需继续使用，请重新登录。",
                            getString(R.string.cancel),
                            "重新登录")
                            .setCancelListener(dialog -> goToMain(dialog))
                            .setConfirmListener(dialog -> goToLogin(dialog)).
                            show();
                }
                break;
        }
    }

    private void goToMain(BaseDialog dialog) {
        loginDialogShowing = false;
        dialog.dismiss();
        MainActivity.start(this);
    }

    private void goToLogin(BaseDialog dialog) {
        loginDialogShowing = false;
        dialog.dismiss();
        LoginActivity.start(this);
    }

    private long lastClickTime;

    /**
     * Uses the same 400 ms rule as the fragment's guard: true when the gap since the previous call
     * is at most 400 ms, and false on the first call because lastClickTime starts at 0.
     */
    public boolean isFastClick() {
        long curtime = System.currentTimeMillis();
        long time = curtime - lastClickTime;
        lastClickTime = System.currentTimeMillis();
        return Math.abs(time) <= 400;
    }

    public boolean isActive() {
        return false;
    }

    protected boolean shouldStartSocket() {
        return true;
    }

    public void showContent() {
        LoginActivity.start(this);
    }

    public void logNetworkOnline() {
        // Both the online and offline logging pass the app version code, as a string, to
        // recordNetworkStatus.
        dataManager.recordNetworkStatus(DeviceUtils.getVersionCode(this) + "");
    }

    public void logNetworkOffline() {
        dataManager.recordNetworkStatus(DeviceUtils.getVersionCode(this) + "");
    }

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }


    class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager
                    = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // Online is logged only on a change from false to true, while offline is logged on
            // every unavailable broadcast.
            if (info != null && info.isAvailable()) {
                Logger.e("网络可用");
                if (!networkAvailable) {
                    logNetworkOnline();
                }
                networkAvailable = true;
            } else {
                Logger.e("网络不可用");
                logNetworkOffline();
                networkAvailable = false;
            }
        }
    }

    /**
     * Registered on this activity in onCreate and unregistered in onDestroy; the field keeps the
     * same receiver instance for both calls.
     */
    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, filter);
    }

    private void unregisterNetworkReceiver() {
        unregisterReceiver(networkReceiver);
    }

    private NetworkReceiver networkReceiver;

    // Hides the soft keyboard when touching outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a touch outside the focused EditText hides the keyboard before normal
        // dispatch. Other actions go straight to the window and fall back to onTouchEvent when
        // nothing in the window consumes them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isOutsideEditText(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // isOutsideEditText returns true only for a non-null EditText, so view is
                    // non-null here.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev))
                return true;
            else
                return onTouchEvent(ev);
        }
    }

    public boolean isOutsideEditText(View v, MotionEvent event) {
        boolean outside = false;
        // A null view, or one that is not an EditText, counts as not outside, so the keyboard is
        // left alone.
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are exclusive. For an EditText spanning x 100 to 300 and y 50 to 150, a touch
            // at (200, 100) is inside, while (100, 100) counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                outside = false;
            } else {
                outside = true;
            }
        }
        return outside;
    }
}
