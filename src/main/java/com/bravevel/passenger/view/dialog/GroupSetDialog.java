/*
 * Full-screen dialog that lists GroupEntity items in a RecyclerView so the user can toggle their
 * selection. toggleItemSelection flips isSelect on the clicked item and counts selections across
 * the groups list. Commit dismisses the dialog and passes that same list to the listener. Cancel
 * only dismisses, and selection changes already made on the entities are not undone.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.GroupEntity;
import com.bravevel.passenger.module.home.special.SpecialGroupAdapter;
import com.bravevel.passenger.module.home.special.SpecialHomeFragment;
import com.bravevel.view.dialog.BaseDialog;

import java.util.List;

public class GroupSetDialog extends BaseDialog {

    public interface OnGroupsSelectedListener {
        void onGroupsSelected(List<GroupEntity> groups);
    }

    private SpecialHomeFragment fragment;
    private List<GroupEntity> groups;
    private OnGroupsSelectedListener listener;

    SpecialGroupAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public GroupSetDialog(SpecialHomeFragment fragment, List<GroupEntity> groups, OnGroupsSelectedListener listener) {
        super(fragment.getContext(), R.layout.dialog_groupset);
        ButterKnife.bind(this, rootView);

        this.fragment = fragment;
        this.groups = groups;
        this.listener = listener;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setEnterAnimation(R.anim.dialog_selecter_in);
        setExitAnimation(R.anim.dialog_selecter_out);

        setupRecycler(fragment.getContext());
    }

    private void setupRecycler(Context context) {
        adapter = new SpecialGroupAdapter(context);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.setData(groups);
        adapter.setOnItemClickListener(this::toggleItemSelection);
    }

    /**
     * Counts selected groups before the change, and refuses a deselect while 2 or fewer are
     * selected; e.g. with 3 selected, one deselect leaves 2, and the next shows the toast.
     * Selecting is never refused, and the adapter is refreshed in both branches.
     */
    final void toggleItemSelection(int position, View view, GroupEntity item) {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).isSelect()) {
                count++;
            }
        }
        if (count <= 2 && item.isSelect()) {
            fragment.showToast("至少选择2个车型");
        } else {
            item.setSelect(!item.isSelect());
        }
        adapter.refresh();
    }

    @OnClick({R.id.btn_scheduling_cancle, R.id.btn_commit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_scheduling_cancle:
                dismiss();
                break;
            case R.id.btn_commit:
                dismiss();
                if (listener != null) {
                    listener.onGroupsSelected(groups);
                }
                break;
            default:
                break;
        }
    }
}
