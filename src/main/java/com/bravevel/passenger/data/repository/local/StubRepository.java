/*
 * Passenger repository with an empty injected constructor and one field-injected PreferenceHelper.
 * Because the constructor does nothing, utils stays null until StubRepositoryMembersInjector
 * assigns it after creation.
 */
package com.bravevel.passenger.data.repository.local;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.bravevel.passenger.data.repository.PassengerRepository;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CityEntity;
import com.bravevel.passenger.data.entity.OpenListEntity;
import com.bravevel.passenger.data.entity.SysConfigEntity;
import com.bravevel.utils.PreferenceHelper;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method returns null, so callers that reach this repository get null instead of an
 * Observable.
 */
@Singleton
public class StubRepository implements PassengerRepository {

    /**
     * Package-private so the members injector in the same package can set it directly.
     */
    @Inject
    PreferenceHelper utils;

    /**
     * Lets the factory construct the object without arguments and then run member injection on the
     * result.
     */
    @Inject
    public StubRepository() {
    }

    @Override
    public Observable<List<CityEntity>> getCities() {
        return null;
    }

    @Override
    public Observable<ArrayList<OpenListEntity>> getOpenLists() {
        return null;
    }

    @Override
    public Observable<List<BusinessEntity>> getBusinesses(String cityCode) {
        return null;
    }

	@Override
	public Observable<SysConfigEntity> getSysConfig() {
		return null;
	}
}
