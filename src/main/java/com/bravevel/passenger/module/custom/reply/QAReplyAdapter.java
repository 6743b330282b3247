/*
 * Binds each QAReplyVO into an item_qa_reply row of a refreshable list, with the question from
 * getContent and the reply from getReply; the adapter starts with an empty list.
 */
package com.bravevel.passenger.module.custom.reply;

import android.content.Context;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.QAReplyVO;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class QAReplyAdapter extends BaseRefreshAdapter<QAReplyVO> {

    public QAReplyAdapter(Context context) {
        super(context, new ArrayList<QAReplyVO>(), R.layout.item_qa_reply);
    }

    @Override
    public void convert(ViewHolder holder, int viewType, int position, QAReplyVO item) {
        holder.setText(R.id.tv_qa_question, item.getContent());
        holder.setText(R.id.tv_qa_reply, item.getReply());
    }
}
