/*
 * Hosts the special-ride home screen. onAttach injects a SpecialPresenter, and onCreateView then
 * builds three holders over the home, confirm and waiting panels, handing each the same presenter.
 * Calls that arrive as SpecialHomeContract.View methods are mostly forwarded to one of those
 * holders. setViewState keeps exactly one panel visible. Between onCreateView and onDestroyView,
 * EventBus events also drive the screen: a payload event can flag a reload, which onStart
 * consumes, and address events switch the home panel's locating flag on or off.
 */
package com.bravevel.passenger.module.home.special;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.event.AddressEvent;
import com.bravevel.passenger.event.EventPayload;
import com.bravevel.passenger.module.detail.OrderDetailActivity;
import com.bravevel.passenger.module.home.HomeScreen;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.vo.AddressVO;
import com.bravevel.passenger.module.vo.PassengerVO;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bravevel.utils.Logger;

public class SpecialHomeFragment extends NetworkAwareFragment implements SpecialHomeContract.View {
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView loading_view;
    @BindView(R.id.ll_loading_view)
    LinearLayout ll_loading_view;
    /**
     * Set by the code 10000 event when the home state is stale; it is read and cleared in onStart,
     * but only while the home panel is showing.
     */
    private boolean needsReload;
    /**
     * The three holders are created in onCreateView, so any view callback that runs before that
     * point would find them null.
     */
    private SpecialHomeHolder homeHolder;
    private SpecialWaitingHolder waitingHolder;
    private SpecialConfirmHolder confirmHolder;
    @Inject
    SpecialPresenter presenter;

    /**
     * Supplies an empty argument bundle; nothing in this class reads arguments back from it.
     */
    public static SpecialHomeFragment newInstance() {
        Bundle args = new Bundle();
        SpecialHomeFragment fragment = new SpecialHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_special_home, container, false);
        ButterKnife.bind(this, view);
        // The presenter given to the holders was injected in onAttach, which the fragment
        // lifecycle runs before onCreateView; without that order the holders would receive null.
        homeHolder = new SpecialHomeHolder(view.findViewById(R.id.rl_home_lay), presenter, this);
        confirmHolder = new SpecialConfirmHolder(view.findViewById(R.id.rl_confirm_lay), presenter, this);
        waitingHolder = new SpecialWaitingHolder(view.findViewById(R.id.rl_waiting_lay), presenter, this);
        // Registering here pairs with the unregister in onDestroyView, so events reach the
        // fragment only while its holders exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Passing this fragment into SpecialModule and injecting fills the presenter field before
        // any view is created.
        SpecialHomeComponentImpl
                .builder()
                .withAppComponent(Application.getAppComponent())
                .withSpecialModule(new SpecialModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
        // The reload runs only when the home panel is current; otherwise needsReload stays set and
        // is checked again on a later start.
        if (needsReload && presenter.homeState.getViewState() == HomeScreen.HOME) {
            needsReload = false;
            presenter.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setViewState(HomeScreen screen) {
        // Any screen other than WAITING or CONFIRM falls back to the home panel.
        switch (screen) {
            case HOME:
                showHomeState();
                break;
            case WAITING:
                showWaitingState();
                break;
            case CONFIRM:
                showConfirmState();
                break;
            default:
                showHomeState();
                break;
        }
    }

    /**
     * Each show method sets all three holders, so switching from any state leaves exactly one
     * panel visible.
     */
    private void showHomeState() {
        homeHolder.setVisible(true);
        confirmHolder.setVisible(false);
        waitingHolder.setVisible(false);
    }

    private void showConfirmState() {
        homeHolder.setVisible(false);
        confirmHolder.setVisible(true);
        waitingHolder.setVisible(false);
    }

    private void showWaitingState() {
        homeHolder.setVisible(false);
        confirmHolder.setVisible(false);
        waitingHolder.setVisible(true);
    }

    @Override
    public void showAddress(AddressVO addressVO) {
        homeHolder.showAddress(addressVO);
    }

    /**
     * The same time goes to both the home and confirm panels so the booking time they show stays
     * in step.
     */
    @Override
    public void showAppointmentTime(long time) {
        homeHolder.setTime(time);
        confirmHolder.setBookTime(time);
    }

    /**
     * One flag drives both panels: on the home panel true selects tab 1 and slides the time row
     * in, and the same flag is passed to the confirm panel's tab.
     */
    @Override
    public void setPanelExpanded(boolean hasOriginAddress) {
        homeHolder.setBookingTab(hasOriginAddress);
        confirmHolder.selectTab(hasOriginAddress);
    }

    @Override
    public void showPassenger(PassengerVO passengerVO) {
        // The presenter stores the passenger before the confirm panel redraws with it.
        presenter.savePassenger(passengerVO);
        confirmHolder.onPassengerChanged(passengerVO);
    }

    @Override
    public void showPrice(String hint) {
        confirmHolder.setRemark(hint);
    }

    @Override
    public void showCountdown(int countdownSeconds) {
        waitingHolder.showWaitingTime(countdownSeconds);
    }

    /**
     * Opens the waiting panel's no-response dialog, whose cancel button cancels the order request.
     */
    public void resetWaitingView() {
        waitingHolder.showNoResponseDialog();
    }

    @Override
    public void showOrderEnded() {
        // An ended order opens the waiting panel's retry dialog with its five-second countdown.
        waitingHolder.startRetryCountdown();
    }

    @Override
    public void showCancelMessage(String orderId) {
        OrderDetailActivity.start(getContext(), "ENTBUSINESS100000000000000000002", orderId);
    }

    @Override
    public void showCarTypes(List<CarTypeEntity> carTypes) {
        confirmHolder.setCarTypes(carTypes);
    }

    @Override
    public void showFare(double totalAfterDiscount, double farePrice, boolean isValuation, String distanceHints, FareEntity fareEntity) {
        confirmHolder.showPrice(totalAfterDiscount, farePrice, isValuation, distanceHints, fareEntity);
    }

    @Override
    public void showFare(FareEntity fareEntity) {
        confirmHolder.showNoValuationWithFare(fareEntity);
    }

    @Override
    public void resetOrderView() {
        confirmHolder.resetSelection();
    }

    @Override
    public void clearDestination(String cityServiceHint) {
        homeHolder.setDestHint(cityServiceHint);
    }

    @Override
    public void clearOrigin(String hint) {
        homeHolder.setOriginHint(hint);
    }

    @Override
    public void showBusinessLabel(boolean isEnableConfirm, String tip) {
        confirmHolder.setCallText(isEnableConfirm, tip);
    }

    public void registerNetworkReceiver() {
        confirmHolder.showValuationError();
    }

    @Override
    public void showBusiness(BusinessEntity businessEntity, boolean hasBusiness) {
        confirmHolder.setBusiness(businessEntity, hasBusiness);
    }

    @Override
    public void showTags(ArrayList<TagEntity> tagEntities, ArrayList<String> outTagIds) {
        confirmHolder.showRemarkDialog(tagEntities, outTagIds);
    }

    @Override
    public void showOrderInfo(String tripId, String orderStatus) {
        // Only a MainActivity host can show this dialog; under any other host the call does
        // nothing.
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).showPayingOrderDialog(tripId, orderStatus);
        }
    }

    @Override
    public void showWaitingOrder(String tripId, String orderStatus) {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).showWaitingOrderDialog(tripId, orderStatus);
        }
    }


    @Override
    public void showDestination(AddressVO addressVO) {

    }


    @Override
    public void clearOrderView() {
        confirmHolder.clearAll();
    }

    @Override
    public void showMapDefault() {
        homeHolder.showRoot();
    }

    /**
     * Shows the overlay and starts the indicator; hideLoading reverses both steps.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        ll_loading_view.setVisibility(View.VISIBLE);
        loading_view.setVisibility(View.VISIBLE);
        loading_view.show();
    }

    @Override
    public void hideLoading() {
        loading_view.hide();
        ll_loading_view.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkConnected() {
        // Regaining the connection makes the presenter reload address suggestions.
        presenter.loadAddressSuggestions();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(EventPayload eventPayload) {
        // Only code 10000 is handled and other payloads are ignored; events arrive on the main
        // thread, as onStart does, so both read and write needsReload on one thread.
        switch (eventPayload.getCode()) {
            case 10000:
                // Reload on next start once the home state is older than 30 minutes
                if (presenter.homeState != null
                        && presenter.homeState.getTimestamp() != null) {
                    // For example, a timestamp 31 minutes old gives 1,860,000 ms, which is at
                    // least 1,800,000, so needsReload becomes true; at 29 minutes it is cleared.
                    // With no home state or no timestamp the flag keeps its value.
                    if ((System.currentTimeMillis() - presenter.homeState.getTimestamp())
                            >= 1800000L) {
                        Logger.e((System.currentTimeMillis() - presenter.homeState.getTimestamp()) + "");
                        needsReload = true;
                    } else {
                        needsReload = false;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(AddressEvent addressEvent) {
        // Code 14 marks a route as pending and sets the locating flag, which makes the home panel
        // refuse destination taps; code 13 clears the flag, and other codes are ignored.
        switch (addressEvent.code) {
            case 13:
                setLocatingIndicator(false);
                break;
            case 14:
                presenter.setPendingRoute(true);
                setLocatingIndicator(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void setLocatingIndicator(boolean locating) {
        homeHolder.setLocating(locating);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
