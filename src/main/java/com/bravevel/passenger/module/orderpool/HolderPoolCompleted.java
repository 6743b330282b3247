/*
 * Drives the completed-order panel, showing the paid fare, the driver card through a nested
 * DriverHolder, and the rating area. Checking a radio button opens an EvaluatingDialog preset to
 * that button's text, and the dialog's submit goes to PoolOrderCallback.submitEvaluation. When
 * success comes back through onEvaluateSuccess, the dialog closes and a result label replaces the
 * radio group; tapping that label reopens the rating in an EvaluatedDialog. Dismissing the dialog
 * clears the check so the same choice can be picked again.
 */
package com.bravevel.passenger.module.orderpool;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.costdetail.CostDetailActivity;
import com.bravevel.passenger.module.detail.special.FeedbackTypeHelper;
import com.bravevel.passenger.module.vo.pool.PoolOrderVO;
import com.bravevel.passenger.view.dialog.EvaluatedDialog;
import com.bravevel.passenger.view.dialog.EvaluatingDialog;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.TextStyler;

import java.io.File;

public class HolderPoolCompleted {
    private final View rootView;
    private final PoolOrderCallback listener;
    private final PoolOrderFragment fragment;

    @BindView(R.id.tv_completed_money)
    TextView mTvCompletedMoney;
    @BindView(R.id.tv_please_evaluate)
    TextView tvPleaseEvaluate;
    @BindView(R.id.rg_dialog_evaluating_evaluate)
    RadioGroup rgEvaluate;
    @BindView(R.id.tv_evaluated_result)
    TextView tvEvaluateResult;

    private EvaluatingDialog evaluatingDialog;
    /**
     * Built in the constructor on the driver info sub-layout; setDriverOrder only refreshes it.
     */
    private DriverHolder driverHolder;
    private PoolOrderVO driverOrder;
    /**
     * Set by setOrderInfo; until then the call button only logs.
     */
    private PoolOrderVO orderInfo;

    public HolderPoolCompleted(View rootView, PoolOrderCallback listener, PoolOrderFragment fragment) {
        this.rootView = rootView;
        this.listener = listener;
        this.fragment = fragment;
        ButterKnife.bind(this, rootView);
        driverHolder = new DriverHolder(rootView.findViewById(R.id.ll_detail_driver_info));
        initRatingListener();
    }

    private void initRatingListener() {
        rgEvaluate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck fires this with checkedId -1, for which findViewById returns null, so
                // this guard keeps clearing from opening a dialog.
                RadioButton radioButton = (RadioButton) rootView.findViewById(checkedId);
                if (radioButton == null) {
                    Log.v("", "showEvaluatingDialog onCheckedChanged checkedId=" + checkedId);
                    return;
                }

                Log.v("", "showEvaluatingDialog onCheckedChanged isChecked=" + radioButton.isChecked());
                if (radioButton.isChecked()) {
                    showEvaluatingDialog(radioButton.getText().toString());
                }
            }
        });
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDriverOrder(PoolOrderVO vo) {
        driverOrder = vo;
        driverHolder.showOrder(driverOrder);
    }

    public void showPayMoney(String money) {
        Context context = fragment.getContext();
        // The prefix and suffix are styled at size 13 and the amount at 25, all in one TextView.
        TextStyler.create(context.getString(R.string.pay_money_prefix)).size(13, context)
                .append(money).size(25, context).append(context.getString(R.string.pay_money_suffix)).size(13, context)
                .into(mTvCompletedMoney);
    }

    @OnClick({R.id.tv_completed_need_help, R.id.ll_completed_view_details, R.id.tv_completed_share, R.id.iv_driver_info_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_driver_info_call:
                if(orderInfo == null){
                    Log.v("", "getSecretPhone onClick mOrderInfo == null");
                    break;
                }
                listener.getSecretPhone(orderInfo);
                break;
            case R.id.tv_completed_need_help:
                listener.onNeedHelp();
                break;
            case R.id.ll_completed_view_details:
                // Opens the cost details for the callback's order id, passing an empty string and
                // null for the other arguments.
                CostDetailActivity.startForOrder(fragment.getContext(), "", listener.getOrderUuid(), null);
                break;
            default:
                break;
        }
    }

    /**
     * orderInfo must be non-null. The fare is always refreshed. Sub-status 40100 changes nothing
     * else, and 40200 shows the stored rating only when it has text or a voice URL, so an empty
     * rating leaves the radio group in place.
     */
    public void setOrderInfo(PoolOrderVO orderInfo) {
        Log.v("", "setOrderInfo showEvaluatingDialog orderInfo =" + JSON.toJSONString(orderInfo));

        this.orderInfo = orderInfo;
        showPayMoney(NumberFormatUtils.formatMoney(orderInfo.getPlanFare()));
        if (orderInfo.getSubStatus() == 40100) {
            Log.v("", "setOrderInfo showEvaluatingDialog EVALUATING recordUrl=");
        } else if (orderInfo.getSubStatus() == 40200) {
            String content = orderInfo.getRateContent();
            String recordUrl = orderInfo.getVoice();
            if (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(recordUrl)) {
                showEvaluatedResult(orderInfo.getRateType(), recordUrl, content);
            }
        }
    }

    private void showEvaluatedResult(final String type, final String recordUrl, final String content) {
        Log.v("", "showEvaluatingDialog type=" + type + " recordUrl=" + recordUrl + " content=" + content);
        String evaluate = FeedbackTypeHelper.toDisplayLabel(type);
        tvEvaluateResult.setText(evaluate);
        FeedbackTypeHelper.applyTypeBackground(evaluate, tvEvaluateResult);
        tvEvaluateResult.setVisibility(View.VISIBLE);
        rgEvaluate.setVisibility(View.GONE);
        tvPleaseEvaluate.setVisibility(View.GONE);

        // The listener captures this call's values, so each call replaces what the label reopens.
        tvEvaluateResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluatedDialog evaluatedDialog = new EvaluatedDialog(fragment.getContext());
                evaluatedDialog.setOutsideCancelable(true);
                evaluatedDialog.show();
                evaluatedDialog.setData(type, recordUrl, content);
            }
        });
    }


    private void showEvaluatingDialog(String typeName) {
        // A second check while a dialog is open does nothing; that dialog's dismiss still clears
        // the group.
        if (evaluatingDialog == null || !evaluatingDialog.isShowing()) {
            evaluatingDialog = new EvaluatingDialog(fragment.getContext(), new EvaluatingDialog.OnEvaluateListener() {
                @Override
                public void onEvaluated(String typeName, String content, File file) {
                    Log.v("", "showEvaluatingDialog onSubmit typeName=" + typeName + ", content=" + content + ", file=" + file);
                    listener.submitEvaluation(typeName, content, file);
                }
            });
            // Clearing on dismiss triggers the checked-change listener again with -1, which the
            // null guard absorbs.
            evaluatingDialog.setOnDismissListener(this::clearRatingCheck);
            evaluatingDialog.setOutsideCancelable(true);
            evaluatingDialog.setBackCancelable(true);
            evaluatingDialog.show();
            // selectTag runs after show(), preselecting the tag named by the tapped button's text.
            if (!TextUtils.isEmpty(typeName)) {
                evaluatingDialog.selectTag(typeName);
            }
        }
    }

    private void clearRatingCheck(DialogInterface dialog) {
        rgEvaluate.clearCheck();
    }

    /**
     * Closes any open dialog first, then swaps the rating controls for the result label; a null
     * dialog is skipped.
     */
    void onEvaluateSuccess(String type, String recordUrl, String content) {
        Log.v("", "evaSuccess set showEvaluatingDialog type=" + type + " recordUrl=" + recordUrl + " content=" + content);

        if (evaluatingDialog != null) {
            evaluatingDialog.close();
        }
        showEvaluatedResult(type, recordUrl, content);
    }
}
