/*
 * Drives the home layout of the pool booking screen: origin and destination rows, a booking time
 * row, a passenger count row, a locate button and a tab strip. The fragment pushes presenter
 * output in through showOrigin, showDest, showTime and the text and visibility setters. User
 * clicks come back through onClickHome, which opens address selection, opens pickers or asks to
 * locate. The originUnavailable flag set by showOrigin gates destination selection. bookingTime is
 * shared by showTime and the time picker, so the picker opens at the last known time.
 */
package com.bravevel.passenger.module.home.carpool;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mikepenz.iconics.IconicsDrawable;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.iconfont.CustomIconFont;
import com.bravevel.passenger.constant.AddressType;
import com.bravevel.passenger.module.selectaddress.SelectAddressActivity;
import com.bravevel.passenger.module.vo.AddressVO;
import com.bravevel.passenger.view.dialog.NumberPickerDialog;
import com.bravevel.passenger.view.dialog.DateTimePickerDialog;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.utils.IconSelector;
import com.bravevel.view.dialog.BaseDialog;

/**
 * <p>专车首页</p>
 */
public class SpecialPoolHomeHolder {
    private static ValueAnimator animator;
    private final View rootView;
    private final SpecialPoolPresenter presenter;
    private final SpecialPoolFragment poolFragment;
    /**
     * Stored in milliseconds, as passed to DateUtils.formatTime and the picker; it stays 0 until
     * showTime or a pick sets it.
     */
    private long bookingTime; //预约时间
    @BindView(R.id.iv_home_locate) ImageView mIvTaxiHomeLocate; //定位
    @BindView(R.id.tv_home_origin_address) TextView mTvTaxiHomeOriginAddress; //起点地址
    @BindView(R.id.tv_home_dest_address) TextView mTvTaxiHomeDestAddress; //终点地址
    @BindView(R.id.ll_pool_home_time) LinearLayout llPoolHomeTime; //时间
    @BindView(R.id.tv_pool_home_time) TextView mTvTaxiHomeTime; //时刻选择
    @BindView(R.id.tv_pool_home_persion) TextView mTvPoolHomePersion; //人数选择
    @BindView(R.id.ll_taxi_home_address_lay) LinearLayout mLlTaxiHomeAddressLay; //地址布局
    @BindView(R.id.tl_pool_home_tab)SegmentTabLayout mTlTaxiHomeBookingTab;
    @BindView(R.id.ll_taxi_home_time_lay) LinearLayout mLLTaxiHomeTimeLay; //预约布局
    @BindView(R.id.iv_home_origin_clear)ImageView ivOriginClear;
    @BindView(R.id.iv_home_dest_voice)ImageView ivDestVoice;
    private int bottomOffset = 0;
    private boolean isAnimating = false;
    /**
     * True while the last showOrigin call received null; blocks destination selection in
     * onClickHome until a real origin arrives.
     */
    private boolean originUnavailable;

    public SpecialPoolHomeHolder(View rootView, SpecialPoolPresenter presenter, SpecialPoolFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.poolFragment = fragment;
        // Views must be bound before initViews and setupTabListener run, because both use the tab
        // field.
        ButterKnife.bind(this, this.rootView);
        initViews();
        setupTabListener();

    }

    private void initViews() {

        IconicsDrawable timeIcon = IconSelector.of(CustomIconFont.TxIcon.txi_shouye_time)
                .color(R.color.icon_light).size(11).build(poolFragment.getContext());
        timeIcon.setBounds(0, 0, timeIcon.getMinimumWidth(), timeIcon.getMinimumHeight());
        bottomOffset = ScreenUtil.dp2px(poolFragment.getContext(), 44.0F);

        final String[] bookingTabs = poolFragment.getResources().getStringArray(R.array.taxi_pool_tab);
        mTlTaxiHomeBookingTab.setTabData(bookingTabs);

    }

    private void setupTabListener() {
        mTlTaxiHomeBookingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                Log.v("'", "mTlTaxiHomeBookingTab sel task pos=" + position);
            }


            @Override
            public void onTabReselect(int position) {
                Log.v("'", "mTlTaxiHomeBookingTab resel pos=" + position);

            }
        });
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    void showOrigin(AddressVO address) {
        // A null origin clears the origin text and puts the city-not-open hints on both rows; any
        // destination text is left as it was.
        if (address == null) {
            originUnavailable = true;
            mTvTaxiHomeOriginAddress.setText("");
            mTvTaxiHomeOriginAddress.setHint(R.string.city_not_open_origin);
            mTvTaxiHomeDestAddress.setHint(R.string.city_not_open_dest);

        } else {
            // A real origin clears the flag and restores the normal destination hint, without
            // touching any destination text.
            originUnavailable = false;
            mTvTaxiHomeOriginAddress.setText(address.getTitle());
            mTvTaxiHomeDestAddress.setHint(R.string.hint_dest_address);
        }
    }

    void showDest(AddressVO address) {
        // Null clears the destination and shows the city-not-open hint; a non-null address shows
        // its title and keeps the current hint.
        if (address == null) {
            mTvTaxiHomeDestAddress.setText("");
            mTvTaxiHomeDestAddress.setHint(R.string.city_not_open_dest);
        } else {
            mTvTaxiHomeDestAddress.setText(address.getTitle());
        }

    }

    public void showTime(long timeStamp) {
        // Stored so that the next click on the time row opens the picker at this time.
        bookingTime = timeStamp;
        mTvTaxiHomeTime.setText(DateUtils.formatTime(timeStamp));
    }

    @OnClick({R.id.iv_home_locate, R.id.tv_home_origin_address, R.id.tv_home_dest_address,
            R.id.tv_pool_home_time,R.id.tv_pool_home_persion,R.id.iv_home_origin_clear,R.id.iv_home_dest_voice})
    public void onClickHome(View view) {
        // Every click is ignored when it comes too soon after the last.
        if (poolFragment.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_home_origin_address:
                SelectAddressActivity.start(poolFragment.getContext(), AddressType.ORIGIN_POOL);
                break;
            case R.id.iv_home_origin_clear:
               // 清除起点
                mTvTaxiHomeOriginAddress.setText("");
                mTvTaxiHomeOriginAddress.setHint(R.string.hint_origin_address);
                break;
            case R.id.tv_home_dest_address:
                // Two guards run in order: a default business shows the city-not-open toast, then
                // an unresolved origin asks the user to wait. Either one returns before the
                // address screen opens.
                if (presenter.repository.getCurrentBusiness() != null
                        && presenter.repository.getCurrentBusiness().isDefault()) {
                    poolFragment.toast(R.string.city_not_open);
                    return;
                }
                if (originUnavailable) {
                    poolFragment.toast("正在获取起点信息，请稍等");
                    return;
                }
                SelectAddressActivity.start(poolFragment.getContext(), AddressType.DEST_POOL);
                break;
            case R.id.tv_pool_home_time:
                // set time
                Log.v("tv_home_time", "onClick mBookingTimeStamp=" + bookingTime);
                // The picker starts at bookingTime and reports the chosen time to setBookingTime.
                new DateTimePickerDialog(poolFragment.getContext(),
                        poolFragment.getString(R.string.select_pool_start_time),
                        bookingTime, this::setBookingTime).show();
                break;
            case R.id.tv_pool_home_persion:
                //  选择乘车人数

                final NumberPickerDialog personDialog =new NumberPickerDialog(poolFragment.getContext(),
                        poolFragment.getString(R.string.select_pool_start_persion),
                        1,SpecialPoolHomeHolder::handleInt);
                // Cancelling the person dialog dismisses it through dismissDialog.
                personDialog.setCancelListener(SpecialPoolHomeHolder::dismissDialog).show();
                break;
            case R.id.iv_home_locate:
                // Locating is left entirely to the presenter.
                presenter.locate();
                break;
            default:
                break;
        }

    }

    /**
     * Keeps the local copy in step with the presenter, so a reopened picker shows the last choice.
     */
    private void setBookingTime(long timeMillis) {
        this.bookingTime = timeMillis;
        presenter.setBookingTime(timeMillis);

    }
    private static void handleInt(int persion){
        
    }
    private static void dismissDialog(BaseDialog dialog){
        dialog.dismiss();
    }



    /**
     * Only null is handled: it restores the default origin hint and clears the text, and any other
     * value leaves the row as it is.
     */
    public void showOriginText(String text) {
        if (text == null) {
            mTvTaxiHomeOriginAddress.setHint(R.string.hint_origin_address);
            mTvTaxiHomeOriginAddress.setText("");
        }
    }

    /**
     * Same rule as showOriginText, applied to the destination row.
     */
    public void showDestText(String text) {
        if (text == null) {
            mTvTaxiHomeDestAddress.setHint(R.string.hint_dest_address);
            mTvTaxiHomeDestAddress.setText("");

        }
    }

    /**
     * GONE removes the time row from the layout, not just from sight.
     */
    public void setTimeVisible(boolean visible) {
        llPoolHomeTime.setVisibility(visible? View.VISIBLE : View.GONE);
    }
}
