/*
 * Request bean for saving an invoice. It carries what is being invoiced, the header details and
 * where the invoice goes, all filled through setters with no cross-field checks. The class never
 * clears or validates one field based on another, so the caller decides which fields are
 * meaningful for the chosen type.
 */
package com.bravevel.passenger.data.params;

/**
 * 开票信息. type 1 开行程发票 (orderUuids), otherwise 按金额开票 (money).
 */
public class SaveInvoiceParams {

    /**
     * Nothing here enforces that only the matching one of orderUuids and money is set; both are
     * stored as given and sent together.
     */
    private int type;
    /**
     * A single String, so several order ids must already be joined into one value before it is
     * set.
     */
    private String orderUuids;
    /**
     * A String, not a double, so the amount travels exactly as the caller formatted it, with no
     * rounding here.
     */
    private String money;
    private String header;
    /**
     * headerType and passInvoiceType are int codes with no values fixed in this class.
     */
    private int headerType;
    private String dutyParagraph;
    private String content;
    private String recipient;
    private String mobile;
    /**
     * area and detailAddress are kept as separate strings for a postal delivery; emailAddress is a
     * separate channel with no check against them.
     */
    private String area;
    private String detailAddress;
    private String emailAddress;
    private int passInvoiceType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderUuids() {
        return orderUuids;
    }

    public void setOrderUuids(String orderUuids) {
        this.orderUuids = orderUuids;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getHeaderType() {
        return headerType;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public int getPassInvoiceType() {
        return passInvoiceType;
    }

    public void setPassInvoiceType(int passInvoiceType) {
        this.passInvoiceType = passInvoiceType;
    }
}
