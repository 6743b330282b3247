/*
 * Each BusinessEntity fills one item_home_confirm cell with the same fixed icon and the entity's
 * label; the adapter starts with an empty list.
 */
package com.bravevel.passenger.module.home.controls;

import android.content.Context;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.BusinessEntity;

import java.util.ArrayList;

/**
 * Business types shown in the "more car types" grid, one label per cell.
 */
public class CarTypeAdapter extends BaseAdapter2<BusinessEntity> {

    public CarTypeAdapter(Context context) {
        super(context, new ArrayList<BusinessEntity>(), R.layout.item_home_confirm);
    }

    @Override
    public void convert(ViewHolder holder, int position, int viewType, BusinessEntity item) {
        holder.setImage(R.id.img_item, R.drawable.hujiao_cartype_icon);
        holder.setText(R.id.tv_item, item.getLabel());
    }
}
