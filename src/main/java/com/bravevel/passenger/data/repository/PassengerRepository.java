package com.bravevel.passenger.data.repository;

import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CityEntity;
import com.bravevel.passenger.data.entity.OpenListEntity;
import com.bravevel.passenger.data.entity.SysConfigEntity;

import e.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source contract that the stub, remote and composite repositories all implement. Each call
 * returns a d_2 of the entity type.
 */
public interface PassengerRepository {
    d_2<List<CityEntity>> getCities();
    d_2<ArrayList<OpenListEntity>> getOpenLists();
    d_2<List<BusinessEntity>> getBusinesses(String cityCode);
    d_2<SysConfigEntity> getSysConfig();
}
