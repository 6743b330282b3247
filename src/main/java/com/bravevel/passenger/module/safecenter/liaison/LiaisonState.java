/*
 * Names the three panels of the contact screen. LiaisonPresenter starts on LIAISON_LIST and
 * switches between them with setState.
 */
package com.bravevel.passenger.module.safecenter.liaison;

/**
 * 紧急联系人页面的三个面板
 */
public enum LiaisonState {
    LIAISON_LIST, // 联系人列表
    LIAISON_ADD, // 添加联系人
    LIAISON_MODIFY // 修改联系人
}
