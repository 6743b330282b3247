/*
 * Parses a configuration file into AppConfig and passes the same path on to ConfigHolder.
 */
package com.bravevel.passenger.util.config;

import com.bravevel.utils.PreferenceHelper;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * 配置管理：ConfigLoader 下载配置文件后由 load 解析，getConfig 在此之前为 null
 */
public class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    @Inject
    PreferenceHelper preferenceHelper;

    private AppConfig config;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public AppConfig getConfig() {
        return config;
    }

    public void load(String path) {
        try (InputStream in = new FileInputStream(path)) {
            // A parse or read failure is printed and keeps the previous config.
            config = new XmlConfigParser().parse(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when the AppConfig parse failed, and ConfigHolder reopens the file
        // itself.
        ConfigHolder.getInstance().load(path);
    }
}
