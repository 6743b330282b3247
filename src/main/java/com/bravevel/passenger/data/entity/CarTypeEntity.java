/*
 * One car type with its display name, picture and int type, plus a nested FareEntity.
 */
package com.bravevel.passenger.data.entity;

public class CarTypeEntity {

    private String uuid;
    private String name;
    private String pic;
    /**
     * CarType.fromCode takes an int like this one; an unknown value there falls back to SPECIAL.
     */
    private int type;
    /**
     * Held by reference with no copy, and null unless supplied, so check it before reading the
     * fare.
     */
    private FareEntity fareEntity;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public FareEntity getFareEntity() {
        return fareEntity;
    }

    public void setFareEntity(FareEntity fareEntity) {
        this.fareEntity = fareEntity;
    }
}
