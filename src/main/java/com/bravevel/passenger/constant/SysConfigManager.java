/*
 * Lazy singleton: getInstance creates it and injects preferences through the app component before
 * returning, so preferences is set before any other method runs. The in-memory config is filled
 * from the preferences on first read and is replaced, in memory and in storage, by setConfig.
 */
package com.bravevel.passenger.constant;

import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.data.entity.SysConfigEntity;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Inject;

/**
 * Holds the system config (客服电话, 导航策略, 开票金额...). BusinessEntityCache stores each copy
 * fetched from the server; it is kept in the preferences so the last one is there at the next start.
 */
public class SysConfigManager {

    private static final String SYS_CONFIG_KEY = "SYS_CONFIG";

    private static SysConfigManager instance;

    @Inject
    PreferenceHelper preferences;

    private SysConfigEntity config;

    private SysConfigManager() {
    }

    public static synchronized SysConfigManager getInstance() {
        if (instance == null) {
            instance = new SysConfigManager();
            Application.getAppComponent().inject(instance);
        }
        return instance;
    }

    /**
     * Never null: before any config has arrived, every field has its default.
     */
    public SysConfigEntity getConfig() {
        if (config == null) {
            config = preferences.get(SYS_CONFIG_KEY, SysConfigEntity.class);
        }
        // When nothing is stored, a fresh SysConfigEntity is returned on each call and not cached,
        // so changes made to it are lost.
        return config == null ? new SysConfigEntity() : config;
    }

    public void setConfig(SysConfigEntity config) {
        this.config = config;
        preferences.put(SYS_CONFIG_KEY, config);
    }
}
