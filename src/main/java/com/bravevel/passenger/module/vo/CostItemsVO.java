/*
 * Represents a single fee line (sort order, item name, cost text and a coupon flag) that can be
 * built from either of two entity types and passed between Android components as a Parcelable.
 */
package com.bravevel.passenger.module.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.bravevel.passenger.data.entity.CostItemEntity;
import com.bravevel.passenger.data.entity.CostItemsEntity;

/**
 * 费用明细Vo类
 */
public class CostItemsVO implements Parcelable {

  /**
   * Copies only item and cost; sort and isCounpon keep their default of 0.
   */
  public static CostItemsVO createFrom(CostItemsEntity entity) {
    CostItemsVO vo = new CostItemsVO();
    vo.item = entity.getItem();
    vo.cost = entity.getCost();
    return vo;
  }

  public static CostItemsVO createFrom(CostItemEntity entity) {
    // Converts through fastjson by writing the entity to JSON and reading it back as CostItemsVO.
    // Values carry over only where property names match, and other properties keep their defaults.
    String s = JSONObject.toJSONString(entity);
    CostItemsVO vo = JSONObject.parseObject(s, CostItemsVO.class);
    return vo;
  }

  private int sort;
  private String item;
  private String cost;
  /**
   * 是否是优惠券折扣
   */
  private int isCounpon;

  public int getIsCounpon() {
    return isCounpon;
  }

  public void setIsCounpon(int isCounpon) {
    this.isCounpon = isCounpon;
  }

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public String getItem() {
    return item;
  }

  public void setItem(String item) {
    this.item = item;
  }

  public String getCost() {
    return cost;
  }

  public void setCost(String cost) {
    this.cost = cost;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order (sort, item, cost, isCounpon) must match the read order in the Parcel
    // constructor. Adding a field means changing both in the same position.
    dest.writeInt(this.sort);
    dest.writeString(this.item);
    dest.writeString(this.cost);
    dest.writeInt(this.isCounpon);
  }

  public CostItemsVO() {
  }

  protected CostItemsVO(Parcel in) {
    this.sort = in.readInt();
    this.item = in.readString();
    this.cost = in.readString();
    this.isCounpon = in.readInt();
  }

  public static final Creator<CostItemsVO> CREATOR = new Creator<CostItemsVO>() {
    @Override
    public CostItemsVO createFromParcel(Parcel source) {
      return new CostItemsVO(source);
    }

    @Override
    public CostItemsVO[] newArray(int size) {
      return new CostItemsVO[size];
    }
  };
}
