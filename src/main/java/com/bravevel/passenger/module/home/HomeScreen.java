package com.bravevel.passenger.module.home;

/**
 * ordinal() and values() follow this order, so reordering changes both.
 */
public enum HomeScreen {
    //主
    HOME ,
    //订单
    CONFIRM ,
    //等待
    WAITING ;
}
