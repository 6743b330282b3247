/*
 * Shows one selected trip on a lost-goods page and lets the passenger write a description, reach
 * the driver or reach support. newInstance packs the trip into the arguments, onAttach injects the
 * presenter, and onCreateView binds the views, fills the trip card and wires the text field.
 * Clicks are passed to the presenter, and this class implements the contract's view callbacks that
 * show dialogs, dial numbers or open the submit screen. The description must be at least 8
 * characters long before the button is enabled or the submit call is made.
 */
package com.bravevel.passenger.module.custom.lost;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.module.custom.submit.CustomSubmitActivity;
import com.bravevel.passenger.module.vo.CustomSelVO;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.util.EmojiUtils;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.passenger.view.dialog.LoadingDialog;
import com.bravevel.utils.DateUtils;
import com.bravevel.view.dialog.BaseDialog;

import javax.inject.Inject;

public class GoodsLostFragment extends BaseFragment implements GoodsLostContract.View {

    /**
     * Bundle keys: newInstance writes both values and setupContent reads them back, so the two
     * methods must use the same keys.
     */
    private static final String customSelKey = "KEY_CUSTOMSEL_VO";
    private static final String orderUuidKey = "KEY_ORDER_UUID";

    private Context context;
    private View rootView;
    private String orderUuid;
    /**
     * Set only in setupContent, yet onClick reads it for the call button, so clicks depend on
     * onCreateView having run first.
     */
    private CustomSelVO customSelVo;
    @BindView(R.id.et_advice)
    EditText etAdvice;
    @BindView(R.id.btn_advice)
    TextView btnAdvice;
    @BindView(R.id.sv_lost)
    ScrollView svLost;
    @BindView(R.id.ll_lost_empty)
    LinearLayout llLostEmpty;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_custom_lost_call)
    View llCustomCall;

    @Inject
    GoodsLostPresenter presenter;
    /**
     * Created by showPhoneLoading; hidePhoneLoading dismisses whichever dialog was created last,
     * so a show has to come before each hide.
     */
    private LoadingDialog phoneLoadingDialog;

    /**
     * The trip is stored whole and its uuid is stored again as a plain string; vo must not be null
     * because getUuid is called on it here.
     */
    public static GoodsLostFragment newInstance(CustomSelVO vo) {
        GoodsLostFragment fragment = new GoodsLostFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(customSelKey, vo);
        arguments.putString(orderUuidKey, vo.getUuid());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindOrderInfo resolves its strings and colors through this cached context, so it has to
        // be set before setupContent runs.
        context = getContext();
        rootView = inflater.inflate(R.layout.fragment_goods_lost, container, false);
        // Binding has to come before setupContent and setupAdviceInput, because both of them use
        // the bound views.
        ButterKnife.bind(this,rootView);
        setupContent();
        setupAdviceInput();
        return rootView;
    }

    private void setupContent() {
        llCustomCall.setVisibility(View.VISIBLE);
        orderUuid = getArguments().getString(orderUuidKey);
        customSelVo = (CustomSelVO) getArguments().getSerializable(customSelKey);
        // 1000*60*60*24 = 86,400,000 ms, which is one day. A trip that departed 25 hours ago shows
        // the empty layout in place of the form, and the trip card is bound in both cases.
        if (customSelVo.getDeparTime()<System.currentTimeMillis()-1000*60*60*24){
            llLostEmpty.setVisibility(View.VISIBLE);
            svLost.setVisibility(View.GONE);
        }else {
            llLostEmpty.setVisibility(View.GONE);
            svLost.setVisibility(View.VISIBLE);
        }

        bindOrderInfo(customSelVo);
        // The watcher only fires on later edits, so the starting state follows the same
        // 8-character rule; an empty field starts with the button disabled.
        btnAdvice.setEnabled(etAdvice.getText().length() >= 8);
    }

    private void setupAdviceInput() {
        etAdvice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int changeStart, int before, int count) {
                // The inserted text runs from changeStart for count characters. For example,
                // pasting 3 characters at position 5 gives start 5 and end 8.
                int start = changeStart, end = changeStart + count;
                String changeAfter = sequence.toString().substring(changeStart, changeStart + count);
                Log.v("", "onTextChanged person_Name subStr=" + changeAfter + ", Emoji=" +
                        EmojiUtils.containsEmoji(changeAfter));
                if (EmojiUtils.containsEmoji(changeAfter)) {
                    showMessage("输入格式不正确");

                    //过滤表情格式
                    String content = etAdvice.getText().toString();
                    // Cuts out exactly the newly inserted span and puts the cursor where it began.
                    // For example, "abc" followed by an emoji typed at 3 goes back to "abc" with
                    // the cursor at 3.
                    String newString = content.substring(0, start) + content.substring(end, content.length());
                    etAdvice.setText(newString);
                    Selection.setSelection(etAdvice.getEditableText(), start);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is the same 8-character minimum that onClick checks before submitting.
                if (editable.length() >= 8) {
                    btnAdvice.setEnabled(true);
                } else {
                    btnAdvice.setEnabled(false);
                }
                // Shows the current length against 400, for example "12/400"; this code only
                // displays the 400 and does not enforce it.
                tvCount.setText(editable.length() + "/" + 400);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the component from the app component plus a module that wraps this view. After
        // this call presenter is non-null, which every click handler needs.
        DaggerGoodsLostComponent.builder()
                .appComponent(Application.getAppComponent())
                .goodsLostModule(new GoodsLostModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_custom_lost_call, R.id.btn_advice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_custom_lost_call:
                Log.v("", "onCustomEvent onClick iv_custom_lost_call ");
                // Passes the selected trip's getEntBusiUuid and getUuid values to the presenter.
                presenter.getOrderDetail(customSelVo.getEntBusiUuid(), customSelVo.getUuid());
                break;
            case R.id.btn_advice:
                // An empty field shows a toast, fewer than 8 characters (for example 5) shows the
                // length message, and anything longer submits with the uuid taken from the
                // arguments.
                if (TextUtils.isEmpty(etAdvice.getText())) {
                    showToast(R.string.provide_feedback);
                } else {
                    if (etAdvice.getText().toString().length() < 8) {
                        showMessage("请输入8个字以上的问题描述");
                    } else {
                        presenter.submitLostGoods(orderUuid, etAdvice.getText().toString());
                    }
                }
                break;
        }
    }

    @Override
    public void showPhoneOptions(final OrderVO orderInfo) {
        if (orderInfo == null) {
            Log.v("", "getSecretPhone onClick mOrderInfo == null");
            return;
        }
        // When getOverTime is 1, the support dialog shows getVrPhoneExprTime hours, and a value of
        // 0 is shown as 24. Otherwise, when getIsVrPhoneNum is 1 the user confirms first; in any
        // other case the secret phone is requested at once.
        if (orderInfo != null && orderInfo.getOverTime() == 1) {
            new ConfirmDialog2(getContext(), null, "行程结束已超过" + (orderInfo.getVrPhoneExprTime() == 0 ? 24 : orderInfo.getVrPhoneExprTime()) + "小时，请联系客服为您处理", "取消", "联系客服")
                    .setCancelListener(BaseDialog::dismissDialog).setConfirmListener(dialog -> dismissAndCallService(dialog)).show();
        } else {
            if (orderInfo.getIsVrPhoneNum() == 1) {
                new ConfirmDialog2(getContext(), null,
                        "行程结束未超过" + (orderInfo.getVrPhoneExprTime()) + "小时，您仍可通过匿名小号直接与司机联系。", "取消", "联系司机")
                        .setCancelListener(BaseDialog::dismissDialog)
                        .setConfirmListener(dialog -> confirmOrderPhone(orderInfo, dialog)).show();
            } else {
                presenter.getSecretPhone(orderInfo);
            }
        }
    }

    /**
     * Closes the dialog, then dials the number stored in the app_config_contact_us_phone string
     * resource.
     */
    final void dismissAndCallService(BaseDialog dialog) {
        dialog.dismissDialog();
        PhoneUtil.dialPhone(getContext(), getContext().getString(R.string.app_config_contact_us_phone));
    }

    private void confirmOrderPhone(OrderVO orderInfo, BaseDialog dialog) {
        dialog.dismissDialog();
        presenter.getSecretPhone(orderInfo);
    }

    @Override
    public void showPhoneLoading() {
        phoneLoadingDialog = new LoadingDialog(getContext(), null, "隐私号码获取中...");
        phoneLoadingDialog.show();
    }

    @Override
    public void hidePhoneLoading() {
        phoneLoadingDialog.dismissDialog();
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        // The dialog can be closed by tapping outside it or pressing back; confirming closes it
        // and dials the number it received.
        new ConfirmDialog2(getContext(), "号码获取成功", phoneNumber, "取消", "呼叫")
                .setCancelListener(dialog -> dismissDialog(dialog))
                .setConfirmListener(dialog -> callPhone(phoneNumber, dialog))
                .setOutsideCancelable(true)
                .setBackCancelable(true)
                .show();
    }

    //hide dialog only
    private static void dismissDialog(BaseDialog dialog) {
        dialog.dismissDialog();
    }

    //hide dialog and call phone
    private void callPhone(String phoneNumber, BaseDialog dialog) {
        dialog.dismissDialog();
        PhoneUtil.dialPhone(getContext(), phoneNumber);
    }

    @Override
    public void openLostSubmit() {
        // Opens the submit screen with 1 here, while openFoundSubmit passes 0.
        CustomSubmitActivity.start(getContext(), 1);
    }

    @Override
    public void openFoundSubmit () {
        CustomSubmitActivity.start(getContext(), 0);
    }

    /**
     * Returns early, leaving the views as the layout set them, when the trip is null or either
     * status is 0. The text starts as order_wait_reply in text_primary, and only the cases listed
     * below change it, so mainStatus 20 with subStatus 20600 keeps those defaults.
     */
    public void bindOrderInfo(CustomSelVO orderInfo) {
        Log.v("", "setFirst_Order item=" + (orderInfo == null ? "none" : orderInfo.getDestTitle()));
        if (orderInfo == null || orderInfo.getMainStatus() == 0 || orderInfo.getSubStatus() == 0) {
            return;
        }
        tvStart.setText(orderInfo.getOriginTitle());
        tvEnd.setText(orderInfo.getDestTitle());
        tvTime.setText(DateUtils.formatTime(orderInfo.getDeparTime()));
        tvType.setText(orderInfo.getLabel());
        int statueInt = R.color.text_primary;
        String statue = context.getString(R.string.order_wait_reply);
        switch (orderInfo.getMainStatus()) {
            case 10:
                statue = context.getString(R.string.order_wait_reply);
                break;
            case 20:
                switch (orderInfo.getSubStatus()) {
                    case 20100:
                    case 20200:
                        statue = context.getString(R.string.order_wait_car);
                        break;
                    case 20300:
                        statue = context.getString(R.string.arrived_title);
                        break;
                    case 20400:
                    case 20500:
                        statue = context.getString(R.string.order_ongoing);
                        break;
                }
                break;
            case 30:
                statue = context.getString(R.string.order_to_pay);
                break;
            case 40:
                switch (orderInfo.getSubStatus()) {
                    case 40100:
                        statue = context.getString(R.string.evaluating_title);
                        break;
                    case 40200:
                        statue = context.getString(R.string.order_completed);
                        // Completed trips and closed or cancelled trips are the only cases shown
                        // in text_aid_minor.
                        statueInt = R.color.text_aid_minor;
                        break;
                }
                break;
            case 90:
                // For mainStatus 90, payStatus 200 shows the to-pay text in the primary color.
                // Otherwise subStatus 90301 shows closed and any other value shows cancelled.
                if (orderInfo.getPayStatus() == 200) {
                    statue = context.getString(R.string.order_to_pay);
                } else {
                    statue = context.getString(orderInfo.getSubStatus() == 90301 ? R.string.closed : R.string.order_canceled);
                    statueInt = R.color.text_aid_minor;
                }
                break;
        }
        tvStatus.setText(statue);
        tvStatus.setTextColor(context.getResources().getColor(statueInt));
    }
}
