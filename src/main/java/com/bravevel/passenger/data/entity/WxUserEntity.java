/*
 * Plain data holder for a WeChat user profile: nickname, head image URL and union id.
 */
package com.bravevel.passenger.data.entity;

import java.io.Serializable;

/**
 * Serializable so the profile can go into an Intent or Bundle as one extra; all three fields are
 * Strings and serialize by default.
 */
public class WxUserEntity implements Serializable {

    private String nickname;
    private String headimgurl;
    private String wxUnionid;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }
}
