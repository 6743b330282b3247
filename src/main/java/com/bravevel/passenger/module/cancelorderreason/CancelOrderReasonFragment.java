/*
 * A fragment for picking a cancel reason. onAttach injects a presenter through the Dagger
 * component. onCreateView binds the views and sets up a list adapter with a header row and an item
 * click listener. The presenter is started on resume and stopped on pause, and it pushes tags back
 * through showTags. Tapping a row marks one tag as selected and remembers its name, and the submit
 * button sends that name with the order id to the presenter.
 */
package com.bravevel.passenger.module.cancelorderreason;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.module.vo.TagVO;
import com.bravevel.passenger.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CancelOrderReasonFragment extends NetworkAwareFragment implements CancelOrderReasonContract.View {

    private CancelOrderReasonAdapter adapter;

    @Inject
    CancelOrderReasonPresenter presenter;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.rv_cancel_order_reason_list)
    RecyclerView mRvCancelOrderReasonList;
    /**
     * Read from the fragment arguments in onCreateView. It is null if the argument key was never
     * set.
     */
    private String orderUuid;
    /**
     * Stays null until a row is clicked. onClick treats null as meaning no reason has been chosen
     * yet.
     */
    private String selectedReason;
    /**
     * Replaced by the presenter's list in showTags. selectTag matches the clicked index against
     * this list.
     */
    private List<TagVO> tags = new ArrayList<>();

    public static CancelOrderReasonFragment newInstance(String str, int i) {
        Bundle bundle = new Bundle();
        CancelOrderReasonFragment cancelOrderReasonFragment = new CancelOrderReasonFragment();
        bundle.putString("KEY_ORDER_UUID", str);
        bundle.putInt("KEY_SUBSTATUS", i);
        cancelOrderReasonFragment.setArguments(bundle);
        return cancelOrderReasonFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_cancel_order_reason, viewGroup, false);
        ButterKnife.bind(this, this.rootView);
        this.orderUuid = getArguments().getString("KEY_ORDER_UUID");
        this.adapter = new CancelOrderReasonAdapter(getContext());
        this.mRvCancelOrderReasonList.setAdapter(this.adapter);
        this.mRvCancelOrderReasonList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is inflated with the RecyclerView as layout parent but is not attached to it.
        // The adapter then decides where the header is placed.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.lay_cancel_order_header, this.mRvCancelOrderReasonList, false);
        this.adapter.addHeaderView(inflate);
        this.adapter.setOnItemClickListener(CancelOrderReasonItemClickListener.of(this));
        return this.rootView;
    }

    /**
     * Sets only the tag at index i as selected, clears the rest, and then refreshes the adapter.
     * For example, with three tags and i = 1 the flags become false, true, false, and
     * selectedReason becomes the clicked tag's name. With an empty list the loop does not run and
     * selectedReason is left unchanged. The view argument is not used.
     */
    void selectTag(int i, View view, TagVO tagVO) {
        for (int i2 = 0; i2 < this.tags.size(); i2++) {
            boolean z;
            TagVO tagVO2 = this.tags.get(i2);
            if (i2 == i) {
                z = true;
            } else {
                z = false;
            }
            tagVO2.setSelected(z);
            this.selectedReason = tagVO.getTagName();
        }
        this.adapter.refresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, which comes before onCreateView and onResume, so presenter
        // is set by the time start is called.
        DaggerCancelOrderReasonComponent.builder().setCommonComponent(Application.getAppComponent()).setModule(new CancelOrderReasonModule(this)).build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start is called on every resume. The presenter's firstSubscribe check decides whether
        // the tags load again.
        this.presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.stop();
    }

    @OnClick({R.id.tv_submit})
    public void onClick() {
        // If no reason has been chosen, the screen shows the not_select_reason_hint string through
        // setTitleRes instead of submitting.
        if (this.selectedReason == null) {
            setTitleRes(R.string.not_select_reason_hint);
        } else {
            this.presenter.submitReason(this.orderUuid, this.selectedReason);
        }
    }

    @Override
    public void showTags(List<TagVO> list) {
        this.tags = list;
        // Keeps the same list reference that goes to the adapter, so later selectTag calls change
        // those TagVO objects.
        this.adapter.setAll(list);
    }

    @Override
    public void close() {
        getActivity().finish();
    }
}
