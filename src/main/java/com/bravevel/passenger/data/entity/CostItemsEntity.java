/*
 * The same two String fields as CostItemEntity, yet a distinct type; one cannot be assigned to the
 * other.
 */
package com.bravevel.passenger.data.entity;

public class CostItemsEntity {

    private String item;
    private String cost;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
