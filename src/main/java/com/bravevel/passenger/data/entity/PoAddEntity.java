/*
 * Holds two lists of PoDetailEntity, fixed drop-off points and fixed pick-up points. Both are null
 * until set, and each setter keeps the caller's list reference rather than a copy.
 */
package com.bravevel.passenger.data.entity;

import java.util.List;

public class PoAddEntity {
    private List<PoDetailEntity> fixedOff;  //固定下车点
    private List<PoDetailEntity> fixedOn;   //固定上车点

    public List<PoDetailEntity> getFixedOff() {
        return fixedOff;
    }

    public void setFixedOff(List<PoDetailEntity> fixedOff) {
        this.fixedOff = fixedOff;
    }

    public List<PoDetailEntity> getFixedOn() {
        return fixedOn;
    }

    public void setFixedOn(List<PoDetailEntity> fixedOn) {
        this.fixedOn = fixedOn;
    }
}
