package com.bravevel.passenger.module.vo;

public class QAReplyVO {
}
