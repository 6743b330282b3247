/*
 * Caches the business list in a field backed by the preferences, and on load also refreshes
 * SysConfigManager. Call loadEntities before getEntities; until it or setEntities runs, the field
 * is null. requestEntities only fetches, and a caller keeps the result by passing it to
 * setEntities, which writes memory and preferences together.
 */
package com.bravevel.passenger.constant;

import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * The businesses (业务) open in the current city, kept in memory and in the preferences.
 */
@Singleton
public class BusinessEntityCache {

    private static final String BUSINESS_KEY = "BUSINESS_ENTITIES";

    private final PreferenceHelper preferences;

    private final CompositeRepository repository;

    private List<BusinessEntity> entities;

    @Inject
    public BusinessEntityCache(PreferenceHelper preferences, CompositeRepository repository) {
        this.preferences = preferences;
        this.repository = repository;
    }

    /**
     * Reads the businesses saved last time and refreshes the system config from the server.
     */
    public void loadEntities() {
        entities = preferences.getList(BUSINESS_KEY, BusinessEntity.class);
        // The fetch runs on its own; a failure is only printed and leaves the config
        // SysConfigManager already holds unchanged.
        repository.getSysConfig()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(config -> SysConfigManager.getInstance().setConfig(config), Throwable::printStackTrace);
    }

    /**
     * Asks the server for the businesses of a city. The result is not kept until setEntities.
     */
    public Observable<List<BusinessEntity>> requestEntities(String adcode) {
        // No schedulers are applied here, unlike loadEntities, so the caller chooses the threads.
        return repository.getBusinesses(adcode);
    }

    public List<BusinessEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<BusinessEntity> entities) {
        this.entities = entities;
        preferences.putList(BUSINESS_KEY, entities);
    }
}
