package com.bravevel.passenger.common;

/**
 * 同 NetworkAwareFragment，供以 common.BaseFragment 为父类的页面使用
 */
public abstract class BaseFragment extends NetworkAwareFragment {
}
