/*
 * Fills each row of a refreshable list with one ActivityCenterEntity: an icon chosen by the
 * entity's type and read status, its push time and its content. The base adapter holds the list,
 * and convert fills one row from one entity.
 */
package com.bravevel.passenger.module.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.utils.DateUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.sql.Date;
import java.util.ArrayList;

public class MessageAdapter extends BaseRefreshAdapter<ActivityCenterEntity> {

    public MessageAdapter(Context context) {
        // The list behind the adapter starts empty, and every row is inflated from item_message.
        super(context, new ArrayList<ActivityCenterEntity>(), R.layout.item_message);
    }

    @Override
    public void convert(ViewHolder holder, int dataPosition, int adapterElementpos, ActivityCenterEntity entity) {
        ImageView imageView = (ImageView) holder.getView(R.id.img_type);
        // Type 1 gets the message icon and types 2 and 4 get the customer-service icon. Status 1
        // selects the red variant of either icon. Any other type sets no image here.
        if (entity.getType() == 1) {
            if (entity.getStatus() == 1) {//未读
                // The drawable is only a placeholder. The image itself is loaded from getPic into
                // the row's ImageView.
                Glide.with(context).load(entity.getPic()).placeholder(R.drawable.xiaoxizhongxi_icon_xiaoxi_red)
                        .into(imageView);
            } else {//已读
                Glide.with(context).load(entity.getPic()).placeholder(R.drawable.xiaoxizhongxi_icon_xiaoxi)
                        .into(imageView);
            }
        } else if (entity.getType() == 2
                || entity.getType() == 4) {//客服消息
            //客服
            if (entity.getStatus() == 1) {//未读
                Glide.with(context).load(entity.getPic()).placeholder(R.drawable.xiaoxizhongxin_icon_kefu_red)
                        .into(imageView);
            } else {//已读
                Glide.with(context).load(entity.getPic()).placeholder(R.drawable.xiaoxizhongxin_icon_kefu)
                        .into(imageView);
            }
        }

        // getPushTime is read as epoch milliseconds, since java.sql.Date takes milliseconds. The
        // pattern writes month and day without leading zeros, then a 24-hour time.
        holder.setText(R.id.tv_time, DateUtils.formatDate(new Date(entity.getPushTime()),"M月d日 HH:mm"));
        // Null content is shown as empty text.
        holder.setText(R.id.tv_content, entity.getContent() == null ? "" : entity.getContent());
    }

}
