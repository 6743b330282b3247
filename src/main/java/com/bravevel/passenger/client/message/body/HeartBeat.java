package com.bravevel.passenger.client.message.body;

import com.bravevel.passenger.client.message.Body;

/**
 * 心跳，无内容
 */
public class HeartBeat implements Body {
}
