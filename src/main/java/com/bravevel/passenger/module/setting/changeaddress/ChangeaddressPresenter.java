/*
 * Loads saved addresses from AddressRepository and passes them, converted to AddressVO objects, to
 * the view. start subscribes through RxSchedulers.applySchedulers and adds the subscription to the
 * subscriptions field inherited from BasePresenter, and stop hands off to BasePresenter.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.module.vo.AddressVO;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChangeaddressPresenter extends BasePresenter implements ChangeaddressContract.Presenter {

    private ChangeaddressContract.View view;
    private AddressRepository dataManager;

    @Inject
    public ChangeaddressPresenter(ChangeaddressContract.View view, AddressRepository dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        // Load the saved addresses and hand them to the view
        subscriptions.add(dataManager.loadSavedAddresses().compose(RxSchedulers.applySchedulers())
                .subscribe(new Action1<ArrayList>() {
                    @Override
                    public void call(ArrayList addresses) {
                        handleAddresses(addresses);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    private void handleAddresses(ArrayList addresses) {
        view.showAddresses(AddressVO.createFrom(addresses));
    }

    private void handleError(Throwable throwable) {
        // Every failure goes to the inherited handleError with the network_error string resource
        // and the view, whatever its cause.
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void stop() {
        super.stop();
    }
}
