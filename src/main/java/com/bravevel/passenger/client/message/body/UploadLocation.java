package com.bravevel.passenger.client.message.body;

/**
 * 位置上传项
 */
public class UploadLocation {
}
