/*
 * Satisfies the passenger repository contract by calling the matching MainApi method for each
 * request and returning its Observable unchanged. Cities map to getCityList, open lists to
 * getOpenCityList, businesses to getBusinessList with the city code, and system config to
 * getSysConfig.
 */
package com.bravevel.passenger.data.repository.remote;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.data.repository.PassengerRepository;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CityEntity;
import com.bravevel.passenger.data.entity.OpenListEntity;
import com.bravevel.passenger.data.entity.SysConfigEntity;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class RemoteRepository implements PassengerRepository{

    /**
     * Supplied once through the constructor and used by all four methods.
     */
    private final MainApi api;

    @Inject
    public RemoteRepository(MainApi api) {
        this.api = api;

    }


    @Override
    public Observable<List<CityEntity>> getCities() {
        return api.getCityList();
    }

    @Override
    public Observable<ArrayList<OpenListEntity>> getOpenLists() {
        return api.getOpenCityList();
    }

    @Override
    public Observable<List<BusinessEntity>> getBusinesses(String cityCode)
    {
        return api.getBusinessList(cityCode);
    }
    
	@Override
	public Observable<SysConfigEntity> getSysConfig() {
		return api.getSysConfig();
	}
}
