/*
 * List adapter that renders BusinessVo rows into the item_home_confirm layout, each row with an
 * optional image and a text label. The label starts as the item's name. For five item types it is
 * then overwritten with state read from the injected HomeUIManager: city and service type, remark
 * status, a fare amount, an appointment time or the chosen passenger. The adapter starts with an
 * empty list, so rows appear only after data reaches BaseAdapter2.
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

public class HomeConfirmAdapter extends BaseAdapter2<BusinessVo> {
    /**
     * Filled by the application component in the constructor; convert reads this field for every
     * typed row.
     */
    @Inject
    HomeUIManager homeUIManager;

    public HomeConfirmAdapter(Context context) {

        super(context, new ArrayList<BusinessVo>(), R.layout.item_home_confirm);
        // Injection has to finish here, because any convert call for a typed item dereferences
        // homeUIManager.
        Application.getAppComponent().inject(this);
    }

    @Override
    public void convert(ViewHolder holder, int position, int viewType, final BusinessVo item) {
        // Visibility follows getImage alone. For CAR_TYPE the image is replaced with
        // getServiceType, but its visibility is still the one chosen here.
        if (item.getImage() != null) {
            holder.setVisibility(R.id.img_item, View.VISIBLE);
            holder.setImage(R.id.img_item, item.getImage());
        } else {
            holder.setVisibility(R.id.img_item, View.GONE);
        }
        holder.setText(R.id.tv_item, item.getName());
        switch (item.getType()) {
            case CAR_TYPE:
                holder.setText(R.id.tv_item, homeUIManager.getCityName());
                holder.setImage(R.id.img_item, homeUIManager.getServiceType());
                break;
            case REMARK:
                // A null remark shows one label; any stored remark, even an empty one, shows the
                // other.
                holder.setText(R.id.tv_item, homeUIManager.getRemarks() == null ? "留言" : "已留言");
                break;
            case SCHEDULER_FARE:
                // A seat count of 0 shows the bare prefix; a count of 5 appends "5元".
                holder.setText(R.id.tv_item, "打赏" + (homeUIManager.getSeatCount() == 0 ? "" : homeUIManager.getSeatCount() + "元"));
                break;
            case BOOK_TIME:
                holder.setText(R.id.tv_item, DateUtils.format(homeUIManager.getAppointmentTime()));
                break;
            case CHANGE_PASSENGER:
                // A null passenger shows a default label; otherwise the row shows the passenger's
                // name.
                holder.setText(R.id.tv_item, homeUIManager.getPassenger() == null ? "换乘车人" : homeUIManager.getPassenger().getName());
                break;
        }
    }
}
