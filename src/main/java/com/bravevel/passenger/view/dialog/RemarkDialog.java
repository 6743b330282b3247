/*
 * Lets the passenger pick remark tags from a flow layout and returns them joined by commas. The
 * given tag lists are copied into the dialog's own lists. Each rendered tag toggles its name in
 * selectedTags and refuses additions that would push the combined text past 20 characters. Confirm
 * hands the joined text and the list to the listener.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.utils.ToastUtils;
import com.bravevel.view.dialog.BaseDialog;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;

public class RemarkDialog extends BaseDialog {

    @BindView(R.id.tv_remark_cancel)
    TextView tvRemarkCancel;
    @BindView(R.id.tv_remark_confirm)
    TextView tvRemarkConfirm;
    @BindView(R.id.tagFlowLayout)
    FlowLayout tagFlowLayout;
    private final OnRemarkConfirmListener listener;
    private ArrayList<TagEntity> tags = new ArrayList<>();
    private ArrayList<String> selectedTags = new ArrayList<>();


    public RemarkDialog(Context context,
                        ArrayList<TagEntity> tags, ArrayList<String> selectedTags, OnRemarkConfirmListener listener) {
        super(context, R.layout.dialog_remark);
        // Views must be bound before renderTags, which adds items to tagFlowLayout.
        ButterKnife.bind(this, contentView);

        if (tags != null)
            this.tags.addAll(tags);
        if (selectedTags != null)
            this.selectedTags.addAll(selectedTags);
        this.listener = listener;

        renderTags();

        setWidth(ScreenUtil.getScreenWidth(context));
        setHeight(ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(context));
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);
    }

    /**
     * Adds one view per tag without clearing the layout first, so each call adds a full set again;
     * tags already in selectedTags start selected.
     */
    public void renderTags() {
        for (TagEntity tag : tags) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_remark_tag, null);
            TextView tv_item = (TextView) item.findViewById(R.id.tv_remark_item);
            tv_item.setText(tag.getTagName());
            tagFlowLayout.addView(item);
            if(selectedTags.contains(tag.getTagName())){
                tv_item.setSelected(true);
            }
            tv_item.setOnClickListener(v -> onTagClicked(tv_item, tag, v));
        }
    }

    /**
     * Deselecting is always allowed; selecting must first pass exceedsLimit, and on refusal the
     * view stays unselected.
     */
    final void onTagClicked(TextView tv_item, TagEntity tag, View view) {
        if (tv_item.isSelected()) {
            selectedTags.remove(tag.getTagName());
            tv_item.setSelected(!tv_item.isSelected());
        } else {
            if(exceedsLimit(tag.getTagName())) return;

            selectedTags.add(tag.getTagName());
            tv_item.setSelected(!tv_item.isSelected());
        }
    }

    /**
     * Counts the characters of all selected names plus the new one, with no separators. For
     * example, 10 selected characters plus an 11-character tag gives 21, which is refused with a
     * toast.
     */
    private boolean exceedsLimit(String tagName) {
        StringBuilder sb = new StringBuilder();
        for (String item : selectedTags) {
            sb.append(item);
        }
        sb.append(tagName);
        if (sb.length() > 20) {
            ToastUtils.getInstance().show("最多只能留言20个字哦");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each name gets a leading comma and the first comma is then removed: [a, b] becomes ",a,b"
     * and then "a,b". An empty list gives an empty string.
     */
    public String getRemarkText() {
        StringBuilder sb = new StringBuilder();
        for (String item : selectedTags) {
            sb.append(",");
            sb.append(item);
        }
        String s = sb.toString().replaceFirst(",", "");
        return s;
    }

    @OnClick({R.id.tv_remark_cancel, R.id.tv_remark_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remark_cancel:
                dismissDialog();
                break;
            case R.id.tv_remark_confirm:
                if (listener != null) {
                    // An empty remark is sent as null; the dialog closes only when a listener is
                    // present.
                    listener.onConfirm(TextUtils.isEmpty(getRemarkText())?null:getRemarkText(), selectedTags);
                    dismissDialog();
                }
                break;
        }
    }

    public interface OnRemarkConfirmListener {
        void onConfirm(String msg, ArrayList<String> selectedTags);
    }


}
