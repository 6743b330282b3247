/*
 * Loads cities for the city screen and hands them to its view. loadCities fetches them
 * asynchronously from the address repository, while loadDefaultCities builds them from a string
 * array resource.
 */
package com.bravevel.passenger.module.selectcity;

import android.support.v4.app.Fragment;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.passenger.data.entity.CityEntity;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SelectCityPresenter extends BasePresenter implements  SelectCityContract.Presenter{

    private AddressRepository     dataManager;
    private SelectCityContract.View    view;
    private final CompositeRepository localRepository;

    @Inject
    public SelectCityPresenter(AddressRepository dataManager, SelectCityContract.View view,CompositeRepository repository) {
        this.dataManager = dataManager;
        this.view = view;
        this.localRepository = repository;

    }

    /**
     * Nothing starts here; loading is triggered from the fragment's setupView instead.
     */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void loadCities() {
          // The subscription is kept in the inherited subscriptions collection. Successes go to
          // showCityList, and failures go to handleError with the network error message.
          subscriptions.add(
              dataManager.loadCities()
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(this::sendCitiesToView, this::showError)
          );
    }

    private void sendCitiesToView(List cities) {
        view.showCityList(cities);
    }

    private void showError(Throwable e) {
        handleError(e,R.string.network_error,view);
    }

    @Override
    public void loadDefaultCities() {
        List<CityEntity> list = new ArrayList<CityEntity>();
        // The view must be a Fragment, as it is here, because its resources supply the array; any
        // other view implementation would fail this cast. Only names are set, so these cities have
        // no adcode.
        for (String name : Arrays.asList(((Fragment)view).getResources().getStringArray(R.array.city_array))) {
            CityEntity c = new CityEntity();
            c.setCityName(name);
            list.add(c);
        }
        view.updateCityList(list);
    }


}
