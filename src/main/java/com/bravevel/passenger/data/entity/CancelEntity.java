/*
 * Cancellation fee details. totalFare is a boxed Double, so it can be null, and unboxing it into a
 * double then throws NullPointerException.
 */
package com.bravevel.passenger.data.entity;

public class CancelEntity {

    private Double totalFare;
    private String description;
    /**
     * description and details are both free text, kept separate.
     */
    private String details;

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
