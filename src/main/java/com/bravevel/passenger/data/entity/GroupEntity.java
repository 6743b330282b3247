/*
 * Holds a vehicle level's uuid, name, total fare text and FareEntity, plus a selection flag.
 */
package com.bravevel.passenger.data.entity;

public class GroupEntity {
    private String vehLvUuid;
    private String vehName;
    /**
     * The total fare is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String totalFare;
    /**
     * New instances start selected, so deselecting needs an explicit setSelect(false).
     */
    private boolean isSelect = true;

    private FareEntity fareEntity;

    public String getVehLvUuid() {
        return vehLvUuid;
    }

    public void setVehLvUuid(String vehLvUuid) {
        this.vehLvUuid = vehLvUuid;
    }

    public String getVehName() {
        return vehName;
    }

    public void setVehName(String vehName) {
        this.vehName = vehName;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public FareEntity getFareEntity() {
        return fareEntity;
    }

    public void setFareEntity(FareEntity fareEntity) {
        this.fareEntity = fareEntity;
    }
}
