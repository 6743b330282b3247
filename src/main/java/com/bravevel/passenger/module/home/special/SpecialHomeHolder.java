/*
 * Drives the home panel of the special-ride screen: it shows the origin, the destination hint and
 * the booking time. Taps on those views become address-selection screens, a date picker or
 * presenter calls. The fragment pushes state in through setters such as showAddress, setTime,
 * setBookingTab and setLocating, while user actions flow back out to the shared SpecialPresenter.
 * Switching the booking tab starts or stops locating, and the time row slides in or out with the
 * tab through scroll animations whose distance is fixed at construction.
 */
package com.bravevel.passenger.module.home.special;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravevel.passenger.view.dialog.DateTimePickerDialog;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.IconSelector;
import com.bravevel.utils.ScreenUtil;

public class SpecialHomeHolder {

    @BindView(R.id.tv_home_time)
    TextView mTvTaxiHomeTime;
    @BindView(R.id.tv_home_origin_address)
    TextView mTvTaxiHomeOriginAddress;
    @BindView(R.id.tv_home_dest_address)
    TextView mTvTaxiHomeDestAddress;
    @BindView(R.id.ll_taxi_home_address_lay)
    LinearLayout mLlTaxiHomeAddressLay;
    @BindView(R.id.tl_taxi_home_booking_tab)
    SegmentTabLayout mTlTaxiHomeBookingTab;
    @BindView(R.id.iv_home_locate)
    ImageView mIvTaxiHomeLocate;
    @BindView(R.id.ll_taxi_home_time_lay)
    LinearLayout mLLTaxiHomeTimeLay;

    private final View rootView;
    private final SpecialPresenter presenter;
    private final SpecialHomeFragment fragment;
    /**
     * The last time shown or picked, used as the starting value of the date picker.
     */
    private long timeMillis;
    /**
     * The value ScreenUtil.dp2px returns for 44 in initViews; the time row scrolls by this amount.
     */
    private int slideDistance = 0;
    /**
     * Whether the time row is currently slid in; setBookingTab animates only when the requested
     * state differs from this.
     */
    private boolean expanded = false;
    /**
     * Static, so every instance shares one animator; starting a width animation cancels a running
     * one started by any holder.
     */
    private static ValueAnimator widthAnimator;
    /**
     * Set from the fragment's address events; while true, destination taps show a message instead
     * of opening address selection.
     */
    private boolean locating;

    public SpecialHomeHolder(View view, SpecialPresenter presenter, SpecialHomeFragment fragment) {
        this.rootView = view;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, view);
        initViews();
        setupTabListener();
    }

    private void initViews() {
        IconicsDrawable timeDrawable = IconSelector.create(CustomIconFont.TxIcon.txi_shouye_time)
                .color(R.color.icon_light)
                .size(11)
                .toDrawable(fragment.getContext());
        // Bounds must be set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws with the drawable's existing bounds.
        timeDrawable.setBounds(0, 0, timeDrawable.getMinimumWidth(), timeDrawable.getMinimumHeight());
        mTvTaxiHomeTime.setCompoundDrawables(timeDrawable, null, null, null);
        slideDistance = ScreenUtil.dp2px(fragment.getContext(), 44.0F);
        String[] tabs = fragment.getResources().getStringArray(R.array.taxi_booking_tab);
        mTlTaxiHomeBookingTab.setTabData(tabs);

    }

    private void setupTabListener() {
        mTlTaxiHomeBookingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Index 0 stops locating; any other tab starts it.
                if (position == 0) {
                    presenter.onStopLocating();
                } else {
                    presenter.onStartLocating();
                }
            }
        });
    }

    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    void showRoot() {
        animateWidth(rootView);
    }

    public void animateWidth(View targetView) {
        // A running animation is cancelled and its listeners dropped so two animators never write
        // the same layout width.
        if (widthAnimator != null && widthAnimator.isRunning()) {
            widthAnimator.cancel();
            widthAnimator.removeAllUpdateListeners();
        }
        if (targetView != null) {
            int screenWidth = ScreenUtil.getScreenWidth(fragment.getContext());
            // When the screen width comes back as 0, the view is measured with unspecified specs
            // and its natural width becomes the target instead.
            if (screenWidth == 0) {
                targetView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                screenWidth = targetView.getMeasuredWidth();
            }
            // Animates the layout width from 0 up to the target, for example 0 to 1080 on a
            // 1080-wide screen, with one updateWidth call per frame.
            widthAnimator = ValueAnimator.ofInt(0, screenWidth);
            widthAnimator.addUpdateListener(animation -> updateWidth(targetView, animation));
            widthAnimator.start();
        }
    }

    /**
     * Writes the current animated value into the layout params; setLayoutParams is needed so the
     * change triggers a new layout pass.
     */
    static void updateWidth(View targetView, ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        params.width = (int) valueAnimator.getAnimatedValue();
        targetView.setLayoutParams(params);
    }

    void showAddress(AddressVO addressVO) {
        // A null address clears the origin text and switches both hints to the city-not-open
        // strings; otherwise the title is shown and nearby cars are polled at the address,
        // longitude first.
        if (addressVO == null) {
            mTvTaxiHomeOriginAddress.setText("");
            mTvTaxiHomeOriginAddress.setHint(R.string.city_not_open_origin);
            mTvTaxiHomeDestAddress.setHint(R.string.city_not_open_dest);
        } else {
            mTvTaxiHomeOriginAddress.setText(addressVO.getTitle());
            mTvTaxiHomeDestAddress.setHint(R.string.hint_dest_address);
            presenter.pollNearbyCars(addressVO.getLng(), addressVO.getLat());
        }
    }

    void setTime(long time) {
        timeMillis = time;
        mTvTaxiHomeTime.setText(DateUtils.format(time));
    }

    /**
     * Tab 1 is selected when there is an origin and tab 0 otherwise; setCurrentTab is called only
     * if the tab actually changes.
     */
    void setBookingTab(boolean hasOriginAddress) {
        if (hasOriginAddress) {
            if (mTlTaxiHomeBookingTab.getCurrentTab() != 1) {
                mTlTaxiHomeBookingTab.setCurrentTab(1);
            }
        } else {
            if (mTlTaxiHomeBookingTab.getCurrentTab() != 0) {
                mTlTaxiHomeBookingTab.setCurrentTab(0);
            }
        }
        // Expanding scrolls the time row from -slideDistance up to 0; collapsing animates 0 to
        // slideDistance and negates it, so scrollY runs from 0 down to -slideDistance. With
        // slideDistance 132 that is -132 to 0, and 0 to -132. The animator declared here is a
        // local, separate from the static widthAnimator.
        if (expanded != hasOriginAddress) {
            if (hasOriginAddress) {
                ValueAnimator heightAnimator = ValueAnimator.ofInt(-slideDistance, 0);
                heightAnimator.addUpdateListener(animation -> scrollTimeForward(animation));
                heightAnimator.start();
            } else {
                ValueAnimator widthAnimator = ValueAnimator.ofInt(0, slideDistance);
                widthAnimator.addUpdateListener(animation -> scrollTimeBackward(animation));
                widthAnimator.start();
            }
            expanded = hasOriginAddress;
        }
    }


    private void scrollTimeForward(ValueAnimator valueAnimator) {
        int newScrollY = (int) valueAnimator.getAnimatedValue();
        mLLTaxiHomeTimeLay.setScrollY(newScrollY);
    }

    private void scrollTimeBackward(ValueAnimator valueAnimator) {
        int newScrollY = -(int) valueAnimator.getAnimatedValue();
        mLLTaxiHomeTimeLay.setScrollY(newScrollY);
    }


    @OnClick({R.id.tv_home_origin_address, R.id.tv_home_dest_address, R.id.iv_home_locate, R.id.tv_home_time})
    public void onClickHome(View v) {
        // Taps inside the fragment's fast-click window are dropped before any branch runs.
        if (fragment.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_home_origin_address:
                SelectAddressActivity.start(fragment.getContext(), AddressType.ORIGIN);
                break;
            case R.id.tv_home_dest_address:
                // When the current business is the default one, the title becomes a city-not-open
                // message and no destination screen opens; while locating, a fixed message is
                // shown instead.
                if (presenter.homeState.getCurrentBusiness() != null && presenter.homeState.getCurrentBusiness().isDefault()) {
                    fragment.setTitleRes(R.string.city_not_open);
                    break;
                } else {
                    if (locating) {
                        fragment.showMessage("正在获取起点信息，请稍等");
                        break;
                    }
                    SelectAddressActivity.start(fragment.getContext(), AddressType.DESTINATION);
                }
                break;
            case R.id.iv_home_locate:
                // The locate button reuses the presenter's onResume path.
                presenter.onResume();
                break;
            case R.id.tv_home_time:
                // The picker opens at the last known time; its callback stores the new time and
                // passes it to presenter.setDuration.
                new DateTimePickerDialog(
                        fragment.getContext(),
                        fragment.getString(R.string.select_start_time),
                        timeMillis,
                        newDate -> notifyTimeChanged(newDate)
                ).show();
                break;
            default:
                break;
        }
    }

    private void notifyTimeChanged(long newDate) {
        timeMillis = newDate;
        presenter.setDuration(newDate);
    }

    /**
     * Only a null hint does anything: it restores the default origin hint and clears the text,
     * while a non-null hint leaves the view unchanged.
     */
    public void setOriginHint(String hint) {
        if (hint == null) {
            mTvTaxiHomeOriginAddress.setHint(R.string.hint_origin_address);
            mTvTaxiHomeOriginAddress.setText("");
        }
    }

    /**
     * Same rule as setOriginHint, applied to the destination view.
     */
    public void setDestHint(String cityServiceHint) {
        if (cityServiceHint == null) {
            mTvTaxiHomeDestAddress.setHint(R.string.hint_dest_address);
            mTvTaxiHomeDestAddress.setText("");
        }
    }

    public void setLocating(boolean busy) {
        locating = busy;
    }
}
