/*
 * Presenter for an address-picking screen: it reads the injected repositories as RxJava
 * observables, moves work onto schedulers through RxSchedulers, and pushes the results to the
 * injected view. start() fills in the city label and, for logged-in passengers, the saved
 * addresses. Each search method builds the same pipeline: a source observable, flattened to single
 * entities, mapped to AddressVO, collected into one list and handed to the view. loadAddressInCity
 * only stores cityName and keyword; start() and the search helpers read those fields later, so it
 * has to be called first for them to take effect. saveAddress dispatches on AddressType to
 * repository writes and view updates.
 */
package com.bravevel.passenger.module.selectaddress;

import android.text.TextUtils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.constant.AddressType;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.event.AddressEvent;
import com.bravevel.passenger.module.vo.AddressVO;
import com.bravevel.utils.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import rx.Observable;

public class SelectAddressPresenter extends BasePresenter implements SelectAddressContract.Presenter {

    private final AmapLocationRepository searchRepository;
    private final PassengerRepository locationRepository;
    private final AddressRepository addressRepository;
    private SelectAddressContract.SelectAddressView view;
    private BusinessEntity business;
    /**
     * Set only by loadAddressInCity; when it is non-empty, start shows it directly instead of
     * loading the home address.
     */
    private String cityName;
    /**
     * Set by loadAddressInCity; when it is non-empty it replaces the keyword argument in
     * searchByCity and searchCity.
     */
    private String keyword;

    @Inject
    public SelectAddressPresenter(AmapLocationRepository searchRepository, PassengerRepository locationRepository, AddressRepository addressRepository, SelectAddressContract.SelectAddressView view) {
        this.searchRepository = searchRepository;
        this.locationRepository = locationRepository;
        this.addressRepository = addressRepository;
        this.view = view;
    }

    @Override
    public void start() {
        // A stored city name is shown with the flag false; otherwise the home address is loaded
        // and its city is shown with the flag true.
        if (!TextUtils.isEmpty(cityName)) {
            view.showAddressText(cityName, false);
        } else
            subscriptions.add(
                    addressRepository.loadHomeAddress()
                            .compose(RxSchedulers.<AddressEntity>applySchedulers())
                            .subscribe(
                                    entity -> {
                                        showLocatedCity(entity);
                                    },
                                    throwable -> {
                                        onLocateError(throwable);
                                    }
                            )
            );

        // Saved addresses load only for logged-in passengers. The empty source is turned into an
        // error, so onCommonAddressError clears both address slots instead of leaving them as they
        // were. flatMapIterable then delivers each entity on its own.
        if (this.locationRepository.isLoggedIn()) subscriptions.add(
                this.addressRepository.loadSavedAddresses()
                        .switchIfEmpty(Observable.error(new Throwable("data is null")))
                        .flatMapIterable(list -> flattenSavedAddresses(list))
                        .compose(RxSchedulers.<AddressEntity>applySchedulers())
                        .subscribe(
                                entity -> showCommonAddress((AddressEntity) entity),
                                throwable -> onCommonAddressError((Throwable) throwable)
                        )
        );
    }

    private void showLocatedCity(AddressEntity entity) {
        view.showAddressText(entity.getCity(), true);
    }

    private void onLocateError(Throwable throwable) {
        handleError(throwable, R.string.locate_error, view);
    }

    /**
     * Returns the list itself as an Iterable, so flatMapIterable emits its elements one by one.
     */
    private static Iterable flattenSavedAddresses(ArrayList<AddressEntity> list) {
        return list;
    }

    private void showCommonAddress(AddressEntity entity) {
        // Type 1 goes to showAddress and any other type goes to showCommonAddress. With saved
        // entries of types 1 and 2, each slot therefore receives one address.
        if (entity.getType() == 1) {
            view.showAddress(AddressVO.createFrom(entity));
        } else {
            view.showCommonAddress(AddressVO.createFrom(entity));
        }
    }

    private void onCommonAddressError(Throwable throwable) {
        // Any error, including the empty result from start, passes null to both slots.
        view.showAddress(null);
        view.showCommonAddress(null);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void saveAddress(final AddressType type, final AddressVO address) {

        // COMPANY and HOME write through the network and update the view only on success. The
        // other handled cases change the repository and call showAddressDeleted(null) at once.
        switch (type) {
            case COMPANY:
                this.addressRepository
                        .updateAddress(address.toEntity())
                        .compose(RxSchedulers.<AddressEntity>applySchedulers())
                        .subscribe(
                                entity -> showCurrentAddress(address, entity),
                                throwable -> onNetworkError(throwable)
                        );
                // The address is recorded as recent immediately, without waiting for the update to
                // finish or succeed.
                this.addressRepository.addRecentAddress(address.toEntity());
                break;
            case HOME:
                this.addressRepository
                        .saveAddress(address.toEntity())
                        .compose(RxSchedulers.<AddressEntity>applySchedulers())
                        .subscribe(
                                entity -> showPickedAddress(address, entity),
                                throwable -> onCommonNetworkError(throwable)
                        );
                this.addressRepository.addRecentAddress(address.toEntity());
                break;
            case DESTINATION:
                this.addressRepository.setDefaultAddress(address.toEntity());
                this.addressRepository.addRecentAddress(address.toEntity());
                view.showAddressDeleted(null);
                break;
            case ORIGIN:
                this.addressRepository.removeAddress(address.toEntity());
                view.showAddressDeleted(null);
                // Only ORIGIN posts this event on the default EventBus; ORIGIN_NO_COMMON and
                // ORIGIN_POOL perform the same removal without posting it.
                EventBus.getDefault().post(new AddressEvent(14));
                break;
            case ORIGIN_NO_COMMON:
            case ORIGIN_POOL:
                this.addressRepository.removeAddress(address.toEntity());
                view.showAddressDeleted(null);
                break;
            case DEST_NO_COMMON:
            case DEST_POOL:
                this.addressRepository.setDefaultAddress(address.toEntity());
                view.showAddressDeleted(null);
                break;
            // Any other type changes nothing.
            default:
                break;
        }
    }

    /**
     * The entity returned by the repository is ignored; the view receives the AddressVO that was
     * passed in.
     */
    private void showPickedAddress(AddressVO picked, AddressEntity value) {
        this.view.showAddressDeleted(picked);
    }

    private void onCommonNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, this.view);
    }

    private void showCurrentAddress(AddressVO picked, AddressEntity home) {
        this.view.showAddressDeleted(picked);
    }

    private void onNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, this.view);
    }

    @Override
    public void searchAddressInCity(String city, String keyword) {
        // A non-empty city searches through searchRepository, where the stored keyword may
        // override the argument. A null or empty city uses addressRepository.searchAddresses with
        // the keyword exactly as passed.
        Observable<List<AddressEntity>> obs = !TextUtils.isEmpty(city) ? searchByCity(city, keyword) : addressRepository.searchAddresses(keyword);

        // toList gathers every mapped item into one list, so the view gets a single
        // showAddressList call once the source completes. doAfterTerminate runs after both success
        // and error.
        subscriptions.add(
                obs
                        .flatMapIterable(list -> flattenList(list))
                        .map(entity -> AddressVO.createFrom((AddressEntity) entity)).toList()
                        .compose(RxSchedulers.<List<AddressVO>>applySchedulers())
                        .doOnSubscribe(() -> this.showProgress())
                        .doAfterTerminate(() -> this.showEmptyState())
                        .subscribe(
                                data -> this.showList((List<AddressVO>) data),
                                throwable -> this.onSearchError((Throwable) throwable)
                        )
        );
    }

    static Iterable flattenList(final List<AddressEntity> address) {
        return address;
    }

    final void showProgress() {
        view.setRefreshing(false);
    }

    final void showEmptyState() {
        view.hideLoading();
    }

    final void showList(List<AddressVO> items) {
        view.showAddressList(items);
    }

    private void onSearchError(Throwable throwable) {
        handleError(throwable, R.string.search_address_error, view);
    }

    private Observable<List<AddressEntity>> searchByCity(String city, String keyword) {
        // The stored keyword wins whenever it is non-empty. For example, a stored "mall" with the
        // argument "park" searches for "mall".
        if (!TextUtils.isEmpty(this.keyword)) keyword = this.keyword;
        return this.searchRepository.searchAddress(city, keyword);
    }

    /**
     * Applies the same keyword override as searchByCity but passes no city; resolveEntity and
     * resolveList use it.
     */
    private Observable<List<AddressEntity>> searchCity(String keyword) {
        if (!TextUtils.isEmpty(this.keyword)) keyword = this.keyword;
        return this.searchRepository.searchAddress(keyword);
    }

    @Override
    public void loadAddressInCity(String cityName, String keyword) {
        // Only stores the two values and starts no loading. start reads cityName on its next call,
        // and the search helpers read keyword.
        this.cityName = cityName;
        this.keyword = keyword;
    }

    @Override
    public void loadHistory() {
        // Does nothing except clear the repository cache; nothing is sent to the view.
        addressRepository.clearCache();
    }

    @Override
    public void removeAddress(final AddressVO address) {
        // Passes the entity to setDefaultAddress. No result is observed and the view is not
        // updated.
        this.addressRepository.setDefaultAddress(address.toEntity());
    }

    @Override
    public void searchAddress(final String keyword) {
        // Loads the home address first, then lets resolveEntity pick between a nearby search and a
        // keyword search before the shared list pipeline runs.
        subscriptions.add(
                this.addressRepository.loadHomeAddress()
                        .compose(RxSchedulers.<AddressEntity>applySchedulers())
                        .flatMap(address -> resolveEntity(keyword, address))
                        .flatMapIterable(results -> flattenResults((List<AddressEntity>) results))
                        .map(entity -> AddressVO.createFrom((AddressEntity) entity)).toList()
                        .compose(RxSchedulers.<List<AddressVO>>applySchedulers())
                        .doOnSubscribe(() -> this.hideLoading())
                        .doAfterTerminate(() -> this.showNoResults())
                        .subscribe(
                                data -> this.showResults((List<AddressVO>) data),
                                throwable -> this.onKeywordError((Throwable) throwable)
                        )
        );
    }

    // Same city: search around the entity's position; otherwise search by keyword.
    private Observable resolveEntity(String keyword, AddressEntity city) {
        // The comparison is exact and case-sensitive: a city of "Beijing" with the keyword
        // "beijing" goes to searchCity.
        return city.getCity().equals(keyword) ? searchRepository.findNearbyAddresses(city.getLatlng()) : searchCity(keyword);
    }

    static Iterable flattenResults(final List<AddressEntity> addressList) {
        return addressList;
    }

    /**
     * Runs when searchAddress subscribes and passes false to setRefreshing, the same as
     * showProgress and stopLoading.
     */
    final void hideLoading() {
        view.setRefreshing(false);
    }

    final void showNoResults() {
        this.view.hideLoading();
    }

    private void showResults(List<AddressVO> items) {
        this.view.showAddressList(items);
    }

    private void onKeywordError(Throwable throwable) {
        handleError(throwable, R.string.search_address_error, view);
    }

    @Override
    public void loadAddress(final String keyword) {
        // concat subscribes to the three sources in order, each only after the previous one
        // completes. The final list therefore holds suggestions, then search results, then
        // history. An error in any source ends the whole chain in onSearchFailure, and nothing is
        // shown.
        subscriptions.add(
                Observable.concat(
                        this.addressRepository.fetchSuggestions(keyword),
                        this.addressRepository.searchAddresses(keyword),
                        this.addressRepository.fetchAddressHistory(keyword)
                                .flatMap(addressList -> resolveList(keyword, addressList))
                )
                        .flatMapIterable(addressList -> flattenAddresses((List<AddressEntity>) addressList))
                        .map(entity -> AddressVO.createFrom((AddressEntity) entity)).toList()
                        .compose(RxSchedulers.<List<AddressVO>>applySchedulers())
                        .doOnSubscribe(() -> this.stopLoading())
                        .doAfterTerminate(() -> this.showNoData())
                        .subscribe(
                                data -> this.showLimitedResults((List<AddressVO>) data),
                                throwable -> this.onSearchFailure((Throwable) throwable)
                        )
        );
    }

    // Falls back to a keyword search when the history is empty.
    private Observable resolveList(String keyword, List<AddressEntity> addressList) {
        // A null or empty history list falls back to searchCity, which is still subject to the
        // stored keyword override. A non-empty list is re-emitted unchanged through
        // Observable.just.
        return addressList == null || addressList.size() == 0 ? searchCity(keyword) : Observable.just((Object) addressList);
    }

    private static Iterable flattenAddresses(final List<AddressEntity> data) {
        return data;
    }

    final void stopLoading() {
        this.view.setRefreshing(false);
    }

    final void showNoData() {
        this.view.hideLoading();
    }

    // Shows at most 20 entries after dropping repeated titles.
    private void showLimitedResults(List<AddressVO> result) {
        // Duplicates are removed before the cap. For example, 25 results with 3 repeated titles
        // become 22, and the first 20 of those are shown. subList returns a view backed by items.
        List<AddressVO> items = removeDuplicates(result);
        this.view.showAddressList(items.size() > 20 ? items.subList(0, 20) : items);
    }

    private void onSearchFailure(Throwable throwable) {
        handleError(throwable, R.string.search_address_error, view);
    }

    // Removes later entries whose title equals an earlier entry's title.
    private List<AddressVO> removeDuplicates(List<AddressVO> result) {

        // Works in place on the given list. The inner loop walks from the end down to i+1, so
        // removing index j never shifts an index that is still to be checked. Entries with an
        // empty title are never removed. For example, titles A, B, A, "", "" become A, B, "", "".
        // An empty list skips the loop because size() - 1 is -1.
        for (int i = 0; i < result.size() - 1; i++) {
            for (int j = result.size() - 1; j > i; j--) {
                if (!TextUtils.isEmpty(result.get(j).getTitle()) && result.get(j).getTitle().equals(result.get(i).getTitle())) {
                    result.remove(j);
                }
            }
        }
        return result;
    }
}
