/*
 * Holds rule page addresses in private fields with getters only; ConfigHolder fills them through
 * fastjson by field name, and any name absent from the file stays null.
 */
package com.bravevel.passenger.util.config;

/**
 * 规则页地址
 */
public class RuleConfig {

    private String mproUrl;//安全规则
    private String inviteUrl;//邀请好友
    private String gameRule;//游戏规则
    private String protocol;//协议
    private String cancelRuleUrl;//取消规则

    public String getMproUrl() {
        return mproUrl;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getGameRule() {
        return gameRule;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getCancelRuleUrl() {
        return cancelRuleUrl;
    }
}
