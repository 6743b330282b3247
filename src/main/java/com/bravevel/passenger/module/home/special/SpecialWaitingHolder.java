/*
 * Runs the waiting panel: it formats the remaining wait as minutes and seconds and opens the
 * dialogs that let the rider give up or retry, routing each choice to the shared SpecialPresenter.
 * startRetryCountdown pairs a retry dialog with a one-second Rx interval whose ticks update the
 * dialog's button. When the count runs out, the trip is cancelled through the same presenter call
 * the retry button uses. retryDialog and countdownSubscription are the shared state, and every
 * exit path nulls the dialog and unsubscribes.
 */
package com.bravevel.passenger.module.home.special;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.view.dialog.BaseDialog;

import rx.Observable;
import rx.Subscription;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SpecialWaitingHolder {

    @BindView(R.id.tv_waiting_time)
    TextView mTvWaitingTime;

    /**
     * Seconds left on the retry dialog, reset to 5 each time a countdown starts.
     */
    private int countdown;
    private final View rootView;
    private final SpecialPresenter presenter;
    private final SpecialHomeFragment fragment;
    private Subscription countdownSubscription;
    private BaseDialog retryDialog;

    public SpecialWaitingHolder(View view, SpecialPresenter presenter, SpecialHomeFragment fragment) {
        this.rootView = view;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, view);
    }

    public void showWaitingTime(int time) {
        // Splits seconds into minutes and seconds with two-digit padding: 125 gives 02:05, 0 gives
        // 00:00, and 6000 gives 100:00.
        mTvWaitingTime.setText(String.format(Locale.CHINA, "%02d:%02d", time / 60, time % 60));
    }

    /**
     * Does nothing when no countdown has started yet.
     */
    public void cancelCountdown() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
    }

    @OnClick({R.id.tv_cancel_order, R.id.iv_confirm_locate})
    public void onClick(View v) {
        if (fragment.isFastClick()) {
            return;
        }
        // Cancel opens the no-response dialog rather than cancelling directly; the locate icon
        // goes to presenter.onConfirmTap.
        switch (v.getId()) {
            case R.id.tv_cancel_order:
                showNoResponseDialog();
                break;
            case R.id.iv_confirm_locate:
                presenter.onConfirmTap();
                break;
            default:
                break;
        }
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showNoResponseDialog() {
        // The cancel button cancels the order request; the confirm button only closes the dialog.
        TwoButtonDialog dialog = new TwoButtonDialog(fragment.getContext(),
                getStringRes(R.string.no_response_title),
                getStringRes(R.string.no_response_content),
                "不等了", "再等一会儿");
        dialog.setCancelListener(d -> onNoResponseOk(d))
                .setConfirmListener(d -> d.close())
                .show();
    }

    final void onNoResponseOk(BaseDialog dialog) {
        presenter.cancelOrderRequest();
        dialog.close();
    }

    public void showNoDriverDialog() {
        TwoButtonDialog dialog = new TwoButtonDialog(fragment.getContext(),
                getStringRes(R.string.no_response_title),
                getStringRes(R.string.no_driver_response_content),
                "取消", "重新叫车");
        // Confirm cancels the trip through the presenter, while cancel only stops the presenter's
        // countdown.
        dialog.setConfirmListener(d -> onNoDriverRetry(d))
                .setCancelListener(d -> onNoDriverCancel(d))
                .show();
    }

    final void onNoDriverRetry(BaseDialog dialog) {
        presenter.cancelTrip();
        dialog.close();
    }

    final void onNoDriverCancel(BaseDialog dialog) {
        presenter.stopCountdown();
        dialog.close();
    }


    public void startRetryCountdown() {
        // Any earlier retry dialog is dismissed first so that only one is on screen.
        if (retryDialog != null) {
            retryDialog.dismiss();
        }
        retryDialog = new TwoButtonDialog(
                fragment.getContext(),
                getStringRes(R.string.no_response_title),
                getStringRes(R.string.no_driver_response_content),
                "取消",
                "重新叫车（5）"
        ).setConfirmListener(d -> onRetryDismiss(d))
                .setCancelListener(d -> onCancelDismiss(d));
        retryDialog.show();
        // The previous subscription is cancelled before the field is replaced, so two intervals
        // never decrement the same counter.
        cancelCountdown();
        countdown = 5;
        // The first tick fires after one second, and each later tick follows one second after the
        // last.
        countdownSubscription = Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.<Long>ioToMain())
                .subscribe(tick -> onCountdownTick(tick));
    }

    /**
     * Both buttons end the countdown the same way (close, clear retryDialog, reset the time to
     * 00:00, unsubscribe) and differ only in which presenter method they call.
     */
    private void onRetryDismiss(BaseDialog dialog) {
        presenter.cancelTrip();
        dialog.close();
        retryDialog = null;
        showWaitingTime(0);
        cancelCountdown();
    }

    private void onCancelDismiss(BaseDialog dialog) {
        presenter.stopCountdown();
        dialog.close();
        retryDialog = null;
        showWaitingTime(0);
        cancelCountdown();
    }

    /**
     * Worked trace: ticks one to five show 4, 3, 2, 1 and 0 on the confirm button; the sixth
     * drives countdown to -1, cancels the trip, closes the dialog and stops the interval. Ticks
     * that arrive after the dialog was cleared are ignored.
     */
    private void onCountdownTick(Long l) {
        if (retryDialog != null) {
            countdown--;
            if (countdown < 0) {
                presenter.cancelTrip();
                retryDialog.close();
                retryDialog = null;
                cancelCountdown();
            } else {
                retryDialog.setConfirmText(String.format(Locale.CHINA, "重新叫车(%d)", countdown));
            }
        }
    }

    private String getStringRes(int id) {
        return fragment.getContext().getString(id);
    }

}
