/*
 * Drives the cancelled-order panel of the pool order fragment. showOrder fills the time, addresses
 * and cancel reason. The click handler opens the cancel rules page, asks for help, starts the
 * reason-entry screen or toggles playback of a voice reason. showOrder stores the voice URL that a
 * later tap on the voice row plays through the shared AudioPlayer singleton. The PoolOrderCallback
 * supplies the order id and the help action, and the fragment supplies resources and context.
 */
package com.bravevel.passenger.module.orderpool;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.module.detail.special.AudioPlayer;
import com.bravevel.passenger.module.orderpool.cancel.PoolCancelActivity;
import com.bravevel.passenger.module.vo.pool.PoolOrderVO;
import com.bravevel.passenger.util.config.AlertManager;
import com.bravevel.passenger.util.config.ConfigHolder;
import com.bravevel.passenger.message.AlertMessages;
import com.bravevel.utils.DateUtils;

import java.sql.Date;

public class HolderPoolCancel {
    private final View rootView;
    private final PoolOrderCallback listener;
    private final PoolOrderFragment fragment;
    @BindView(R.id.tv_cancel_time)
    TextView mTvCancelTime;
    @BindView(R.id.tv_cancel_origin_address)
    TextView mTvCancelOriginAddress;
    @BindView(R.id.tv_cancel_dest_address)
    TextView mTvCancelDestAddress;
    @BindView(R.id.tv_cancel_rules)
    TextView mTvCancelRules;
    @BindView(R.id.tvCancelReason)
    TextView mTvCancelReason;
    @BindView(R.id.tvToSaveReason)
    TextView mTvToSaveReason;
    @BindView(R.id.tv_cancel_By)
    TextView tvCancelBy;
    @BindView(R.id.ll_cancel_voice_lay)
    LinearLayout llCancelVoiceLay;
    @BindView(R.id.iv_anim_playing)
    ImageView ivAnimPlaying;

    private PoolOrderVO orderInfo;
    /**
     * Set by showOrder and read by playCancelVoice when the voice row is tapped.
     */
    private String cancelVoiceUrl;

    /**
     * Taken from the playing indicator's drawable once playback is prepared; the cast requires
     * that drawable to be an AnimationDrawable.
     */
    private AnimationDrawable voiceAnimation;

    public HolderPoolCancel(View rootView, PoolOrderCallback listener, PoolOrderFragment fragment) {
        this.rootView = rootView;
        this.listener = listener;
        this.fragment = fragment;
        ButterKnife.bind(this, rootView);
        // Whether the rules link shows comes from a boolean resource, so it is set once at
        // construction and not per order.
        updateRulesVisibility();
    }

    private void updateRulesVisibility() {
        mTvCancelRules.setVisibility(fragment.getResources().getBoolean(R.bool.app_config_show_cancel_rules) ?
                View.VISIBLE : View.GONE);
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tvToSaveReason, R.id.tv_cancel_need_help, R.id.tv_cancel_rules, R.id.ll_cancel_voice_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_rules:
                Log.v("", "onclick tv_cancel_rules pool getMyConfig="+ConfigHolder.getInstance().getRuleConfig());
                // Without a loaded rule config the user gets the config-missing alert and no page
                // opens.
                if (ConfigHolder.getInstance().getRuleConfig() == null) {
                    AlertManager.getInstance().show(AlertMessages.configMissing());
                    return;
                }
                String mpro = ConfigHolder.getInstance().getRuleConfig().getCancelRuleUrl();
                Log.v("", "tv_goto_price mpro=" + mpro);
                // An empty rule URL makes the tap do nothing.
                if (!TextUtils.isEmpty(mpro))
                    H5Activity.start(fragment.getContext(), H5PageType.CARPOOL_CANCEL_RULE, mpro);
                break;
            case R.id.tv_cancel_need_help:
                listener.onNeedHelp();
                break;
            case R.id.tvToSaveReason:
                // The reason screen is keyed by the order id the callback reports, not by the
                // order last shown here.
                PoolCancelActivity.start(fragment.getContext(), listener.getOrderUuid());
                break;
            case R.id.ll_cancel_voice_lay:
                playCancelVoice();
                break;
            default:
                break;
        }
    }

    /**
     * vo must be non-null, because its fields are read without a check.
     */
    public void showOrder(PoolOrderVO vo) {
        orderInfo = vo;
        mTvCancelTime.setText(formatTime(vo.getUpdateTime()));
        mTvCancelOriginAddress.setText(vo.getOriginAddress());
        mTvCancelDestAddress.setText(vo.getDestAddress());
        String cancelReason = vo.getCancelReason();

        cancelVoiceUrl = vo.getCancelVoice();
        Log.v("HolderPoolCancel", "showViewType cancelReason=" + cancelReason + ", cancelVoiceUrl="
                + cancelVoiceUrl);

        // There are three outcomes. With neither reason nor voice, both are hidden and the
        // add-reason link is offered unless the sub-status is 90301. A text reason shows the text
        // and hides the voice row, even when a voice URL is also present. A voice URL alone shows
        // the voice row.
        if (TextUtils.isEmpty(cancelReason) && TextUtils.isEmpty(cancelVoiceUrl)) {
            mTvCancelReason.setVisibility(View.GONE);
            llCancelVoiceLay.setVisibility(View.GONE);

            // For sub-status 90301 the add-reason link keeps whatever visibility it already had,
            // since this branch only ever shows it.
            if (vo.getSubStatus() != 90301) {
                mTvToSaveReason.setVisibility(View.VISIBLE);
            }
        } else {
            mTvToSaveReason.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(cancelReason)) {
                mTvCancelReason.setVisibility(View.VISIBLE);
                llCancelVoiceLay.setVisibility(View.GONE);
                mTvCancelReason.setText(cancelReason);
            } else if (!TextUtils.isEmpty(cancelVoiceUrl)) {
                mTvCancelReason.setVisibility(View.GONE);
                llCancelVoiceLay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The two day labels matched below get the clock time appended directly, e.g. the label
     * followed by 09:05 with no space. Any other day shows MM-dd HH:mm.
     */
    private String formatTime(long time) {
        String timeString = DateUtils.getDayLabel(time);
        if ("今天".equals(timeString) || "昨天".equals(timeString)) {
            return (timeString + DateUtils.format(new Date(time), "HH:mm"));
        }
        return DateUtils.format(new Date(time), "MM-dd HH:mm");
    }

    private void playCancelVoice() {
        Log.v("HolderPoolCancel", "playCancelVoice ");

        // A tap while the shared player is playing anything stops it and hides the indicator, even
        // for audio started elsewhere; otherwise it starts this order's voice.
        if (AudioPlayer.getInstance().isPlaying()) {
            ivAnimPlaying.setVisibility(View.INVISIBLE);
            AudioPlayer.getInstance().stop();
        } else {
            ivAnimPlaying.setVisibility(View.VISIBLE);
            AudioPlayer.getInstance().play(cancelVoiceUrl);
            // Callbacks come through the shared player: onPrepared starts the frame animation,
            // completion hides the indicator, and an error stops the player.
            AudioPlayer.getInstance().setListener(new AudioPlayer.AudioPlayerListener() {
                @Override
                public void onPrepared() {
                    Log.v("HolderPoolCancel", "onPrepared  ");

                    ivAnimPlaying.setVisibility(View.VISIBLE);
                    voiceAnimation = (AnimationDrawable) ivAnimPlaying.getDrawable();
                    voiceAnimation.start();
                }

                @Override
                public void onCompletion() {
                    Log.v("HolderPoolCancel", "onCompletion ");
                    ivAnimPlaying.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onError(int what, int extra) {
                    Log.v("HolderPoolCancel", "onError what=" + what + ", extra=" + extra);
                    AudioPlayer.getInstance().stop();
                }
            });
        }
    }
}
