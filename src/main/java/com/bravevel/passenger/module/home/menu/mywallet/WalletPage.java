/*
 * MyWalletPresenter stores one of these values and passes it to showPage.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

/**
 * 我的钱包的两个页面：首页和出账记录
 */
public enum WalletPage {
    MY_WALLET_HOME,
    MY_WALLET_BILL
}
