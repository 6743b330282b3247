/*
 * Binds FeedbackVO entries into rows. Each row shows the content text and a state label, and rows
 * whose status is not 1 also get a reply text and a tap target. Tapping ll_content goes through
 * ReplyToggleListener back to toggleReplyVisibility, which shows or hides the ll_reply section and
 * flips the arrow icon to match.
 */
package com.bravevel.passenger.module.custom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.FeedbackVO;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

/**
 * Description:我的反馈列表
 */

public class FeedbackAdapter extends BaseRefreshAdapter<FeedbackVO> {

    public FeedbackAdapter(Context context) {
        // The list starts as null, so rows exist only after data is set on the adapter.
        super(context, null, R.layout.item_feedback);
    }

    @Override
    public void convert(ViewHolder helper, int position, int viewType, FeedbackVO item) {
        helper.setText(R.id.tv_content, item.getContent());
        final LinearLayout ll_reply = (LinearLayout) helper.getView(R.id.ll_reply);
        // Status 1 hides the ll_content area, makes the arrow invisible but keeps its space, and
        // blanks the reply text, so no expand control is shown.
        if (item.getStatus() == 1) {
            helper.setVisibility(R.id.tv_state, View.VISIBLE);
            helper.setVisibility(R.id.tv_pick_up, View.INVISIBLE);
            helper.setText(R.id.tv_state, context.getString(R.string.replied_no));
            helper.setVisible(R.id.ll_content, false);
            helper.setText(R.id.tv_reply, "");
        } else {
            helper.setVisibility(R.id.tv_state, View.VISIBLE);
            helper.setVisibility(R.id.tv_pick_up, View.VISIBLE);
            helper.setText(R.id.tv_state, context.getString(R.string.replied));
            helper.setVisible(R.id.ll_content, true);
            helper.setText(R.id.tv_reply, "回复：" + item.getResult());
        }

        // convert never sets ll_reply's own visibility, so the arrow is chosen from whatever state
        // that layout has at bind time, which keeps icon and section in step.
        if (ll_reply.getVisibility() == View.VISIBLE) {
            helper.setImageResource(R.id.tv_pick_up, R.drawable.arrow_btn_up);
        } else {
            helper.setImageResource(R.id.tv_pick_up, R.drawable.arrow_btn_down);
        }

        // A fresh listener is set on each bind, capturing this row's ll_reply and holder.
        helper.setOnClickListener(R.id.ll_content, ReplyToggleListener.create(ll_reply, helper));
    }

    /**
     * A GONE section becomes VISIBLE with the up arrow. Any other state, VISIBLE or INVISIBLE,
     * becomes GONE with the down arrow. It is package-level static so ReplyToggleListener can
     * reach it.
     */
    static void toggleReplyVisibility(LinearLayout ll_reply, ViewHolder helper, View v) {
        if (ll_reply.getVisibility() == View.GONE) {
            ll_reply.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.tv_pick_up, R.drawable.arrow_btn_up);
        } else {
            ll_reply.setVisibility(View.GONE);
            helper.setImageResource(R.id.tv_pick_up, R.drawable.arrow_btn_down);
        }
    }
}
