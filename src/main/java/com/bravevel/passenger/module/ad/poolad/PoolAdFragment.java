/*
 * Shows one pool-ad campaign: a countdown to its start or end, its text and rules, a progress bar
 * of how many people have helped, the list of helpers, and a share dialog for inviting more.
 * Dagger injects the presenter in onAttach, and onCreateView hands it the uuid from the arguments.
 * onResume subscribes the presenter and onPause unsubscribes it. The presenter calls back through
 * the PoolAdView methods: showPoolAd fills the screen and starts the countdown, setCountdown
 * redraws the digits, and showShareUrl opens the share dialog.
 */
package com.bravevel.passenger.module.ad.poolad;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.data.entity.carpool.PoolAdEntity;
import com.bravevel.passenger.data.entity.carpool.PoolAdHelpEntity;
import com.bravevel.passenger.view.PoolAdTimeView;
import com.bravevel.passenger.view.dialog.ConfirmDialog;
import com.bravevel.passenger.view.dialog.InviteShareDialog;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.view.dialog.BaseDialog;

import javax.inject.Inject;

import java.util.List;

public class PoolAdFragment extends BaseFragment implements PoolAdContract.PoolAdView {

    private static final String uuidExtraKey = "POOL_ACTIVITY_UUID";
    @BindView(R.id.head_view) HeadView headView;

    /*广告计时*/
    @BindView(R.id.tv_ad_content) TextView tvAdContent;
    @BindView(R.id.pool_time_view) PoolAdTimeView poolAdTimeView;
    @BindView(R.id.ad_time_hour_2) TextView tvTimeHour_2;
    @BindView(R.id.ad_time_hour_1) TextView tvTimeHour_1;
    @BindView(R.id.ad_time_hour_0) TextView tvTimeHour_0;
    @BindView(R.id.ad_time_min_1) TextView tvTimemin_1;
    @BindView(R.id.ad_time_min_0) TextView tvTimemin_0;
    @BindView(R.id.ad_time_sec_1) TextView tvTimeSec_1;
    @BindView(R.id.ad_time_sec_0) TextView tvTimeSec_0;
    @BindView(R.id.tv_pool_ad_tip) TextView tvPoolAdTip;

    /*广告内容*/
    @BindView(R.id.bt_ad_num) TextView btAdNum;
    @BindView(R.id.iv_ad_pregress_bg) ImageView ivAdBg;
    @BindView(R.id.tv_ad_progress) TextView tvAdProgress;
    @BindView(R.id.tv_act_rule) TextView tvActRule;

    @BindView(R.id.nest_scroll) NestedScrollView nestScroll;
    @BindView(R.id.refresh_view) RecyclerView refreshView;
    PoolAdHelpAdapter adapter;

    /*拼广告相关参数*/
    private PoolAdEntity poolAdEntity;
    private long countdownMillis;
    /**
     * Width in pixels of the progress background, refreshed on every layout pass. updateProgress
     * scales the filled bar against it, and it stays 0 until the first layout.
     */
    private int bgWidth;
    @Inject PreferenceHelper prefs;
    @Inject PoolAdPresenter presenter;

    /**
     * onCreateView reads the uuid from these arguments, so the fragment must be created through
     * this factory or getArguments() returns null.
     */
    public static PoolAdFragment newInstance(String uuid) {
        Bundle args = new Bundle();
        PoolAdFragment fragment = new PoolAdFragment();
        args.putString(PoolAdFragment.uuidExtraKey, uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pool_ad, container, false);
        ButterKnife.bind(this, rootView);
        // The uuid is handed over here so that it is in place before subscribe is called in
        // onResume.
        presenter.setUuid(getArguments().getString(PoolAdFragment.uuidExtraKey));
        setupHeadAndList();
        setupListeners();
        return rootView;
    }

    private void setupHeadAndList() {
        headView.getViewLine().setVisibility(View.GONE);
        headView.setOnRightClickListener(this::invite);
        adapter = new PoolAdHelpAdapter(getContext());
        refreshView.setAdapter(adapter);
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        refreshView.setNestedScrollingEnabled(false);
    }

    final void invite() {
        // Header clicks can arrive after the view is torn down, and the guard skips the presenter
        // call in that case.
        if (isViewDestroyed()) return;
        presenter.invite();
    }

    private void setupListeners() {
        // The listener stays registered, so bgWidth follows the background image through every
        // layout change.
        ivAdBg.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateBgWidth());
        // scroll the content back to the top once laid out
        nestScroll.post(() -> nestScroll.fullScroll(View.FOCUS_UP));
    }

    final void updateBgWidth() {
        this.bgWidth = ivAdBg.getWidth();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView and onResume use the presenter. PoolAdModule
        // receives this fragment as the view.
        DaggerPoolAdComponent.builder()
                .appComponent(Application.getAppComponent())
                .poolAdModule(new PoolAdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("PoolAdFragment", "onResume");
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_pool_invite})
    public void onClick(View view) {
        if (isViewDestroyed()) return;
        // Only the invite button is routed here, and it does the same as the header's right-click.
        switch (view.getId()) {
            case R.id.tv_pool_invite:
                presenter.invite();
                break;
        }
    }


    private void showShareDialog(String shareUrl) {
        // Nothing is shown until showPoolAd has stored a campaign, because the title, text and
        // image all come from it.
        if (poolAdEntity != null) {
            String title = poolAdEntity.getActName();
            String content = poolAdEntity.getContent();
            String actImage = "";
            // A null or empty image falls back to a fixed share image URL.
            if (TextUtils.isEmpty(poolAdEntity.getActImage())) {
                actImage = "https://www.share-host.example/img/share.png";
            } else {
                actImage = poolAdEntity.getActImage();
            }
            Log.v("PoolAdFragment", "showShareDialog title=" + title + ", content=" + content + ", url=" + shareUrl + ", actImage=" + actImage);
            InviteShareDialog shareDialog = new InviteShareDialog(getContext()).build();
            shareDialog.setOptions(false,
                    title,
                    content,
                    shareUrl,
                    actImage);
            shareDialog.show();
        }
    }

    private void showFullDialog() {
        // Confirming closes the dialog and finishes the host activity.
        new ConfirmDialog(getContext(), null, "助力人数已满", null)
                .setConfirmListener(this::dismissAndFinish)
                .show();
    }

    private void dismissAndFinish(BaseDialog dialog) {
        // The dialog can be confirmed after the view is gone, and in that case nothing is
        // dismissed or finished.
        if (isViewDestroyed()) return;
        dialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void setCountdown(long countdownMiles) {
        this.countdownMillis = countdownMiles;
        // At or below zero, the presenter's countdown is stopped and the value is clamped, so
        // every digit reads 0.
        if (countdownMiles <= 0) {
            presenter.stopCountdown();
            countdownMiles = 0;
        }
        /*第一步计算时*/
        /*H100*/
        /*H10*/
        /*H1*/
        int hour_allSec = (int) (countdownMiles / 60 / 60);
        // Three hour digits cover up to 999 hours, and the % 10 keeps only the last three digits
        // of anything larger.
        int H100 = (hour_allSec / 100) % 10;
        int H10 = (hour_allSec / 10) % 10;
        int H = hour_allSec % 10;

        /*第二步计算分钟*/
        /*M10*/
        /*M1*/
        int min_AllSec = (int) ((countdownMiles - hour_allSec * 60 * 60) / 60);
        int M10 = min_AllSec / 10;
        int M = min_AllSec % 10;

        /*第三步计算秒*/
        /*S10*/
        /*S1*/
        int sec_AllSec = (int) ((countdownMiles - hour_allSec * 60 * 60) % 60);
        int S10 = sec_AllSec / 10;
        int S = sec_AllSec % 10;
        // The hundreds-of-hours digit is hidden when it is 0.
        if (H100 <= 0) tvTimeHour_2.setVisibility(View.GONE);
        tvTimeHour_2.setText(H100 + "");
        tvTimeHour_1.setText(H10 + "");
        tvTimeHour_0.setText(H + "");
        tvTimemin_1.setText(M10 + "");
        tvTimemin_0.setText(M + "");
        tvTimeSec_1.setText(S10 + "");
        tvTimeSec_0.setText(S + "");
    }

    @Override
    public void showPoolAd(PoolAdEntity poolAd) {
        Log.v("PoolAdFragment", "setAssistList poolAd=" + poolAd);
        long countdownMillis = 0;
        // A null campaign leaves the screen and the stored entity unchanged.
        if (poolAd != null) {
            this.poolAdEntity = poolAd;
            // Status 1 counts down to the expected start time and status 2 to the expected end.
            // Any other status leaves the target at 0 and shows the ended text.
            if (poolAd.getStatus() == 1) {
                countdownMillis = poolAd.getExpectedStartTimeLong();
                tvPoolAdTip.setText("后活动开始");
            } else if (poolAd.getStatus() == 2) {
                countdownMillis = poolAd.getExpectedEndTimeLong();
                tvPoolAdTip.setText("后活动结束");
            } else {
                tvPoolAdTip.setText("活动已结束");
            }

            // The targets are epoch milliseconds compared with the clock, and a target already
            // past gives a zeroed display. For example, a start 90,500 ms ahead sends 90 seconds
            // to startCountdown, with the remainder truncated.
            if (countdownMillis != 0 && countdownMillis > System.currentTimeMillis()) {
                this.countdownMillis = countdownMillis - System.currentTimeMillis();
                presenter.startCountdown(this.countdownMillis / 1000);
            } else {
                setCountdown(0);
            }

            headView.setTitle(poolAd.getActName());
            tvAdContent.setText(poolAd.getContent());
            updateProgress(poolAd.getHelpCount(), poolAd.getTotalHelpCount());
            tvActRule.setText(poolAd.getDescription());
            showHelpers(poolAd.getHelpList());
        }
    }

    @Override
    public void showShareUrl(String shareUrl) {
        Log.v("PoolAdFragment", "setShareUrl shareUrl=" + shareUrl);
        showShareDialog(shareUrl);
    }

    private void showHelpers(List<PoolAdHelpEntity> list) {
        // A null or empty list keeps whatever the adapter already shows.
        if (list != null && list.size() > 0) {
            adapter.setAll(list);
        }
    }

    /**
     * Sets the helper count text and sizes the filled bar to bgWidth * size / total pixels. For
     * example, bgWidth 600, count 3 and total 10 give size 3 and width 180, while count 12 is
     * clamped to size 10, which is full width.
     */
    private void updateProgress(int count, int total) {
        Log.v("PoolAdFragment", "upBlock percent=" + count + ", total=" + total);
        // A total of 0 or less leaves the bar and text untouched, which also keeps the division
        // below from dividing by zero.
        if (total > 0) {
            int size;
            if (count == 0) {
                size = 0;
            } else if (count >= total) {
                size = total;
            } else {
                // Here 0 < count < total, so the remainder is count itself.
                size = count % total;
            }
            Log.v("PoolAdFragment", "upBlock size=" + size);
            btAdNum.setText("已有" + count + "\n人助力");
            ViewGroup.LayoutParams layoutParams = tvAdProgress.getLayoutParams();
            // Multiplying before dividing keeps integer precision, since dividing first would
            // round every partial bar down to 0.
            layoutParams.width = bgWidth * size / total;
            tvAdProgress.setLayoutParams(layoutParams);
            // The full dialog appears only when count equals total exactly.
            if (count == total) {
                showFullDialog();
            }
        }
    }
}
