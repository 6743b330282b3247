/*
 * Shows one order's complaint screen. On each resume it reads the complaint status through the
 * presenter and switches between a tag-selection form, an in-progress panel and a processed panel.
 * Tags come from a TagAdapter whose footer holds an other-reason checkbox and text box, and
 * checking one clears the other. Submitting sends the selected tag names and the free text to the
 * presenter, while the hotline row dials the service phone after a confirm dialog. Dagger sets the
 * presenter in onAttach, and the host must set orderUuid before onResume.
 */
package com.bravevel.passenger.module.needhelp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.CommentEntity;
import com.bravevel.passenger.module.needhelp.adapter.TagAdapter;
import com.bravevel.passenger.module.vo.TagVO;
import com.bravevel.passenger.util.ChineseLengthFilter;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.view.dialog.BaseDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * @description: 投诉页面
 */
public class NeedHelpFragment extends NetworkAwareFragment implements NeedHelpContract.NeedHelpView {
    /**
     * Holds the complaint tags plus the footer row for the other reason; it is built in setupViews
     * and filled by showTags.
     */
    private TagAdapter adapter;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.ll_contract)
    LinearLayout llContract;

    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.img_processing)
    ImageView imgProcessing;

    @BindView(R.id.tv_processing)
    TextView tvProcessing;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.tv_company_result)
    TextView tvCompanyResult;
    @BindView(R.id.ll_compain_has_been_processed)
    LinearLayout llCompainHasBeenProcessed;
    @BindView(R.id.ll_processing)
    LinearLayout llProcessing;
    @BindView(R.id.btn_commit)
    TextView btnCommit;

    public static final String KEY_ORDER_UUID = "KEY_ORDER_UUID";

    /**
     * Public so the hosting activity can assign it directly; the value is passed unchecked to
     * loadComplaint and submitComplaint.
     */
    public String orderUuid;
    /**
     * The number shown in tv_number and dialed by callHotline; it is set once in setupViews.
     */
    private String serverPhone;

    /**
     * Both live in the adapter's footer view, not the fragment layout, so they are found by id in
     * setupViews instead of bound.
     */
    private CheckBox checkOther;
    private EditText editReason;

    @Inject
    NeedHelpPresenterImpl presenter;

    /**
     * The argument Bundle is empty; the order UUID reaches the fragment through the public field
     * instead.
     */
    public static NeedHelpFragment newInstance() {
        Bundle args = new Bundle();
        NeedHelpFragment fragment = new NeedHelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_needhelp, container, false);
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    private void setupViews() {
        // Prefers the phone number from the system config and falls back to the app's string
        // resource only when that value is null; an empty string from the config is kept as is.
        if (SysConfigManager.getInstance().getConfig().getServerPhone() != null) {
            serverPhone = SysConfigManager.getInstance().getConfig().getServerPhone();
            tvNumber.setText(serverPhone);
        } else {
            serverPhone = getString(R.string.app_config_contact_us_phone);
            tvNumber.setText(serverPhone);
        }
        adapter = new TagAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The footer is inflated with the recycler view as its layout parent but not attached, so
        // the adapter can place it after the tag rows.
        View layoutOtherReason = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_other_edit, recyclerView, false);

        checkOther = (CheckBox) layoutOtherReason.findViewById(R.id.check_other);
        editReason = (EditText) layoutOtherReason.findViewById(R.id.edit_complain);
        checkOther.setOnCheckedChangeListener(this::onOtherChecked);
        layoutOtherReason.findViewById(R.id.otherReason_ll).setOnClickListener(this::toggleOtherReason);
        adapter.addFooterView(layoutOtherReason);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, itemView, item) -> onTagClicked(position, itemView, item));
        // Caps the free text at 200, as measured by ChineseLengthFilter.
        editReason.setFilters(new InputFilter[]{new ChineseLengthFilter(200)});
    }

    /**
     * Checking other clears every tag selection and shows the text box. Unchecking only hides the
     * box, so typed text stays in it and onClick still passes it to submitComplaint.
     */
    final void onOtherChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.resetChecked();
            adapter.notifyDataChanged();
            editReason.setVisibility(View.VISIBLE);
        } else {
            editReason.setVisibility(View.GONE);
        }
    }

    /**
     * Lets a tap anywhere on the footer row toggle the checkbox, which in turn fires
     * onOtherChecked.
     */
    private void toggleOtherReason(View itemView) {
        checkOther.setChecked(!checkOther.isChecked());
    }

    /**
     * Keeps tags and the other reason exclusive: other is unchecked first, then the tapped tag is
     * toggled.
     */
    private void onTagClicked(int position, View itemView, TagVO item) {
        checkOther.setChecked(false);
        adapter.toggleChecked(position, itemView, item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView and onResume, so the presenter is set before any resume or
        // click uses it; the module receives this fragment as the view.
        DaggerNeedHelpComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new NeedHelpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status is reloaded on every resume, for example after returning from the phone
        // dialer.
        presenter.start();
        presenter.loadComplaint(orderUuid);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @OnClick({R.id.ll_contract, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_contract:
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getContext(),
                        getString(R.string.call_customer_hot, serverPhone), null);
                twoButtonDialog.setCancelListener(dialog -> {
                    dialog.dismiss();
                });
                twoButtonDialog.setConfirmListener(dialog -> {
                    callHotline(dialog);
                });
                twoButtonDialog.show();
                break;
            case R.id.btn_commit:
                // An empty string means no tag is selected.
                String messgae = adapter.selectedTagNames();
                // Validation works as follows: with no tags and other unchecked, least_one_tag is
                // shown. With other checked and an empty box, input_complain_reason is shown. Tags
                // alone pass, and the box text, possibly empty, is sent as the reason.
                if (messgae.isEmpty() && !checkOther.isChecked()) {
                    toast(R.string.least_one_tag);
                    break;
                }

                if (checkOther.isChecked() && editReason.getText().toString().isEmpty()) {
                    toast(R.string.input_complain_reason);
                    break;

                }
                presenter.submitComplaint(orderUuid, messgae, editReason.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is dismissed first so it does not remain open behind the dialer.
     */
    private void callHotline(BaseDialog dialog) {
        dialog.dismiss();
        PhoneUtil.dialPhone(getContext(), serverPhone);
    }

    @Override
    public void showTags(List<TagVO> tags) {
        // Shows the tag list, hides the progress panel and replaces the adapter's tags with the
        // loaded list.
        recyclerView.setVisibility(View.VISIBLE);
        llProcessing.setVisibility(View.GONE);
        adapter.setAll(tags);
    }

    @Override
    public void showComplaintStatus(CommentEntity complaint) {
        // 1, 2: being processed; 3: processed; 4: no complaint yet
        int status = complaint == null ? 4 : complaint.getStatus();

        switch (status) {
            case 1:
            case 2:
                tvCompanyTitle.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                llProcessing.setVisibility(View.VISIBLE);
                llCompainHasBeenProcessed.setVisibility(View.GONE);
                // Shows the remark when contents is null or empty.
                tvComplaint.setText(TextUtils.isEmpty(complaint.getContents()) ?
                        complaint.getRemark() : complaint.getContents());
                tvProcessing.setText(getString(R.string.complain_status_doing));
                btnCommit.setVisibility(View.GONE);
                break;

            case 3:
                // Only the processed case sets this image, so for statuses 1 and 2 imgProcessing
                // keeps whatever the layout gives it.
                imgProcessing.setImageResource(R.drawable.help_yichuli);
                tvCompanyTitle.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                llProcessing.setVisibility(View.VISIBLE);
                llCompainHasBeenProcessed.setVisibility(View.VISIBLE);
                tvProcessing.setText(getString(R.string.complain_status_done));
                tvComplaint.setText(TextUtils.isEmpty(complaint.getContents()) ?
                        complaint.getRemark() : complaint.getContents());
                // A null result is shown as an empty string.
                tvCompanyResult.setText(complaint.getResult() == null ? "" : complaint.getResult());
                btnCommit.setVisibility(View.GONE);
                break;

            case 4:
                tvCompanyTitle.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                llProcessing.setVisibility(View.GONE);
                tvCompanyResult.setVisibility(View.GONE);
                btnCommit.setVisibility(View.VISIBLE);
                // Tags are loaded only when no complaint exists; in the other states the list
                // stays hidden.
                presenter.loadTags();
                break;

            default:
                break;
        }
    }

    @Override
    public void showComplaintReceived(String reason) {
        recyclerView.setVisibility(View.GONE);
        llProcessing.setVisibility(View.VISIBLE);
        tvProcessing.setText(getString(R.string.complain_status_doing));
        tvComplaint.setText(reason);
        btnCommit.setVisibility(View.GONE);
        toast(R.string.receive_complain);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
