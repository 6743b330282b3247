/*
 * Mutable holder pairing a key string with a display label; both stay null until their setters are
 * called.
 */
package com.bravevel.passenger.util.ortlistview;

public class KeyLabelPair {

    private String key;

    private String label;


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
