package com.bravevel.passenger.data.entity;

/**
 * 固定上下车点
 */
public class PoDetailEntity {
}
