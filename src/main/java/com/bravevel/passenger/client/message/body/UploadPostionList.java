/*
 * A Body holding a list of UploadPosition entries.
 */
package com.bravevel.passenger.client.message.body;

import com.bravevel.passenger.client.message.Body;

import java.util.ArrayList;
import java.util.List;

public class UploadPostionList implements Body {

    private List<UploadPosition> positions;

    /**
     * Sets isPresent on the given position, which changes the caller's object, then wraps it in a
     * new one-element ArrayList.
     */
    public static UploadPostionList createFrom(UploadPosition uploadPosition) {
        List<UploadPosition> list = new ArrayList<>();
        uploadPosition.isPresent = true;
        list.add(uploadPosition);
        return new UploadPostionList(list);
    }

    public UploadPostionList() {}

    /**
     * Keeps the caller's list itself, so later changes to it show through getPositions.
     */
    public UploadPostionList(List<UploadPosition> positions) {
        this.positions = positions;
    }

    public List<UploadPosition> getPositions() {
        return positions;
    }

    public void setPositions(List<UploadPosition> positions) {
        this.positions = positions;
    }
}
