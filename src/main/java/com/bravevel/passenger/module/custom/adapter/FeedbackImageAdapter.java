/*
 * Shows the feedback photos in a grid. An entry flagged as the add tile shows the add-photo icon
 * and no delete button. Every other entry loads its path with Glide and wires its delete button to
 * the OnDeleteListener, which is given the index of that entry.
 */
package com.bravevel.passenger.module.custom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.FeedbackImgVo;

/**
 * Description:反馈图片列表
 */

public class FeedbackImageAdapter extends BaseAdapter2<FeedbackImgVo> {

    /**
     * Stays null until setDeleteListener is called, and a delete click reads it directly.
     */
    private OnDeleteListener deleteListener;

    public FeedbackImageAdapter(Context context) {
        super(context, null, R.layout.item_feeedback_img);
    }

    @Override
    public void convert(ViewHolder helper, int viewType, final int position, FeedbackImgVo item) {
        if (item.isShowAddImg()) {
            helper.setImageResource(R.id.img_feedback, R.drawable.btn_addphoto);
            // INVISIBLE rather than GONE keeps the delete button's space, so add tiles and photo
            // tiles keep the same layout.
            helper.setVisibility(R.id.img_delete, View.INVISIBLE);
        } else {
            // Glide shows the placeholder drawable until the image at the item's path has loaded.
            Glide.with(getContext()).load(item.getPath()).placeholder(R.drawable.celan_touxiang).into((ImageView) helper.getView(R.id.img_feedback));
            helper.setVisibility(R.id.img_delete, View.VISIBLE);
            helper.setOnClickListener(R.id.img_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is captured when the row is bound, so the listener receives the
                    // position the row had at that time.
                    deleteListener.onDelete(position);
                }
            });
        }
    }

    public void setDeleteListener(OnDeleteListener listener) {
        deleteListener = listener;
    }

    /**
     * Callback that receives the list index of the entry whose delete button was tapped.
     */
    public interface OnDeleteListener {
        void onDelete(int index);
    }

}
