/*
 * Base activity that applies window options, runs a permission-gated action, adds or replaces
 * support fragments, and shows toasts and one shared loading dialog. Full-screen mode and
 * status-bar color are plain fields read once in onCreate, so subclasses must set them before
 * calling super.onCreate. A permission request stores one pending action and hint, which
 * onRequestPermissionsResult runs or reports when the matching request code returns. Fragments
 * reach the loading dialog through showLoading and hideLoading.
 */
package com.bravevel.base;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.bravevel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

/**
 * Activity 基类：窗口样式、权限申请、添加 Fragment 和提示
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Identifies this class's permission requests, so results carrying other request codes are
     * passed by.
     */
    private static final int PERMISSION_REQUEST_CODE = 1000;

    private boolean fullScreen;
    private int statusBarColor;
    private Action0 permissionGrantedAction;
    private String permissionHint;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Zero means no color was set. The field holds a color resource id resolved through
        // ContextCompat, and setStatusBarColor exists only from API 21, hence the version check.
        if (statusBarColor != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
        }
    }

    /**
     * 在 super.onCreate 之前调用
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * 在 super.onCreate 之前调用
     */
    public void setStatusBarColor(int colorRes) {
        this.statusBarColor = colorRes;
    }

    public void setSwipeBackEnabled(boolean enabled) {
    }

    public void setTranslucentStatus(boolean translucent) {
        if (translucent) {
            // Unlike the fields above, this writes the window flag at once, so it can be called
            // any time after the window exists.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void setImmersive(boolean immersive) {
        setTranslucentStatus(immersive);
    }

    public void addFragment(int containerId, Fragment fragment) {
        // commit is asynchronous: the fragment is attached when the transaction runs, not when
        // this method returns.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * 权限都已授予时直接执行 action，否则先申请；被拒绝时提示 hintRes
     */
    public void checkPermissions(String[] permissions, Action0 action, int hintRes) {
        requestPermission(permissions, action, getString(hintRes));
    }

    public void requestPermission(String[] permissions, Action0 action, int hintRes) {
        requestPermission(permissions, action, getString(hintRes));
    }

    public void requestPermission(String[] permissions, Action0 action, String hint) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested; for example, asking for camera and
            // storage with camera already granted requests storage alone.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            // Runs synchronously on the caller's thread when nothing is missing, and no action or
            // hint is stored.
            action.call();
            return;
        }
        // Only one request is tracked, so a second call before the result arrives replaces the
        // stored action and hint.
        permissionGrantedAction = action;
        permissionHint = hint;
        ActivityCompat.requestPermissions(this, needed.toArray(new String[needed.size()]), PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // grantResults is read by the same index as permissions, and every entry that is not
        // granted is collected.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            if (permissionGrantedAction != null) {
                permissionGrantedAction.call();
            }
        } else {
            onPermissionDenied(denied.toArray(new String[denied.size()]));
        }
        // Cleared after either outcome so the action runs at most once per request; the hint stays
        // until the next request overwrites it.
        permissionGrantedAction = null;
    }

    /**
     * 权限被拒绝
     */
    protected void onPermissionDenied(String[] permissions) {
        onDeniedPermissions(permissions);
    }

    protected void onDeniedPermissions(String[] permissions) {
        if (permissionHint != null) {
            showToast(permissionHint);
        }
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showToast(String msg) {
        ToastUtils.getInstance().show(msg);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void toast(String msg) {
        showToast(msg);
    }

    public void toast(int resId) {
        showToast(resId);
    }

    public void setTitleRes(int resId) {
        showToast(resId);
    }

    /**
     * 显示加载框
     */
    public void showLoading(boolean cancelable) {
        // Created lazily once per activity and then reused, so repeated calls never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        // Cancelability is reapplied on every call, even when the dialog is already showing.
        loadingDialog.setCancelable(cancelable);
        // Skipped while the activity is finishing, so no dialog is opened on an activity that is
        // closing.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void setRefreshing(boolean cancelable) {
        showLoading(cancelable);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
