/*
 * List adapter that renders pay-type rows, each with an icon and a name, and marks exactly one
 * position as chosen by setting the selected state of its checkbox view.
 */
package com.bravevel.passenger.module.wallet.recharge.adapter;

import android.content.Context;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.wallet.recharge.RechargeFragment;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter2<RechargeFragment.PayTypeItem> {

    /**
     * Defaults to 0, so the first row shows as chosen until a value is set; the setter only stores
     * the value and does not redraw, so rows already on screen change only at the adapter's next
     * refresh.
     */
    private int selectedPosition;

    public PayTypeAdapter(Context context, List<RechargeFragment.PayTypeItem> infoList) {
        super(context, infoList, R.layout.item_recharge_pay);
    }

    @Override
    public void convert(ViewHolder viewHolder, int layoutId, int position, RechargeFragment.PayTypeItem infoItem) {
        viewHolder.getView(R.id.cb_pay_type_check).setSelected(position == selectedPosition);
        viewHolder.setImageResource(R.id.iv_pay_type_icon, infoItem.iconRes)
                .setText(R.id.tv_pay_type_name, infoItem.payTypeName);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
