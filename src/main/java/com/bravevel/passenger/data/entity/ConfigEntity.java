/*
 * Groups seven configuration strings as a mutable bean: about, user agreement, cancel rule, price
 * rules, trip sharing, legal provisions and invoice. Each field has one getter and one setter,
 * with no checks and no default other than null.
 */
package com.bravevel.passenger.data.entity;

public class ConfigEntity {
    // 关于
    private String about;
    // 用户协议
    private String userAgreement;
    // 取消规则
    private String cancelRule;
    // 价格规则
    private String priceRules;
    // 分享行程
    private String shareTrips;
    // 法律条款
    private String LegalProvisions;
    // 发票
    private String invoice;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public String getCancelRule() {
        return cancelRule;
    }

    public void setCancelRule(String cancelRule) {
        this.cancelRule = cancelRule;
    }

    public String getPriceRules() {
        return priceRules;
    }

    public void setPriceRules(String priceRules) {
        this.priceRules = priceRules;
    }

    public String getShareTrips() {
        return shareTrips;
    }

    public void setShareTrips(String shareTrips) {
        this.shareTrips = shareTrips;
    }

    public String getLegalProvisions() {
        return LegalProvisions;
    }

    public void setLegalProvisions(String legalProvisions) {
        // The field begins with a capital letter, so the lowercase parameter does not shadow it
        // and the assignment works without this. The accessor pair still exposes the property as
        // legalProvisions.
        LegalProvisions = legalProvisions;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }
}
