/*
 * Talks to its header through HomeControlsContract.View2, keeps the loaded business list, and
 * listens on the default EventBus between start and stop. A location fix, or the stored adcode,
 * selects the businesses, which go to the cache and the tabs. A tab pick records the current
 * business in HomeUIManager and posts it; AddressEvent codes from other screens switch the header
 * mode, and SystemEvent 999 toggles the network tip. Request failures are only logged.
 */
package com.bravevel.passenger.module.home.controls;

import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.UnReadMsgEntity;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.network.NetworkMonitor;
import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.event.AddressEvent;
import com.bravevel.passenger.event.SystemEvent;
import com.bravevel.passenger.module.home.HomeScreen;
import com.bravevel.utils.DeviceUtils;
import com.bravevel.utils.Logger;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Drives the home header: business tabs, ads, red dots, network tip and the upgrade prompt.
 */
public class HomePresenter extends BasePresenter implements HomeControlsContract.Presenter {

    private final HomeControlsContract.View2 view;
    final HomeUIManager orderManager;
    private final PassengerRepository userRepository;
    private final NetworkMonitor networkMonitor;
    private final BusinessEntityCache businessCache;
    private final CompositeRepository compositeRepository;
    private final AmapLocationRepository locationRepository;
    /**
     * Null until the first list arrives, from loadBusinessTypes or from an AddressEvent with code
     * 6; until then start skips reselecting the tab.
     */
    private List<BusinessEntity> businesses;

    @Inject
    public HomePresenter(HomeControlsContract.View2 view,
                         HomeUIManager orderManager,
                         PassengerRepository userRepository,
                         NetworkMonitor networkMonitor,
                         BusinessEntityCache businessCache,
                         CompositeRepository compositeRepository,
                         AmapLocationRepository locationRepository) {
        this.view = view;
        this.orderManager = orderManager;
        this.userRepository = userRepository;
        this.networkMonitor = networkMonitor;
        this.businessCache = businessCache;
        this.compositeRepository = compositeRepository;
        this.locationRepository = locationRepository;
    }

    /**
     * Called on every resume, and again when a business that is not open yet is picked: the tab
     * of the current business is selected again without notifying the listener.
     */
    @Override
    public void start() {
        // start runs on every resume, and EventBus rejects a second registration of the same
        // subscriber with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shown when the monitor reports offline; later changes arrive through onSystemEvent.
        view.showNetworkError(!networkMonitor.isOnline());
        if (businesses != null && orderManager.getCurrentBusiness() != null) {
            view.removeTabListener();
            view.selectBusinessTab(orderManager.getCurrentBusiness());
            view.addTabListener();
        }
    }

    @Override
    public void stop() {
        super.stop();
        // super.stop runs first, then events stop arriving until the next start registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Businesses open in the located city. Adding the tabs selects the first one, which shows its
     * booking panel.
     */
    @Override
    public void loadBusinessTypes() {
        // The adcode from the fix picks the city whose businesses are loaded; if the stored adcode
        // is not a String, the cast fails and the error reaches onLoadError, as a getBusinesses
        // failure does.
        subscriptions.add(locationRepository.locate()
                .map(location -> location.getAdCode())
                // without a fix, the stored default city
                .onErrorReturn(error -> (String) Application.getAppComponent().userLocationParams().getLocParamsBuilder().get("adcode"))
                .flatMap(compositeRepository::getBusinesses)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showBusinessTypes, this::onLoadError));
    }

    /**
     * Shared by loadBusinessTypes and AddressEvent 6: the list is kept for start, copied into
     * BusinessEntityCache, then turned into tabs.
     */
    private void showBusinessTypes(List<BusinessEntity> businesses) {
        this.businesses = businesses;
        businessCache.setEntities(businesses);
        view.showBusinessTypes(businesses);
    }

    /**
     * The current business is set before AddressEvent 2 is posted; the booking panel reads it from
     * there.
     */
    @Override
    public void onBusinessSelected(BusinessEntity businessEntity) {
        orderManager.setCurrentBusiness(businessEntity);
        // This presenter also receives the event, but onUIEvent ignores code 2.
        EventBus.getDefault().post(new AddressEvent(2, businessEntity));
    }

    /**
     * On HOME this opens the drawer, on CONFIRM and WAITING it goes one step back.
     */
    @Override
    public void onPersonalCenterClicked() {
        orderManager.goBack();
    }

    @Override
    public void showToast(String s) {
        // Only writes the text to the debug log; nothing appears on screen.
        Logger.d(s);
    }

    @Override
    public void refreshCouponState() {
        subscriptions.add(userRepository.getUnreadMessages()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showRedDots, this::onLoadError));
    }

    private void showRedDots(UnReadMsgEntity entity) {
        // A count above zero turns a flag on: the first dot flag comes from sysMsg, the second
        // from newCoupon, and the head icon flag from actMsg; for example, sysMsg 0 with newCoupon
        // 3 gives false, true.
        view.updateRedDots(entity.getSysMsg() > 0, entity.getNewCoupon() > 0);
        view.updateHeadRightIcon(entity.getActMsg() > 0);
    }

    @Override
    public boolean isLoggedIn() {
        return userRepository.isLoggedIn();
    }

    @Override
    public void loadUserInfo() {
        // A refreshed session is followed by the unread counts, so the red dots follow the
        // passenger now signed in.
        subscriptions.add(userRepository.refreshSession()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(passenger -> refreshCouponState(), this::onLoadError));
    }

    /**
     * The version check runs once with the ads, when the header is created.
     */
    @Override
    public void loadHomeAds() {
        subscriptions.add(userRepository.getHomeAds()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::showAds, this::onLoadError));
        // Starts right after the ad request is sent, not after it finishes; the two run
        // independently.
        checkUpgrade();
    }

    @Override
    public void checkUpgrade() {
        // Sends the installed version name; whatever the check emits goes to showUpgradeDialog.
        subscriptions.add(userRepository.checkUpgrade(DeviceUtils.getVersionName(Application.getContext()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::showUpgradeDialog, this::onLoadError));
    }

    @Override
    public void onViewDestroyed() {
        view.removeTabListener();
        // Clearing the set drops pending requests, so none of them reports to the destroyed view;
        // EventBus registration is left to stop.
        subscriptions.clear();
    }

    private void onLoadError(Throwable throwable) {
        // Logged under the HomePresenter tag and otherwise ignored, so a failed load leaves the
        // header as it was.
        Logger.e("HomePresenter", throwable.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(AddressEvent event) {
        // Codes 3 and 100 both return to HOME, 4 shows CONFIRM, 5 shows WAITING, and 6 carries a
        // new business list in data; every other code, including the 2 from onBusinessSelected, is
        // ignored here.
        switch (event.code) {
            case 3:
            case 100:
                view.showMode(HomeScreen.HOME);
                break;
            case 4:
                view.showMode(HomeScreen.CONFIRM);
                break;
            case 5:
                view.showMode(HomeScreen.WAITING);
                break;
            case 6:
                // Unchecked cast: for code 6, data must be a List of BusinessEntity, or a later
                // read of it fails.
                showBusinessTypes((List<BusinessEntity>) event.data);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemEvent(SystemEvent event) {
        if (event.code == SystemEvent.SYSTEM_CODE_999) {
            // data is the online flag, so true hides the tip and false shows it; non-Boolean data
            // throws ClassCastException.
            view.showNetworkError(!(boolean) event.data);
        }
    }
}
