/*
 * Presenter for the person screen. It runs repository requests through RxJava and adds each
 * subscription to the inherited subscriptions. Small Action classes route each result or error
 * back into one package-private method here, which turns it into a view call or handleError.
 */
package com.bravevel.passenger.module.person;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.RxSchedulers;
import javax.inject.Inject;
import rx.Observable;

import java.util.HashMap;

public class PersonPresenterImpl extends BasePresenter implements PersonContract.PersonPresenter {
    private PersonContract.PersonView view;
    private PassengerRepository repository;

    @Inject
    public PersonPresenterImpl(PersonContract.PersonView view, PassengerRepository repository){
        this.view = view;
        this.repository = repository;
    }

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * Loads with the indicator until loaded is set, then takes the silent path.
     */
    @Override
    public void start() {
        // With loaded false this becomes setSaveEnabled(true) and fetches the passenger. With
        // loaded true it becomes setSaveEnabled(false), which still passes the check and refreshes
        // the session, so start always issues one request.
        setSaveEnabled(!loaded);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void uploadAvatar(String msg) {
        // On subscribe the view's refreshing is set to false, and after success or error
        // view.hideLoading runs. A String result goes to showMessage and an error goes to
        // showNetworkError.
        subscriptions.add(repository
                .checkPhone(msg)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(PersonPresenterHideLoadingAction.create(this))
                .doAfterTerminate(PersonPresenterShowLoadingAction.create(this))
                .subscribe(PersonPresenterMessageAction.create(this), PersonPresenterNetworkErrorAction.create(this))
        );
    }

    @Override
    public void updateProfile(HashMap<String, Object> params) {
        // No indicator calls surround this request. A String result reaches onSubmitSuccess and an
        // error reaches onSubmitError.
        subscriptions.add(repository
                .postParams(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(PersonPresenterSubmitSuccessAction.create(this), PersonPresenterSubmitErrorAction.create(this))
        );
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // enabled false with loaded false does nothing, while enabled true always loads whatever
        // loaded is.
        if (enabled || loaded) {
            // When enabled is true, getPassenger runs with the indicator actions active. Otherwise
            // refreshSession runs with both IfActions holding false, so the indicator is left
            // alone. Either result is passed to showUser.
            Observable task =
                    enabled ? repository.getPassenger() : repository.refreshSession();
            subscriptions.add(
                    task.compose(RxSchedulers.applySchedulers())
                    .doOnSubscribe(PersonPresenterHideLoadingIfAction.create(this, enabled))
                    .doAfterTerminate(PersonPresenterShowLoadingIfAction.create(this, enabled))
                    .subscribe(PersonPresenterShowUserAction.create(this), PersonPresenterLoadErrorAction.create(this))
            );
        }
    }

    void showUser(PassengerEntity user) {
        view.showPassenger(user);
    }

    final void hideLoading() {
        view.setRefreshing(false);
    }

    final void showLoading() {
        view.hideLoading();
    }

    void showMessage(String msg) {
        view.onAvatarUploaded(msg);
    }

    void showNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
        throwable.printStackTrace();
    }

    void onLoadError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    void onSubmitSuccess(String code) {
        view.onSaveSuccess();
        // The view hears about the save before the repository's refreshing flag is set to true.
        repository.setRefreshing(true);
    }

    void onSubmitError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    /**
     * Runs after a request ends. With true it calls view.hideLoading, and with false it does
     * nothing.
     */
    void showLoadingIf(boolean enabled) {
        if (enabled) view.hideLoading();
    }

    void hideLoadingIf(boolean enabled) {
        if (enabled) view.setRefreshing(false);
    }
}
