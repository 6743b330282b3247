/*
 * Shows messages as toasts through one shared instance that hands each call to ToastUtils.
 */
package com.bravevel.passenger.util.config;

import com.bravevel.utils.ToastUtils;

/**
 * 提示信息
 */
public class AlertManager {

    private static final AlertManager instance = new AlertManager();

    public static AlertManager getInstance() {
        return instance;
    }

    public void show(String message) {
        ToastUtils.getInstance().show(message);
    }
}
