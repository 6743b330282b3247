/*
 * Shows GroupEntity items in item_home_confirm_cartype rows. Each row has a fixed icon, the
 * vehicle name, an estimated fare line and a check mark that follows isSelect().
 */
package com.bravevel.passenger.module.home.special;

import android.content.Context;
import android.view.View;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.GroupEntity;

import java.util.ArrayList;

/**
 * Car type groups with their fares; a check mark shows on the selected ones.
 */
public class SpecialGroupAdapter extends BaseAdapter2<GroupEntity> {

    public SpecialGroupAdapter(Context context) {
        super(context, new ArrayList<GroupEntity>(), R.layout.item_home_confirm_cartype);
    }

    @Override
    public void convert(ViewHolder holder, int position, int viewType, GroupEntity item) {
        holder.setImage(R.id.img_item, R.drawable.hujiao_cartype_icon);
        holder.setText(R.id.tv_item_type, item.getVehName());
        // A null total fare leaves the fare text empty. Otherwise the value is placed inside the
        // 预计…元 text, so a fare of 35 shows as 预计35元.
        holder.setText(R.id.tv_item_temp, item.getTotalFare() == null ? "" : "预计" + item.getTotalFare() + "元");
        // INVISIBLE rather than GONE keeps the check mark's space, so selected and unselected rows
        // line up.
        holder.setVisibility(R.id.iv_car_select, item.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
