/*
 * Mutable holder for the configuration values that XmlConfigParser fills from the downloaded
 * config XML, one setter per recognised element. Every field except pointRate keeps the raw
 * element text, so an element missing from the document leaves its field null. Nothing here
 * validates or converts values.
 */
package com.bravevel.passenger.util.config;

public class AppConfig {


	private String about;//关于
	private String cancelRule;//取消订单的规则
    private String noneOrder;//打车说明
    private String priceRules;//价格规则
    private String ruleExplain;//计价细则
    private String shareTrips;//分享行程
    private String userAgreement;//用户协议
	private String taxiPriceRules;//的士价格规则h5
	/**
	 * Filled from the element named LegalProvisions, capitalised unlike most other element names.
	 */
	private String legalProvisions;//法律条款h5
	private String invoice;//发票
	/**
	 * Filled from the element named NaviStrategy and kept as text, not as a number.
	 */
	private String naviStrategy;//航线计算type
	private String rchgInlet;//充值入口
	private String wxAppid;//微信APPID
	private String wxAppsecret;//微信秘钥
	/**
	 * Parsed with Integer.parseInt from the pointRate element. It stays 0 when that element is
	 * absent; a non-numeric value makes parsing fail instead.
	 */
	private int pointRate;

	public int getPointRate() {
		return pointRate;
	}

	public void setPointRate(int pointRate) {
		this.pointRate = pointRate;
	}

	public String getWxAppid() {
		return wxAppid;
	}

	public void setWxAppid(String wxAppid) {
		this.wxAppid = wxAppid;
	}

	public String getWxAppsecret() {
		return wxAppsecret;
	}

	public void setWxAppsecret(String wxAppsecret) {
		this.wxAppsecret = wxAppsecret;
	}

	public String getRchgInlet() {
		return rchgInlet;
	}

	public void setRchgInlet(String rchgInlet) {
		this.rchgInlet = rchgInlet;
	}

	public String getNaviStrategy() {
		return naviStrategy;
	}

	public void setNaviStrategy(String naviStrategy) {
		this.naviStrategy = naviStrategy;
	}


	public String getInvoice() {
		return invoice;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public String getAbout() {
        return about;
    }

	public void setAbout(String about) {
		this.about = about;
	}

    public String getCancelRule() {
        return cancelRule;
    }

	public void setCancelRule(String cancelRule) {
		this.cancelRule = cancelRule;
	}

	public String getNoneOrder() {
        return noneOrder;
    }

	public void setNoneOrder(String noneOrder) {
		this.noneOrder = noneOrder;
	}

	public String getPriceRules() {
        return priceRules;
    }

	public void setPriceRules(String priceRules) {
		this.priceRules = priceRules;
	}

    public String getRuleExplain() {
        return ruleExplain;
    }

	public void setRuleExplain(String ruleExplain) {
		this.ruleExplain = ruleExplain;
	}

	public String getShareTrips() {
		return shareTrips;
	}

	public void setShareTrips(String shareTrips) {
		this.shareTrips = shareTrips;
	}

	public String getUserAgreement() {
		return userAgreement;
	}

	public void setUserAgreement(String userAgreement) {
		this.userAgreement = userAgreement;
	}

	public String getTaxiPriceRules() {
		return taxiPriceRules;
	}

	public void setTaxiPriceRules(String taxiPriceRules) {
		this.taxiPriceRules = taxiPriceRules;
	}

    public String getLegalProvisions() {
        return legalProvisions;
    }

	public void setLegalProvisions(String legalProvisions) {
		this.legalProvisions = legalProvisions;
	}
}
