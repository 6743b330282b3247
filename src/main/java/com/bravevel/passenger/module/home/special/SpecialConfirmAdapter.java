/*
 * Binds BusinessVo items to item_home_confirm rows, each with an image view and a text view. The
 * constructor starts with an empty list and fills the HomeUIManager field through the app
 * component, so orderDraft is set before any convert call. convert first applies the item's own
 * image and name. For some item types it then overwrites the text with values read from
 * orderDraft, and for CAR_TYPE it also overwrites the image.
 */
package com.bravevel.passenger.module.home.special;

import android.content.Context;
import android.view.View;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.module.vo.BusinessVo;
import com.bravevel.utils.DateUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class SpecialConfirmAdapter extends BaseAdapter2<BusinessVo> {

    @Inject
    HomeUIManager orderDraft;

    public SpecialConfirmAdapter(Context context) {
        super(context, new ArrayList<BusinessVo>(), R.layout.item_home_confirm);
        // This must run before any row binds, because convert reads orderDraft for several item
        // types and the field is null until injection.
        Application.getAppComponent().inject(this);
    }

    @Override
    public void convert(ViewHolder viewHolder, int position, int viewType, BusinessVo vo) {
        if (vo.getImage() != null) {
            viewHolder.setVisibility(R.id.img_item, View.VISIBLE);
            viewHolder.setImage(R.id.img_item, vo.getImage());
        } else {
            // Rows without an image hide it; the branch above shows it again on recycled rows.
            viewHolder.setVisibility(R.id.img_item, View.GONE);
        }
        viewHolder.setText(R.id.tv_item, vo.getName());
        // Some items show the current state of the order draft instead of their fixed label
        switch (vo.getType()) {
            case CAR_TYPE:
                viewHolder.setText(R.id.tv_item, orderDraft.getCityName());
                viewHolder.setImage(R.id.img_item, orderDraft.getServiceType());
                break;
            case REMARK:
                viewHolder.setText(R.id.tv_item, orderDraft.getRemarks() == null ? "留言" : "已留言");
                break;
            case CHANGE_PASSENGER:
                viewHolder.setText(R.id.tv_item, orderDraft.getPassenger() == null ? "换乘车人" : orderDraft.getPassenger().getName());
                break;
            case SCHEDULER_FARE:
                // The suffix is empty when the count is zero. A count of 0 shows only the fixed
                // label, and a count of 5 shows the label followed by 5 and the unit.
                viewHolder.setText(R.id.tv_item, "打赏" + (orderDraft.getSeatCount() == 0 ? "" : orderDraft.getSeatCount() + "元"));
                break;
            case BOOK_TIME:
                viewHolder.setText(R.id.tv_item, DateUtils.format(orderDraft.getAppointmentTime()));
                break;
            default:
                break;
        }
    }
}
