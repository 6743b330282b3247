/*
 * List adapter that renders AddressVO rows with the item_select_address layout and starts with an
 * empty list. Each bind writes the title and address, and shows the tag view only when the item
 * has a non-empty tag.
 */
package com.bravevel.passenger.module.selectaddress;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.AddressVO;

import java.util.ArrayList;

public class SelectAddressAdapter extends BaseAdapter2<AddressVO> {
    public SelectAddressAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_select_address);
    }

    @Override
    public void onBind(ViewHolder holder, int position, int viewType, AddressVO item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_address, item.getAddress());
        holder.setVisibility(R.id.tv_tag, TextUtils.isEmpty(item.getTag()) ? View.GONE : View.VISIBLE);
        // A null or empty tag becomes an empty string, so a recycled row does not keep the
        // previous item's tag text.
        holder.setText(R.id.tv_tag, TextUtils.isEmpty(item.getTag()) ? "" : item.getTag());
    }
}
