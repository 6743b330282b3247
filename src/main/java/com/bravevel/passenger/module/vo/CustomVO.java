/*
 * Read-only title and link pair for one common question, filled only through createFrom.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.CustomEntity;

/**
 * 常见问题Vo类
 */
public class CustomVO {

    private String title;
    private String linkUrl;

    /**
     * A null entity throws NullPointerException.
     */
    public static CustomVO createFrom(CustomEntity entity) {
        CustomVO vo = new CustomVO();
        vo.title = entity.getTitle();
        vo.linkUrl = entity.getLinkUrl();
        return vo;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
