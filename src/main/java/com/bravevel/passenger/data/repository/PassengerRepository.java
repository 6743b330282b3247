package com.bravevel.passenger.data.repository;

import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CityEntity;
import com.bravevel.passenger.data.entity.OpenListEntity;
import com.bravevel.passenger.data.entity.SysConfigEntity;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source contract that the stub, remote and composite repositories all implement. Each call
 * returns an Observable of the entity type.
 */
public interface PassengerRepository {
    Observable<List<CityEntity>> getCities();
    Observable<ArrayList<OpenListEntity>> getOpenLists();
    Observable<List<BusinessEntity>> getBusinesses(String cityCode);
    Observable<SysConfigEntity> getSysConfig();
}
