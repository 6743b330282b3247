/*
 * Adapter for recharge tiers that shows each tier's amount in yuan with two decimals, adds a gift
 * line only when the gift is nonzero, and highlights the one selected row. getDisplayAmount turns
 * an entered amount into a scaled amount for display, using the tiers in list order.
 */
package com.bravevel.passenger.module.wallet.recharge.adapter;

import android.content.Context;
import android.view.View;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.RechargeEntity;
import com.bravevel.utils.NumberFormatUtils;

import java.util.ArrayList;

public class RechargeMoneyAdapter extends BaseAdapter2<RechargeEntity> {

    /**
     * Starts at 0, so the first tier is highlighted before any choice is made.
     */
    private int selectedPosition = 0;
    private boolean enabled = true;

    /**
     * 充值金额适配器
     *
     * @param context 上下文
     */
    public RechargeMoneyAdapter(Context context) {
        super(context, new ArrayList<RechargeEntity>(), R.layout.item_recharge);
    }

    @Override
    public void convert(ViewHolder viewHolder, int layoutId, int position, RechargeEntity recharge) {
        viewHolder.setText(R.id.tv_money_recharge, NumberFormatUtils.formatTwoDecimals(recharge.getMoneyRchg()) + "元");
        // Visibility is set in both branches because a reused row view may still show a previous
        // item's gift line.
        if (recharge.getMoneyGift() != 0) {
            viewHolder.setVisibility(R.id.tv_money_gift, View.VISIBLE);
            viewHolder.setText(R.id.tv_money_gift, "赠" + NumberFormatUtils.formatTwoDecimals(recharge.getMoneyGift()) + "元");
        } else {
            viewHolder.setVisibility(R.id.tv_money_gift, View.GONE);
        }

        viewHolder.getView(R.id.ll_item_recharge).setSelected(position == selectedPosition);
    }

    /**
     * 选中充值项
     *
     * @param selectedPosition 选中的项位置
     */
    public void setSelectedPosition(int selectedPosition) {
        // A refresh happens only when the position really changes, so selecting the same row twice
        // redraws nothing.
        boolean b = selectedPosition != this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (b) {
            refresh();
        }
    }

    public String getDisplayAmount(float amount) {
        float rate = 1;
        // With no tiers, or an amount under the first tier's lower limit, rate stays 1 and the
        // amount is shown unscaled.
        if (data.size() > 0 && amount >= data.get(0).getLimitLower()) {
            rate = 1;
            // The walk keeps the ratio of each tier whose upper limit the amount reaches and stops
            // at the first tier whose upper limit it does not reach, using that tier's ratio. With
            // upper limits 200 and 500, an amount of 250 passes the first tier and stops on the
            // second; 600 passes both and keeps the last tier's ratio.
            for (RechargeEntity rechargeEntity : data) {
                if (amount >= rechargeEntity.getLimitUpper()) {
                    rate = 1 + rechargeEntity.getMoneyGift() / rechargeEntity.getMoneyRchg();
                } else {
                    rate = 1 + rechargeEntity.getMoneyGift() / rechargeEntity.getMoneyRchg();
                    break;
                }
            }
        }
        // This holds only for an infinite rate, in which case the raw amount is formatted with two
        // decimals instead of being scaled.
        boolean b = rate > Float.MAX_VALUE;
        if (b) {
            return NumberFormatUtils.formatTwoDecimals(amount);
        } else {
            return NumberFormatUtils.formatRoundedInteger(amount * rate);
        }
    }
}
