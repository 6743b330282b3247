/*
 * Implements the passenger data contract by forwarding each call, with its argument unchanged, to
 * the injected remote repository and returning that Observable as is, with no caching, merging or
 * scheduling added. Both repositories arrive through the injected constructor as concrete types
 * and are kept behind the PassengerRepository interface.
 */
package com.bravevel.passenger.data.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.bravevel.passenger.data.repository.local.StubRepository;
import com.bravevel.passenger.data.repository.remote.RemoteRepository;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CityEntity;
import com.bravevel.passenger.data.entity.OpenListEntity;
import com.bravevel.passenger.data.entity.SysConfigEntity;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton passenger data source. Cities, open lists, businesses and system config all come from
 * the remote repository.
 */
@Singleton
public class CompositeRepository implements PassengerRepository {

    private final PassengerRepository stubRepository;

    private final PassengerRepository remoteRepository;

    /**
     * CompositeRepositoryFactory calls this, drawing one StubRepository and one RemoteRepository
     * from its providers for each new instance.
     */
    @Inject
    public CompositeRepository(StubRepository stubRepository, RemoteRepository remoteRepository) {
        this.stubRepository = stubRepository;
        this.remoteRepository = remoteRepository;
    }

    @Override
    public Observable<List<CityEntity>> getCities() {
        return remoteRepository.getCities();
    }

    @Override
    public Observable<ArrayList<OpenListEntity>> getOpenLists() {
        return remoteRepository.getOpenLists();
    }

    @Override
    public Observable<List<BusinessEntity>> getBusinesses(String cityCode) {
        // cityCode is passed through untouched, so a null or empty code reaches the remote call as
        // given.
        return remoteRepository.getBusinesses(cityCode);
    }

	@Override
	public Observable<SysConfigEntity> getSysConfig() {
		return remoteRepository.getSysConfig();
	}
}
