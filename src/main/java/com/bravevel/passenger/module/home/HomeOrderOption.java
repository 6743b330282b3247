package com.bravevel.passenger.module.home;

/**
 * Options tied to a home-screen order. Ordinal values follow declaration order.
 */
public enum HomeOrderOption {
    BOOK_TIME, // 预约用车时间
    SCHEDULER_FARE,
    CHANGE_PASSENGER, // 切换乘客
    REMARK, // 订单备注
    EXTRA_SERVICE, // 其他服务
    CAR_TYPE, // 车型
    POOL_TIME, // 拼车出发时间段
    PASS_NUM // 乘车人数
}
