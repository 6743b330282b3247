/*
 * Maps each H5 page to a fixed title. CANCEL_RULE and CARPOOL_CANCEL_RULE share one title, so
 * toString cannot tell them apart; use name() or identity.
 */
package com.bravevel.passenger.constant;

/**
 * H5 页面. Travels as a Serializable extra; toString() is the page title.
 */
public enum H5PageType {
    USER_AGREEMENT("用户协议"),
    LEGAL_PROVISIONS("法律条款"),
    PRICING_RULE("计价规则"),
    CANCEL_RULE("取消规则"),
    CARPOOL_CANCEL_RULE("取消规则"),
    INVOICE_RULE("开票说明"),
    COMMON_PROBLEMS("常见问题"),
    ACTIVITY_CENTER("活动中心"),
    TELL_FRIEND("邀请好友"),
    SHARE_TRIP("分享行程"),
    SECURITY_RULE("安全规则"),
    AWARD_GAME_RULE("活动规则");

    private final String title;

    H5PageType(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
