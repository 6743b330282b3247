/*
 * Builds the option entries offered when placing an order from a BusinessEntity, each pairing an
 * icon resource, a label and a HomeOrderOption. createFromList appends entries in a fixed order,
 * each guarded by a flag on the entity, so the list may be empty or hold up to seven entries.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.module.home.HomeOrderOption;

import java.util.ArrayList;

/**
 * 下单界面功能Vo类
 */
public class BusinessVo {

  private String name;
  private HomeOrderOption type;
  private Integer image;

  /**
   * Entries are appended in this order: the two type-6 entries, booking time, passenger change,
   * remark, tip, extra service. An entity with type 5, typeTime 1, only typeRemark 1 and bookable
   * true yields [BOOK_TIME, REMARK].
   */
  public static ArrayList<BusinessVo> createFromList(BusinessEntity entity, boolean bookable) {
    ArrayList<BusinessVo> list = new ArrayList<>();
    BusinessVo businessVo;
    if (entity.getType() == 6) {//拼车：出发时间段、乘车人数
      businessVo = new BusinessVo();
      businessVo.setImage(R.drawable.hujiao_icon_sjian);
      businessVo.setName("出发时间");
      businessVo.setType(HomeOrderOption.POOL_TIME);
      list.add(businessVo);
      businessVo = new BusinessVo();
      businessVo.setImage(R.drawable.hujiao_icon_passenger);
      businessVo.setName("乘车人数");
      businessVo.setType(HomeOrderOption.PASS_NUM);
      list.add(businessVo);
    }
    // The booking-time entry needs both a typeTime other than 2 and the caller's bookable flag.
    // Its name is the current time in milliseconds as text, not a label.
    if (entity.getTypeTime() != 2 && bookable) {//2为禁止自助约车标志
      businessVo = new BusinessVo();
      businessVo.setImage(R.drawable.hujiao_icon_sjian);
      businessVo.setName(System.currentTimeMillis() + "");
      businessVo.setType(HomeOrderOption.BOOK_TIME);
      list.add(businessVo);
    }
    if (entity.getTypePassChange() == 1) {
      businessVo = new BusinessVo();
      businessVo.setImage(R.drawable.hujiao_icon_passenger);
      businessVo.setName("换乘车人");
      businessVo.setType(HomeOrderOption.CHANGE_PASSENGER);
      list.add(businessVo);
    }
    if (entity.getTypeRemark() == 1) {
      businessVo = new BusinessVo();
      businessVo.setImage(R.drawable.hujiao_icon_liuyan);
      businessVo.setName("留言");
      businessVo.setType(HomeOrderOption.REMARK);
      list.add(businessVo);
    }
    if (entity.getTypeTip() == 1) {
      businessVo = new BusinessVo();
      businessVo.setImage(R.drawable.hujiao_icon_reward);
      businessVo.setName("打赏");
      businessVo.setType(HomeOrderOption.SCHEDULER_FARE);
      list.add(businessVo);
    }
    if (entity.getTypeService() == 1) {
      businessVo = new BusinessVo();
      // Image is an Integer so this entry can carry null, meaning no icon; readers of getImage
      // must handle that.
      businessVo.setImage(null);
      businessVo.setName("附加服务");
      businessVo.setType(HomeOrderOption.EXTRA_SERVICE);
      list.add(businessVo);
    }

    return list;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public HomeOrderOption getType() {
    return type;
  }

  public void setType(HomeOrderOption type) {
    this.type = type;
  }

  public Integer getImage() {
    return image;
  }

  public void setImage(Integer image) {
    this.image = image;
  }
}
