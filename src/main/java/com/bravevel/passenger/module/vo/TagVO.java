/*
 * Name and count of one tag, plus a selected flag that is not in the entity. This lets a list of
 * tags track what the user picks.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.TagEntity;

/**
 * 标签Vo类
 */
public class TagVO {

    private String tagName;
    private int tagCount;
    /**
     * Never set by createFrom, so every new tag starts unselected until setSelected is called.
     */
    private boolean selected;

    /**
     * A null entity throws NullPointerException.
     */
    public static TagVO createFrom(TagEntity entity) {
        TagVO vo = new TagVO();
        vo.tagName = entity.getTagName();
        vo.tagCount = entity.getTagCount();
        return vo;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagCount() {
        return tagCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
