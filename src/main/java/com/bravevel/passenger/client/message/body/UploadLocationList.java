/*
 * Wraps a list of UploadLocation entries as a message Body, either from a list the caller already
 * has or from a single location via createFrom.
 */
package com.bravevel.passenger.client.message.body;

import com.bravevel.passenger.client.message.Body;

import java.util.ArrayList;
import java.util.List;

public class UploadLocationList implements Body {

    private List<UploadLocation> positions;

    /**
     * Puts the one location into a new ArrayList, so positions can still be added to later; a null
     * argument gives a one-element list holding null.
     */
    public static UploadLocationList createFrom(UploadLocation uploadLocation) {
        List<UploadLocation> list = new ArrayList<>();
        list.add(uploadLocation);
        return new UploadLocationList(list);
    }

    public UploadLocationList(List<UploadLocation> positions) {
        // Stores the caller's list reference itself, so later changes to that list show up here.
        this.positions = positions;
    }

    public List<UploadLocation> getPositions() {
        return positions;
    }

    public void setPositions(List<UploadLocation> positions) {
        this.positions = positions;
    }

}
