/*
 * A past invoice: header details, delivery contacts, courier data and an int status. Every field
 * is plain storage with a getter and setter; none is checked or derived, and the int codes
 * headerType, passInvoiceType and status have no meanings defined here.
 */
package com.bravevel.passenger.data.entity;

public class HistoryInvoiceEntity {

    private String uuid;
    private long createTime;
    /**
     * A double, so values like 0.1 carry binary rounding; format it before display and avoid exact
     * equality tests.
     */
    private double money;
    private String header;
    private int headerType;
    /**
     * Kept as a String beside header and headerType; nothing here ties its presence to either.
     */
    private String dutyParagraph;
    private String content;
    /**
     * recipient, mobile and emailAddress are separate contact strings; this class requires none of
     * them.
     */
    private String recipient;
    private String mobile;
    private String emailAddress;
    private int passInvoiceType;
    /**
     * An int count, distinct from the invoice's own number in invoiceNo.
     */
    private int orderNum;
    /**
     * expressName and singleNumber stay null until set, so readers check them before display.
     */
    private String expressName;
    private String singleNumber;
    /**
     * A String, so any leading zeros survive.
     */
    private String invoiceNo;
    private String remark;
    /**
     * Defaults to 0 when absent, which callers cannot tell apart from an explicit 0.
     */
    private int status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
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

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getSingleNumber() {
        return singleNumber;
    }

    public void setSingleNumber(String singleNumber) {
        this.singleNumber = singleNumber;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
