/*
 * Shows an evaluation already given, read-only: after construction, setData fills in a feedback
 * tag, an optional voice record link and text. The tag key is turned into a display label and
 * background through FeedbackTypeHelper, and the shared AudioPlayer is released on dismiss so
 * playback ends with the dialog.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.module.detail.special.AudioPlayer;
import com.bravevel.passenger.module.detail.special.FeedbackTypeHelper;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.view.dialog.BaseDialog;

public class EvaluatedDialog extends BaseDialog {

    @BindView(R.id.tv_dialog_evaluated_tag)
    TextView tvTag;
    @BindView(R.id.tv_dialog_evaluated_listen_record)
    TextView tvRecord;
    @BindView(R.id.tv_dialog_evaluated_content)
    TextView tvContent;

    public EvaluatedDialog(Context context) {
        super(context, R.layout.dialog_evaluated);
        // Fields marked BindView are null until this bind runs, so it must precede any use of
        // them.
        ButterKnife.bind(this, rootView);
        setWidth(ScreenUtil.getScreenWidth(context));
        // Full screen width, with the height reduced by the status bar.
        setHeight(ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(context));
        setEnterAnimation(R.anim.dialog_selecter_in);
        setExitAnimation(R.anim.dialog_selecter_out);
    }

    public void setData(String tag, final String recordUrl, String content) {
        Log.v("EvaluatedDialog", "setData tag=" + tag + " recordUrl=" + recordUrl + " content=" + content);
        //tag
        if (!TextUtils.isEmpty(tag)) {
            // 将key转换成文字显示
            String translatedTag = FeedbackTypeHelper.toDisplayLabel(tag);
            // Reached only for a non-empty tag; otherwise the tag view keeps its current text and
            // background.
            tvTag.setText(translatedTag);
            // 设置标签背景
            FeedbackTypeHelper.applyTypeBackground(translatedTag, tvTag);
        }
        //record
        if (!TextUtils.isEmpty(recordUrl)) {
            tvRecord.setVisibility(View.VISIBLE);
            // The listener is built for this URL; without a URL the record entry is hidden
            // entirely.
            tvRecord.setOnClickListener(TextClickListener.create(recordUrl));
        } else {
            tvRecord.setVisibility(View.GONE);
        }
        //content
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        } else {
            // Empty content hides the text view rather than leaving a blank area.
            tvContent.setVisibility(View.GONE);
        }
    }

    static void playRecord(String url, View v) {
        AudioPlayer.getInstance().play(url);
    }

    @Override
    @OnClick(R.id.tv_evaluated_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluated_cancel:
                close();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Releasing after super.dismiss stops playback however the dialog was closed.
        AudioPlayer.getInstance().release();
    }
}
