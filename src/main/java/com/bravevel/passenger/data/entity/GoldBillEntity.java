package com.bravevel.passenger.data.entity;

public class GoldBillEntity {
}
