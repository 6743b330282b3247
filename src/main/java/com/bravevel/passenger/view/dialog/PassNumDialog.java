/*
 * Shows a four-column grid of passenger counts from 1 to count and reports the chosen count when
 * OK is tapped. The constructor inflates and binds the layout, presets the highlight to curNum,
 * then fills the adapter. Item taps only move the highlight; cancel and OK both close the dialog,
 * and only OK calls the listener. The adapter's selectedPosition holds the chosen number itself,
 * not a list index. It is the one piece of state shared by item taps, cell rendering and the OK
 * handler.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.adapter.RecyclerAdapter;
import com.bravevel.adapter.holder.RecyclerHolder;
import com.bravevel.passenger.R;
import com.bravevel.view.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <h3>人数选择对话框</h3>
 */
public class PassNumDialog extends BaseDialog {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private PassNumAdapter adapter;
    private OnPassNumSelectedListener listener;
    private Context context;
    private int count;


    public PassNumDialog(Context context, int count, int curNum, OnPassNumSelectedListener listener) {
        super(context, R.layout.dialog_pass_num);
        ButterKnife.bind(this, contentView);
        Log.v("PassNumDialog", "base count=" + count + ", curNum=" + curNum);
        this.context = context;
        this.listener = listener;
        this.count = count;
        setWidth(-1);
        setHeight(-1);
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);

        adapter = new PassNumAdapter(context);
        adapter.selectPosition(curNum);
        mRecycleView = (RecyclerView) findView(R.id.recycle_view);

        mRecycleView.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        mRecycleView.setLayoutManager(layoutManager);

        loadNumbers();

        setupItemClick();
    }


    /**
     * Item labels are 1-based: with count = 3 the list is "1", "2", "3", and a count of 0 or less
     * yields an empty grid.
     */
    private void loadNumbers() {
        List<String> nums = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String string = "" + (i + 1);
            nums.add(string);
        }

        adapter.setData(nums);
    }

    private void setupItemClick() {
        adapter.setOnItemClickListener((view, holder, position, entity) ->
                onItemPicked(position, view, entity));
    }

    /**
     * Converts the 0-based adapter position into the displayed number. For example, tapping the
     * third cell (position 2) selects 3, which convert then matches against the label "3".
     */
    final void onItemPicked(int position, View view, String entity) {
        adapter.selectPosition(position + 1);
    }

    @Override
    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                dismissDialog();
                break;
            case R.id.btn_ok:
                if (listener != null) {
                    // Reports the stored number unchanged. If no cell was tapped this is curNum,
                    // even when it lies outside 1..count and no cell is highlighted.
                    listener.onNumberSelected(adapter.getSelectedPosition());
                }
                dismissDialog();
                break;
        }
    }

    private class PassNumAdapter extends RecyclerAdapter<String> {

        private int selectedPosition;

        public PassNumAdapter(Context context) {
            super(context, new ArrayList<>(), R.layout.item_pass_num);
        }

        @Override
        public void convert(RecyclerHolder holder, int position, int itemType, String item) {
            LinearLayout layout = (LinearLayout) holder.getView(R.id.ll_passnum_lay);
            TextView tv = (TextView) holder.getView(R.id.tv_pass_num);
            // A cell is highlighted when its label text equals the stored number, so the selection
            // is compared by text rather than by position.
            layout.setSelected(TextUtils.equals(item, "" + selectedPosition));
            tv.setSelected(TextUtils.equals(item, "" + selectedPosition));
            tv.setText(item);
        }


        public void selectPosition(int position) {
            Log.v("PassNumDialog", "selPassNum pos=" + position);
            this.selectedPosition = position;
            refresh();
        }


        public int getSelectedPosition() {
            return selectedPosition;
        }
    }

    public interface OnPassNumSelectedListener {
        void onNumberSelected(int num);
    }

}
