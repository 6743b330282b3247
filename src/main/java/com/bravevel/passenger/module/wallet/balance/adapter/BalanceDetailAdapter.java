/*
 * Binds each balance-detail entry to one row of the item_balance_detail layout, filling in a
 * title, a formatted time and a formatted amount. The list starts empty and is filled through the
 * base refresh adapter.
 */
package com.bravevel.passenger.module.wallet.balance.adapter;

import android.content.Context;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.BalanceDetailEntity;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.sql.Date;
import java.util.ArrayList;

public class  BalanceDetailAdapter extends BaseRefreshAdapter<BalanceDetailEntity> {
    public BalanceDetailAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_balance_detail);
    }

    @Override
    public void convert(ViewHolder viewHolder, int position, int itemLayoutId, BalanceDetailEntity entity) {

        String remark = entity.getRemark();
        viewHolder.setText(R.id.tv_title, remark != null ? remark : "");

        // createTime is read as epoch milliseconds. The pattern gives month and day without
        // leading zeros, followed by 24-hour time.
        String createTime = DateUtils.format(new Date(entity.getCreateTime()), "M月d日 HH:mm");
        viewHolder.setText(R.id.tv_time, createTime);

        // A null money leaves the amount blank instead of showing zero.
        String amount = entity.getMoney() != null ? NumberFormatUtils.formatRoundedMoneyOrZero(Double.valueOf(entity.getMoney())) : "";
        viewHolder.setText(R.id.tv_money, amount);
    }
}
