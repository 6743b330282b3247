package com.bravevel.passenger.module.custom.reply;

import android.content.Context;

import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.QAReplyVO;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class QAReplyAdapter extends BaseRefreshAdapter<QAReplyVO> {

    public QAReplyAdapter(Context context) {
        super(context, new ArrayList<QAReplyVO>(), R.layout.item_qa_reply);
    }
}
