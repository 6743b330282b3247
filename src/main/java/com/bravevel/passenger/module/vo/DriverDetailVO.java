/*
 * Pairs a driver's info with the list of evaluation tags, both converted from a
 * DriverDetailEntity.
 */
package com.bravevel.passenger.module.vo;

import com.bravevel.passenger.data.entity.DriverDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机信息Vo类
 */
public class DriverDetailVO {

  private DriverVO userInfo;
  private List<TagVO> evaluateCount;

  public static DriverDetailVO createFrom(DriverDetailEntity entity) {
    DriverDetailVO vo = new DriverDetailVO();
    vo.userInfo = DriverVO.createFrom(entity.getUserInfo());
    vo.evaluateCount = new ArrayList<>();
    // Each evaluation entry is converted to a TagVO, keeping the entity's order. getEvaluateCount
    // is read on every pass of the loop and must not return null.
    for (int i = 0; i < entity.getEvaluateCount().size(); i++) {
      TagVO tagVO = TagVO.createFrom(entity.getEvaluateCount().get(i));
      vo.evaluateCount.add(tagVO);
    }
    return vo;
  }

  public DriverVO getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(DriverVO userInfo) {
    this.userInfo = userInfo;
  }

  public List<TagVO> getEvaluateCount() {
    return evaluateCount;
  }

  public void setEvaluateCount(List<TagVO> evaluateCount) {
    this.evaluateCount = evaluateCount;
  }
}
