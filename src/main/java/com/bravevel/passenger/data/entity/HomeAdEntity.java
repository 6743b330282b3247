/*
 * Holds one home-screen ad record (an id, a title, image and link strings, plus three int codes)
 * and lets it move between Android components in two ways. As a Parcelable, writeToParcel flattens
 * the seven fields in a fixed order, and the protected Parcel constructor reads them back in that
 * same order. CREATOR is the entry Android uses to rebuild single instances and arrays from a
 * Parcel. Implementing Serializable also lets the same object go through Java object
 * serialization.
 */
package com.bravevel.passenger.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 首页广告. Parcelable for the ad list extra, Serializable for the single ad argument.
 */
public class HomeAdEntity implements Parcelable, Serializable {

    private String uuid;
    private int type;
    private String title;
    private String imgUrl;
    private String href;
    private int jumpType;
    private int pageType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the Parcel needs no special
        // handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(this.uuid);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.imgUrl);
        dest.writeString(this.href);
        dest.writeInt(this.jumpType);
        dest.writeInt(this.pageType);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this empty
     * one is what keeps new HomeAdEntity() compiling.
     */
    public HomeAdEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: string, int, three strings, two ints. Any
     * mismatch shifts every later field.
     */
    protected HomeAdEntity(Parcel in) {
        this.uuid = in.readString();
        this.type = in.readInt();
        this.title = in.readString();
        this.imgUrl = in.readString();
        this.href = in.readString();
        this.jumpType = in.readInt();
        this.pageType = in.readInt();
    }

    /**
     * Android finds this field by its exact name CREATOR when unparceling, so it must stay public,
     * static and named this way.
     */
    public static final Creator<HomeAdEntity> CREATOR = new Creator<HomeAdEntity>() {
        @Override
        public HomeAdEntity createFromParcel(Parcel source) {
            return new HomeAdEntity(source);
        }

        @Override
        public HomeAdEntity[] newArray(int size) {
            return new HomeAdEntity[size];
        }
    };
}
