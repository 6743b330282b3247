/*
 * Shows the customer-service screen: a list of help entries that each open an H5 page, plus call
 * and feedback buttons. Dagger injects the presenter in onAttach, the view is inflated and wired
 * in onCreateView, and the presenter is started in onResume and stopped in onPause, so a load runs
 * each time the screen returns to the foreground. The presenter hands results back through
 * showCustoms, which replaces the adapter's data.
 */
package com.bravevel.passenger.module.custom;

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
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.module.custom.adapter.CustomAdapter;
import com.bravevel.passenger.module.custom.feedback.FeedbackActivity;
import com.bravevel.passenger.module.vo.CustomVO;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.view.dialog.BaseDialog;

import java.util.List;

import javax.inject.Inject;

public class CustomFragment extends NetworkAwareFragment implements CustomContract.CustomViewContract {

    /**
     * Attaches an empty arguments bundle; nothing in this class reads from it.
     */
    public static CustomFragment newInstance() {
        Bundle args = new Bundle();
        CustomFragment fragment = new CustomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    CustomPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CustomAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_custom, container, false);
        ButterKnife.bind(this, rootView);

        // The adapter must exist before setItemClickListener runs, because that method attaches
        // the listener to the adapter field created here.
        setupRecyclerView();

        setItemClickListener();
        return rootView;
    }


    private void setupRecyclerView() {
        adapter = new CustomAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void setItemClickListener() {
        adapter.setOnItemClickListener(CustomFragment_ItemClickListener.create(this));
    }

    void onItemClick(int position, View view, CustomVO item) {
        // Opens the tapped entry's link in H5Activity as a common-problems page.
        H5Activity.start(getContext(), H5PageType.COMMON_PROBLEMS, item.getLinkUrl());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens here, before onCreateView and onResume, so presenter is set by the
        // time start is called; CustomModule passes this fragment in as the view.
        DaggerCustomComponent.builder()
                .appComponent(Application.getAppComponent())
                .customModule(new CustomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @OnClick({R.id.ll_call, R.id.ll_feedback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_call:
                // The number defaults to the bundled contact string and is replaced by the server
                // config phone whenever that value is non-null, even when it is empty.
                String phone = getString(R.string.app_config_contact_us_phone);
                if (SysConfigManager.getInstance().getConfig().getServerPhone() != null) {
                    phone = SysConfigManager.getInstance().getConfig().getServerPhone();
                }
                // Confirming dials the chosen number and closes the dialog through
                // callServicePhone; cancelling only dismisses it.
                new TwoButtonDialog(getContext(), null, getString(R.string.whether_call, phone))
                        .setConfirmListener(CustomPhoneConfirmListener.create(this, phone))
                        .setCancelListener(CustomDismissDialogListener.getInstance()).show();
                break;
            case R.id.ll_feedback:
                FeedbackActivity.start(getContext());
                break;
        }
    }

    /**
     * 呼叫客服电话
     */
    final void callServicePhone(String phone, BaseDialog d) {
        // Dials through PhoneUtil, then closes the dialog whose button triggered the call.
        PhoneUtil.dialPhone(getContext(), phone);
        d.dismiss();
    }

    @Override
    public void showCustoms(List<CustomVO> list) {
        adapter.setData(list);
    }
}
