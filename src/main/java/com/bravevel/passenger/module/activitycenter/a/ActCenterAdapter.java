/*
 * Binds activity-center items to list rows. The base refresh adapter starts with an empty list and
 * the item_actitvity_center layout, and convert fills one row from one ActCenterVO: a picture, a
 * title and a content text.
 */
package com.bravevel.passenger.module.activitycenter.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.ActCenterVO;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class ActCenterAdapter extends BaseRefreshAdapter<ActCenterVO> {

    public ActCenterAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_actitvity_center);
    }

    @Override
    public void convert(ViewHolder viewHolder, int position, int viewType, ActCenterVO item) {
        ImageView actImg = (ImageView) viewHolder.getView(R.id.img_act_bg);
        // Glide loads the picture asynchronously and shows the placeholder drawable in the row
        // until the image arrives.
        Glide.with(context).load(item.getPic()).placeholder(R.drawable.active_pic_placeholder).into(actImg);
        viewHolder.setText(R.id.tv_title, item.getTitle());
        viewHolder.setText(R.id.tv_content, item.getContent());
    }
}
