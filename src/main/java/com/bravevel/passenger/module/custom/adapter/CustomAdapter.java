/*
 * A list adapter that starts with an empty ArrayList and the item_problem row layout, and fills
 * each row with only the CustomVO's title.
 */
package com.bravevel.passenger.module.custom.adapter;

import android.content.Context;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.CustomVO;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter2<CustomVO> {

    public CustomAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_problem);
    }

    @Override
    public void convert(ViewHolder helper, final int position, int viewType, final CustomVO item) {
        // position and viewType do not affect the row; only the title text is set.
        helper.setText(R.id.tv_problem, item.getTitle());
    }
}
