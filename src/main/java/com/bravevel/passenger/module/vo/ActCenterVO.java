/*
 * Read-only copy of an activity-center entity's title, content, picture and link. It can be filled
 * only through createFrom, since it has no setters.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.ActivityCenterEntity;

/**
 * 活动中心Vo类
 */
public class ActCenterVO {

    private String title;
    private String content;
    private String pic;
    private String linkUrl;

    /**
     * There is no null check, so a null entity throws NullPointerException.
     */
    public static ActCenterVO createFrom(ActivityCenterEntity entity) {
        ActCenterVO vo = new ActCenterVO();
        vo.title = entity.getTitle();
        vo.content = entity.getContent();
        vo.pic = entity.getPic();
        vo.linkUrl = entity.getLinkUrl();
        return vo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
