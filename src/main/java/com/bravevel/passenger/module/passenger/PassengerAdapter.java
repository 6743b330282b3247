/*
 * List adapter for passenger rows, each showing a name and a mobile. The label at position 0 comes
 * from passenger_oneself instead of the item's name, which matches PassActivity keeping the
 * account's own passenger at index 0. A divider is shown under every row but the last.
 */
package com.bravevel.passenger.module.passenger;

import android.content.Context;
import android.view.View;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.PassengerVO;

import java.util.ArrayList;

public class PassengerAdapter extends BaseAdapter2<PassengerVO> {
    public PassengerAdapter(Context context) {
        super(context, new ArrayList<>() , R.layout.item_pass);
    }

    @Override
    public void onBind(ViewHolder viewHolder, int itemViewType,int position, PassengerVO item) {
        // The label depends only on position, so whichever item sits at index 0 is shown with the
        // self label.
        if (position == 0){
            viewHolder.setText(R.id.tv_name,context.getString(R.string.passenger_oneself));
            viewHolder.setText(R.id.tv_phone,item.getMobile());
        }else {
            viewHolder.setText(R.id.tv_name,item.getName());
            viewHolder.setText(R.id.tv_phone,item.getMobile());
        }

        // Example: with three items, the divider is visible at positions 0 and 1 and gone at
        // position 2.
        if (position != data.size() - 1){
            viewHolder.setVisibility(R.id.line, View.VISIBLE);
        }else {
            viewHolder.setVisibility(R.id.line, View.GONE);
        }
    }
}
