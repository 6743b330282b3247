/*
 * Base fragment whose many toast helpers all end in toast(String) and ToastUtils, and whose
 * loading helpers forward to the host BaseActivity.
 */
package com.bravevel.base;

import android.support.v4.app.Fragment;
import android.view.View;

import com.bravevel.utils.ToastUtils;

/**
 * Fragment 基类：根视图和提示
 */
public class BaseFragment extends Fragment {

    protected View rootView;

    protected View view;

    public void showMessage(String msg) {
        toast(msg);
    }

    public void toast(String msg) {
        ToastUtils.getInstance().show(msg);
    }

    public void toast(int resId) {
        toast(getString(resId));
    }

    public void showMessage(int resId) {
        toast(resId);
    }

    public void setTitleRes(int resId) {
        toast(resId);
    }

    public void showToast(String msg) {
        toast(msg);
    }

    public void showToast(int resId) {
        toast(resId);
    }

    public void showToastRes(int resId) {
        toast(resId);
    }

    public void toastRes(int resId) {
        toast(resId);
    }

    /**
     * 加载框由所在的 BaseActivity 显示
     */
    public void setRefreshing(boolean cancelable) {
        // When the fragment is detached, getActivity is null and fails instanceof, so the call
        // does nothing. The same holds for any host that is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(cancelable);
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    /**
     * 视图已销毁或已离开 Activity
     */
    public boolean isViewDestroyed() {
        // True once the view is gone or the fragment is no longer added, so code finishing after a
        // delay can check this before touching views.
        return getView() == null || !isAdded();
    }
}
