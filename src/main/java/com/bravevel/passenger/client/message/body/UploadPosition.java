/*
 * One flag, isPresent, package-private with no accessors or constructor arguments.
 */
package com.bravevel.passenger.client.message.body;

/**
 * 位置上传项，isPresent 表示当前位置
 */
public class UploadPosition {

    boolean isPresent;
}
