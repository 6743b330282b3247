package com.bravevel.passenger.util.config;

/**
 * 持有规则页配置，未获取时为 null
 */
public class ConfigHolder {

    private static final ConfigHolder instance = new ConfigHolder();

    private RuleConfig ruleConfig;

    public static ConfigHolder getInstance() {
        return instance;
    }

    public RuleConfig getRuleConfig() {
        return ruleConfig;
    }
}
