/*
 * Describes one helper who helped with a carpool activity: uuid, avatar, name, open id and the
 * time of help.
 */
package com.bravevel.passenger.data.entity.carpool;

public class PoolAdHelpEntity {

    private String helpUuid;//帮忙助力的id

    private String helpAvatar;//帮忙助力的头像
    private String helpName;//帮忙助力的名字

    /**
     * Unlike the time fields of PoolAdEntity, helpTime is already a long, so it needs no
     * TimeParser conversion and is 0 when unset.
     */
    private long helpTime;// 帮助时间

    private String helpOpenId;//帮忙助力的用户id


    public String getHelpUuid() {
        return helpUuid;
    }

    public void setHelpUuid(String helpUuid) {
        this.helpUuid = helpUuid;
    }

    public String getHelpAvatar() {
        return helpAvatar;
    }

    public void setHelpAvatar(String helpAvatar) {
        this.helpAvatar = helpAvatar;
    }

    public String getHelpName() {
        return helpName;
    }

    public void setHelpName(String helpName) {
        this.helpName = helpName;
    }

    public long getHelpTime() {
        return helpTime;
    }

    public void setHelpTime(long helpTime) {
        this.helpTime = helpTime;
    }

    public String getHelpOpenId() {
        return helpOpenId;
    }

    public void setHelpOpenId(String helpOpenId) {
        this.helpOpenId = helpOpenId;
    }
}
