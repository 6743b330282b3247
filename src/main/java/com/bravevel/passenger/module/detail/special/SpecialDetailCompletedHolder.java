/*
 * Drives the panel shown once a ride is completed. It prints the paid amount, binds the driver
 * card through DriverInfoHolder, and switches between a rating RadioGroup and a read-only result
 * label according to the order's sub-status. SpecialDetailFragment feeds it through setDriver and
 * setOrder, and ButterKnife fills the annotated views in the constructor before any listener is
 * attached. Picking a rating, or loading an order with sub-status 40100, opens an EvaluatingDialog
 * whose result goes to the presenter's showFile. When the presenter reports success, the fragment
 * calls onEvaluationSuccess, which replaces the radio group with the result label and closes the
 * dialog.
 */
package com.bravevel.passenger.module.detail.special;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.OrderEvaluationEntity;
import com.bravevel.passenger.module.costdetail.CostDetailActivity;
import com.bravevel.passenger.module.detail.DriverInfoHolder;
import com.bravevel.passenger.module.vo.DriverVO;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.view.dialog.EvaluatedDialog;
import com.bravevel.passenger.view.dialog.EvaluatingDialog;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.TextStyler;
import com.bravevel.view.dialog.BaseDialog;

import java.io.File;

public class SpecialDetailCompletedHolder {
    @BindView(R.id.tv_completed_money)
    TextView mTvCompletedMoney;
    /**
     * Wraps the ll_detail_driver_info subview of this panel; setDriver passes each DriverVO to it.
     */
    private DriverInfoHolder driverInfoHolder;
    @BindView(R.id.rg_dialog_evaluating_evaluate)
    RadioGroup rgEvaluate;
    @BindView(R.id.tv_evaluated_result)
    TextView tvEvaluateResult;
    /**
     * Root view of this panel: setVisible toggles it, and the radio listener looks up checked
     * buttons inside it.
     */
    private final View view;
    private final SpecialDetailPresenter presenter;
    private final SpecialDetailFragment fragment;
    /**
     * The last rating dialog created, kept so showEvaluating can avoid stacking a second one and
     * onEvaluationSuccess can close it; null until the first showEvaluating call.
     */
    private EvaluatingDialog evaluatingDialog;
    /**
     * driver and order are set by setDriver and setOrder and read by onClick and callDriver, so
     * both must be set before the call button or the view-details row is tapped.
     */
    private DriverVO driver;
    private OrderVO order;

    public SpecialDetailCompletedHolder(View view, SpecialDetailPresenter presenter,
                                        SpecialDetailFragment fragment) {
        this.view = view;
        this.presenter = presenter;
        this.fragment = fragment;

        // Binding must run before bindListeners, because that method reads rgEvaluate, which stays
        // null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        driverInfoHolder = new DriverInfoHolder(view.findViewById(R.id.ll_detail_driver_info));
        bindListeners();

    }


    private void bindListeners() {
        rgEvaluate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id comes from the group's own child, and the button's visible text
                // becomes the tag that EvaluatingDialog.selectTag preselects.
                RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
                showEvaluating(radioButton.getText().toString());
            }
        });
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDriver(DriverVO vo) {
        this.driver = vo;
        driverInfoHolder.bindDriver(vo);
    }

    public void setPaidMoney(String paidMoney) {
        Context context = fragment.getContext();
        // The amount is styled at size 25 between a prefix and a suffix at size 13, so the number
        // stands out. For example, paidMoney "35.00" renders as the small prefix, a large 35.00,
        // then the small suffix.
        TextStyler.of(context.getString(R.string.pay_money_prefix))
                .size(13, context)
                .append(paidMoney)
                .size(25, context)
                .append(context.getString(R.string.pay_money_suffix))
                .size(13, context)
                .into(mTvCompletedMoney);
    }

    @OnClick({
            R.id.iv_driver_info_call,
            R.id.tv_completed_need_help,
            R.id.ll_completed_view_details,
            R.id.tv_completed_share
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_driver_info_call:
                // Once past the window, the driver is no longer offered. The text states the
                // window as getVrPhoneExprTime hours, falling back to 24 when that value is 0 (0
                // gives 24, 12 gives 12), and confirming dials customer service.
                if (order.getOverTime() == 1) { // 行程结束已超时
                    new TwoButtonDialog(fragment.getContext(),
                            null, "行程结束已超过"
                            + (order.getVrPhoneExprTime() == 0 ? 24 : +order.getVrPhoneExprTime())
                            + "小时，请联系客服为您处理",
                            "取消", "联系客服").setCancelListener(BaseDialog::close)
                            .setConfirmListener(this::callCustomerService).show();
                } else {
                    // Within the window, an available anonymous number goes through a confirm
                    // dialog whose confirm button runs callDriver; otherwise the driver's phone is
                    // dialed without any dialog.
                    if (order.getIsVrPhoneNum() == 1) { // 匿名小号可用
                        new TwoButtonDialog(fragment.getContext(),
                                null,
                                "行程结束未超过"
                                        + order.getVrPhoneExprTime() + "小时，您仍可通过匿名小号直接与司机联系。",
                                "取消", "联系司机").setCancelListener(BaseDialog::close)
                                .setConfirmListener(this::callDriver).show();
                    } else {
                        // 直接拨打司机电话
                        PhoneUtil.dialPhone(fragment.getContext(), driver.getPhone());
                    }
                }
                break;

            case R.id.tv_completed_need_help:
                presenter.needHelp();
                break;

            case R.id.ll_completed_view_details:
                CostDetailActivity.startForOrder(fragment.getContext(),
                        order.getBusiUuid(),
                        order.getUuid(),
                        null);
                break;

        }
    }

    /**
     * Closes the dialog first, then dials the number held in the app_config_contact_us_phone
     * string resource.
     */
    void callCustomerService(BaseDialog dialog) {
        dialog.close();
        PhoneUtil.dialPhone(fragment.getContext(),
                fragment.getContext().getString(R.string.app_config_contact_us_phone));
    }

    void callDriver(BaseDialog dialog) {
        dialog.close();
        PhoneUtil.dialPhone(fragment.getContext(), driver.getPhone());
    }

    /**
     * Stores the order for later clicks and shows its actual fare rounded by
     * formatRoundedMoneyOrZero. It then picks the evaluation UI by sub-status: 40100 opens the
     * rating dialog with nothing preselected, and 40200 shows the stored comment only if the order
     * carries one. Any other sub-status leaves both widgets as they are.
     */
    public void setOrder(OrderVO vo) {
        order = vo;
        setPaidMoney(NumberFormatUtils.formatRoundedMoneyOrZero(vo.getActualFare().doubleValue()));


        if (vo.getSubStatus() == 40100) { // 待评价
            Log.v("SpecialDetailCompletedHolder", "setOrderInfo EVALUATING recordUrl=");
            // The cast selects the String parameter; TextUtils.isEmpty(null) is true, so no tag is
            // preselected.
            showEvaluating((String) null);

        } else if (vo.getSubStatus() == 40200) { // 已评价
            OrderEvaluationEntity entity = vo.getComment();
            Log.v("SpecialDetailCompletedHolder", "setOrderInfo recordUrl="
                    + (entity == null ? null : entity.getVoice()));
            if (entity != null) {
                showEvaluated(entity.getRateType(), entity.getVoice(), entity.getContent());
            }
        }
    }

    /**
     * Switches from rating input to the result. The label text and background come from
     * FeedbackTypeHelper using the display label, while a tap opens EvaluatedDialog with the raw
     * type, voice URL and content captured here. Each call replaces the previous click listener on
     * the label.
     */
    private void showEvaluated(final String type, final String recordUrl, final String content) {
        Log.v("SpecialDetailCompletedHolder", "evaluated"
                + " type=" + type
                + " recordUrl=" + recordUrl
                + " content=" + content);

        final String label = FeedbackTypeHelper.toDisplayLabel(type);
        tvEvaluateResult.setText(label);
        FeedbackTypeHelper.applyTypeBackground(label, tvEvaluateResult);

        tvEvaluateResult.setVisibility(View.VISIBLE);
        rgEvaluate.setVisibility(View.GONE);
        tvEvaluateResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluatedDialog dialog = new EvaluatedDialog(fragment.getContext());
                dialog.setCancelable(true);
                dialog.show();
                dialog.setData(type, recordUrl, content);
            }
        });
    }

    /**
     * Opens a fresh rating dialog only when none exists or the previous one is no longer showing.
     * For example, a second radio check while the dialog is open neither reopens it nor changes
     * its selected tag. The dialog's result is forwarded unchanged to presenter.showFile.
     */
    private void showEvaluating(final String selectedTag) {
        if (evaluatingDialog == null || !evaluatingDialog.isShowing()) {
            evaluatingDialog = new EvaluatingDialog(fragment.getContext(),
                    new EvaluatingDialog.OnEvaluateListener() {
                        @Override
                        public void onEvaluated(String type, String content, File recordFile) {
                            presenter.showFile(type, content, recordFile);
                        }
                    });
            evaluatingDialog.setCancelable(true);
            evaluatingDialog.show();
            if (!TextUtils.isEmpty(selectedTag)) {
                evaluatingDialog.selectTag(selectedTag);
            }
        }
    }

    /**
     * Called by the fragment once the presenter reports a saved rating; it shows the result first,
     * then closes the dialog if one was ever created.
     */
    void onEvaluationSuccess(String type, String recordUrl, String content) {
        Log.v("SpecialDetailCompletedHolder", "evaSuccess set "
                + "     type=" + type
                + " recordUrl=" + recordUrl
                + " content=" + content);

        showEvaluated(type, recordUrl, content);
        if (evaluatingDialog != null) {
            evaluatingDialog.close();
        }
    }
}
