/*
 * Drives the panel bound to rl_safe_110_lay. While visible, it animates a loading text in the
 * address TextView and asks the presenter for a location. The answer returns through
 * SafeCenterFragment.showLocationAddress into showLocation. Tapping tv_safe_110 requests
 * CALL_PHONE through the fragment to dial "110". When an order uuid is present, the tap also
 * reports LocationManager's current address to the presenter.
 */
package com.bravevel.passenger.module.safecenter;

import android.Manifest;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.service.socket.location.LocationManager;

public class SafeHolderBaojing {

    private final View rootView;
    /**
     * Created once in createAnimator and reused across every show and hide.
     */
    ValueAnimator animator;
    @BindView(R.id.tv_local_address)
    TextView tvLoacalAddress;
    private String orderUuid = "";
    private SafeCenterPresenter presenter;
    private SafeCenterFragment fragment;
    /**
     * Cycled by the animator's values to make the loading dots grow.
     */
    private String[] loadingSuffixes = {" . ", " . . ", " . . ."};
    private String loadingText = "加载中";

    public SafeHolderBaojing(View rootView, SafeCenterPresenter presenter, SafeCenterFragment fragment,
                             String orderUuid) {

        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, rootView);
        this.orderUuid = orderUuid;

        init();
        bindEvents();
    }

    private void init() {
        createAnimator();
    }

    private void bindEvents() {
    }


    /**
     * showSafeHolder calls this on every panel switch. Showing the panel restarts the animation
     * and sends a new location request each time; hiding it ends the animation.
     */
    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        Log.v("SafeCenterPresenter", "reqLocation visible");
        if (visible) {
            showLoading();
        } else {
            stopAnimator();
        }
    }

    private void showLoading() {
        startAnimator();
        presenter.requestLocation();
    }

    @OnClick({R.id.tv_safe_110})
    public void onClick(View v) {
        // Taps that come too soon after the last one are dropped.
        if (fragment.isFastClick()) {
            return;
        }

        String addressText = "";
        switch (v.getId()) {
            case R.id.tv_safe_110:


                Log.v("SafeCenterPresenter", "PhoneUtil onClick busiType=" + presenter.getBusiType() + ", orderUuid=" + orderUuid);
                // The report below does not wait for the permission result, so it is sent whether
                // or not the call goes through.
                fragment.requestCallPermission(new String[]{Manifest.permission.CALL_PHONE}
                        , "110");
                // Reports only when the panel is tied to an order. A getBusiType() of 6 selects
                // reportSafeOrder, and any other value selects reportSafe.
                if (!TextUtils.isEmpty(orderUuid)) {
                    addressText = LocationManager.getInstance().getAddress();
                    if (presenter.getBusiType() == 6) {
                        presenter.reportSafeOrder(orderUuid, addressText);
                    } else {
                        presenter.reportSafe(orderUuid, addressText);
                    }
                }

                break;
        }
    }

    private void createAnimator() {
        if (animator == null) {
            final int numOfColors = 3;
            // Animates ints 0 through 3 over one second, repeating forever. Value 2 shows " . .
            // .", and value 3 wraps to suffix 3 % 3 = 0, " . ".
            animator = ValueAnimator.ofInt(0, numOfColors).setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(valueAnimator -> updateLoadingText(valueAnimator));
        }
    }

    private void updateLoadingText(ValueAnimator valueAnimator) {
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        tvLoacalAddress.setText(loadingText + loadingSuffixes[animatedValue % loadingSuffixes.length]);
    }

    private void startAnimator() {
        if (animator != null) {
            animator.start();
        }
    }

    private void stopAnimator() {
        // end() jumps to the final value and fires one last update, which rewrites the loading
        // text; callers set their own text only after this call.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    public void showLocation(String address) {
        Log.v("SafeCenterPresenter", "reqLocation showLocation address=" + address + ", locAddress=" + LocationManager.getInstance().getAddress());
        // Must run before setText, or a later animator update would overwrite the address. An
        // empty or null address shows a fixed failure message.
        stopAnimator();
        if (TextUtils.isEmpty(address)) {
            tvLoacalAddress.setText("获取位置失败");
        } else {
            tvLoacalAddress.setText(address);
        }
    }
}
