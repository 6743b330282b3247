/*
 * List adapter for detour problems; each item_detour_problem row shows only the problem's title,
 * and the list starts empty until data is set.
 */
package com.bravevel.passenger.module.custom.detour;

import android.content.Context;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.DetourProblemVO;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class DetourAdapter extends BaseRefreshAdapter<DetourProblemVO> {

    public DetourAdapter(Context context) {
        super(context, new ArrayList<DetourProblemVO>(), R.layout.item_detour_problem);
    }

    @Override
    public void convert(ViewHolder holder, int viewType, int position, DetourProblemVO item) {
        // Position and view type are not used, so every row is drawn the same way.
        holder.setText(R.id.tv_show_detout_more, item.getTitle());
    }
}
