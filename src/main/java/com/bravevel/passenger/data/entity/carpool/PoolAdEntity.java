/*
 * Holds one carpool activity's details, the user's participation record and a list of
 * PoolAdHelpEntity helpers, filled through its setters. The four time fields are stored as text.
 * Each has a companion getter that turns it into a long through TimeParser with the pattern
 * yyyy-MM-dd HH:mm:ss and returns 0 when the text is null. helpCount and totalHelpCount are set
 * independently of helpList, so nothing here keeps either of them equal to its size.
 */
package com.bravevel.passenger.data.entity.carpool;

import com.bravevel.passenger.util.TimeParser;

import java.util.List;

public class PoolAdEntity {

    private String activityUuid; //活动编码


    private String actName;// 活动名称


    private String description;//活动描述


    private String content; //活动内容

    private String expectedStartTime;//活动开始时间

    private String expectedEndTime;//活动结束时间


    private String actualStartTime;//实际发车开始时间


    private String actualEndTime;// 实际发车结束事件


    private String actUrl;//活动的链接


    /**
     * dailyNumber is text while totalPeople is an int, so comparing the two needs a parse first.
     */
    private String dailyNumber;//每天邀约的数量


    private int totalPeople;//目前已邀约的人数


    /**
     * Kept as a raw int; this class gives no meaning to particular values.
     */
    private int status; //活动状态


    private String actImage;//活动大图片


    private String recordUuid;//参与记录uuid


    private String recordStatus;//参加状态


    /**
     * The setter stores the given list and the getter returns that same list, so a caller that
     * modifies it changes this entity.
     */
    private List<PoolAdHelpEntity> helpList;


    private int helpCount;//帮忙的总数


    private int totalHelpCount;//总共的帮忙数

    public String getActivityUuid() {
        return activityUuid;
    }

    public void setActivityUuid(String activityUuid) {
        this.activityUuid = activityUuid;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExpectedStartTime() {
        return expectedStartTime;
    }

    public void setExpectedStartTime(String expectedStartTime) {
        this.expectedStartTime = expectedStartTime;
    }

    /**
     * A null start time gives 0, so callers cannot tell a missing time from the epoch; an empty or
     * malformed string still goes to TimeParser, which decides the result.
     */
    public long getExpectedStartTimeLong(){
        return this.expectedStartTime == null ?0 : TimeParser.parseTime(this.expectedStartTime,"yyyy-MM-dd HH:mm:ss");
    }


    public String getExpectedEndTime() {
        return expectedEndTime;
    }

    public void setExpectedEndTime(String expectedEndTime) {
        this.expectedEndTime = expectedEndTime;
    }

    public long getExpectedEndTimeLong(){
        // Same conversion and pattern as the start time; because null gives 0, a check such as end
        // > now is false for an activity with no end time.
        return this.expectedEndTime == null ? 0:TimeParser.parseTime(this.expectedEndTime,"yyyy-MM-dd HH:mm:ss");
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    /**
     * Converts the actual start time with the same pattern and the same null-to-0 rule as the
     * expected times.
     */
    public long getActualStartTimeLong(){
        return this.actualStartTime == null ? 0:TimeParser.parseTime(this.actualStartTime,"yyyy-MM-dd HH:mm:ss");
    }

    public String getActualEndTime() {
        return actualEndTime;
    }

    /**
     * Same null-to-0 conversion; for example, with only the actual end missing, actualEnd (0) <
     * actualStart is true, so comparisons must first check for a 0 result.
     */
    public  long getActualEndTimeLong(){
        return this.actualEndTime == null ? 0:TimeParser.parseTime(this.actualEndTime,"yyyy-MM-dd HH:mm:ss");
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getActUrl() {
        return actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public String getDailyNumber() {
        return dailyNumber;
    }

    public void setDailyNumber(String dailyNumber) {
        this.dailyNumber = dailyNumber;
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActImage() {
        return actImage;
    }

    public void setActImage(String actImage) {
        this.actImage = actImage;
    }

    public String getRecordUuid() {
        return recordUuid;
    }

    public void setRecordUuid(String recordUuid) {
        this.recordUuid = recordUuid;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public int getHelpCount() {
        return helpCount;
    }

    public void setHelpCount(int helpCount) {
        this.helpCount = helpCount;
    }

    public int getTotalHelpCount() {
        return totalHelpCount;
    }

    public void setTotalHelpCount(int totalHelpCount) {
        this.totalHelpCount = totalHelpCount;
    }

    public List<PoolAdHelpEntity> getHelpList() {
        return helpList;
    }

    public void setHelpList(List<PoolAdHelpEntity> helpList) {
        this.helpList = helpList;
    }
}
