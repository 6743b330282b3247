/*
 * Immutable cell for the feedback picture grid. Both values are fixed by the constructor and there
 * are no setters.
 */
package com.bravevel.passenger.module.vo;

/**
 * A picture of a feedback, or the "add picture" cell when showAddImg is true.
 */
public class FeedbackImgVo {

    private boolean showAddImg;
    private String path;

    public FeedbackImgVo(boolean showAddImg, String path) {
        this.showAddImg = showAddImg;
        this.path = path;
    }

    public boolean isShowAddImg() {
        return showAddImg;
    }

    public String getPath() {
        return path;
    }
}
