/*
 * Shows one order's summary and collects a written problem description for it, which is sent to
 * the injected DescribePresenter. newInstance stores the order and its uuid in the arguments;
 * onCreateView reads them back, fills the header through bindOrder and attaches the input watcher.
 * The watcher strips inserted text that contains emoji, keeps an n/400 counter and enables the
 * submit button at eight characters or more; onClick checks the length again before submitting.
 * The presenter calls openSubmitPageType0 or openSubmitPageType1 to open the submit activity with
 * that type.
 */
package com.bravevel.passenger.module.custom.describe;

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
import android.widget.TextView;

import javax.inject.Inject;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.module.custom.submit.CustomSubmitActivity;
import com.bravevel.passenger.module.vo.CustomSelVO;
import com.bravevel.passenger.util.EmojiUtils;
import com.bravevel.utils.DateUtils;

import java.sql.Date;

public class DescribeFragment extends BaseFragment implements DescribeContract.DescribeView {

    private static final String ARG_CUSTOMSEL_VO = "KEY_CUSTOMSEL_VO";
    private static final String ARG_ORDER_UUID = "KEY_ORDER_UUID";
    private Context context;
    private View rootView;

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
    @BindView(R.id.et_advice)
    EditText etAdvice;
    @BindView(R.id.btn_advice)
    TextView btnAdvice;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private String orderUuid;
    @Inject
    DescribePresenter presenter;

    public DescribeFragment() {
    }

    /**
     * The order must be non-null, because its uuid is read here; the uuid is also stored on its
     * own and is what submitAdvice later receives.
     */
    public static DescribeFragment newInstance(CustomSelVO order) {
        DescribeFragment fragment = new DescribeFragment();
        Bundle args = new Bundle();
        args.putSerializable(DescribeFragment.ARG_CUSTOMSEL_VO, order);
        args.putString(DescribeFragment.ARG_ORDER_UUID, order.getUuid());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_describe, container, false);
        // context is cached before initData runs, because bindOrder reads strings and colors
        // through it.
        context = getContext();
        ButterKnife.bind(this, rootView);
        initData();
        initAdviceInput();
        return rootView;
    }

    private void initData() {
        orderUuid = getArguments().getString(ARG_ORDER_UUID);
        CustomSelVO order = (CustomSelVO) getArguments().getSerializable(ARG_CUSTOMSEL_VO);
        bindOrder(order);
        // Applies the same rule the watcher uses: under 8 characters the button is disabled, so an
        // empty field starts with a disabled button.
        btnAdvice.setEnabled(etAdvice.getText().length() < 8 ? false : true);
        if (TextUtils.isEmpty(etAdvice.getText())) {
            etAdvice.setText("");
        }
    }

    private void initAdviceInput() {
        etAdvice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start and count mark the range just inserted, so only new text is checked; for
                // example, typing two characters at index 3 of "abcde" gives s "abcXYde", start 3,
                // count 2 and subStr "XY".
                String subStr = s.toString().substring(start, start + count);
                Log.v("", "onTextChanged person_Name subStr=" + subStr + ", Emoji=" + EmojiUtils.containsEmoji(subStr));
                if (EmojiUtils.containsEmoji(subStr)) {
                    toast("输入格式不正确");
                    // Removes exactly the inserted range: in the example above newAdvice is "abc"
                    // + "de". setText runs this watcher again over the new text, and the cursor is
                    // put back at start, where the insertion began.
                    String oldAdvice = etAdvice.getText().toString();
                    String newAdvice = oldAdvice.substring(0, start) + oldAdvice.substring(start + count, oldAdvice.length());
                    etAdvice.setText(newAdvice);
                    Selection.setSelection(etAdvice.getEditableText(), start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the emoji removal, so the button and counter
                // follow the final text: 7 characters disables the button and shows "7/400", 8
                // enables it.
                if (s.length() >= 8) {
                    btnAdvice.setEnabled(true);
                } else {
                    btnAdvice.setEnabled(false);
                }
                tvCount.setText(s.length() + "/400");
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects presenter before the view exists, so any click that reaches onClick can call
        // presenter.submitAdvice.
        DaggerDescribeComponent.builder()
                .appComponent(Application.getAppComponent())
                .describeModule(new DescribeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void openSubmitPageType1() {
        CustomSubmitActivity.start(getContext(), 1);
    }

    @Override
    public void openSubmitPageType0() {
        CustomSubmitActivity.start(getContext(), 0);
    }

    @OnClick(R.id.btn_advice)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_advice:
                // Empty text gets its own resource message, and 1 to 7 characters fall through to
                // the second check; both guards repeat the rule behind the button's enabled state.
                if (TextUtils.isEmpty(etAdvice.getText())) {
                    toastRes(R.string.provide_feedback);
                    return;
                }
                if (etAdvice.getText().toString().length() < 8) {
                    toast("请输入8个字以上的问题描述");
                    return;
                }
                // Submits the uuid saved from the arguments together with the typed text.
                presenter.submitAdvice(orderUuid, etAdvice.getText().toString());
                break;
        }
    }

    //设置当前订单第一条基本信息
    public void bindOrder(CustomSelVO item) {
        Log.v("", "setFirst_Order item=" + (item == null ? "none" : item.getDestTitle()));
        // Returns without touching the views when the order is null or either status is 0, so the
        // header keeps its layout defaults.
        if (item == null || item.getMainStatus() == 0 || item.getSubStatus() == 0)
            return;
        tvStart.setText(item.getOriginTitle());
        tvEnd.setText(item.getDestTitle());
        // The departure time is read as epoch milliseconds and formatted with the given month,
        // day, hour and minute pattern.
        tvTime.setText(DateUtils.format(new Date(item.getDeparTime()), "M月d日 HH:mm"));
        tvType.setText(item.getLabel());
        // The defaults are the wait-reply text in the primary color, and any main or sub status
        // not listed below keeps them. For example, main 20 with sub 20400 shows order_ongoing,
        // and main 40 with sub 40200 shows order_completed in the minor aid color.
        String statusHint = context.getString(R.string.order_wait_reply);
        int color = R.color.text_primary;
        switch (item.getMainStatus()) {
            case 10:
                statusHint = context.getString(R.string.order_wait_reply);
                break;
            case 20:
                switch (item.getSubStatus()) {
                    case 20100:
                        statusHint = context.getString(R.string.order_wait_car);
                        break;
                    case 20200:
                        statusHint = context.getString(R.string.order_wait_car);
                        break;
                    case 20400:
                        statusHint = context.getString(R.string.order_ongoing);
                        break;
                    case 20300:
                        statusHint = context.getString(R.string.arrived_title);
                        break;
                    case 20500:
                        statusHint = context.getString(R.string.order_ongoing);
                        break;
                }
                break;
            case 30:
                statusHint = context.getString(R.string.order_to_pay);
                break;
            case 40:
                switch (item.getSubStatus()) {
                    case 40100:
                        statusHint = context.getString(R.string.evaluating_title);
                        break;
                    case 40200:
                        statusHint = context.getString(R.string.order_completed);
                        color = R.color.text_aid_minor;
                        break;
                }
                break;
            case 90:
                // Status 90 branches on payment: pay status 200 shows order_to_pay in the default
                // color; otherwise sub status 90301 shows closed and any other sub status shows
                // order_canceled, both in the minor aid color.
                if (item.getPayStatus() == 200) {
                    statusHint = context.getString(R.string.order_to_pay);
                } else {
                    statusHint = context.getString(item.getSubStatus() == 90301 ? R.string.closed : R.string.order_canceled);
                    color = R.color.text_aid_minor;
                }
                break;
        }
        tvStatus.setText(statusHint);
        // color holds a resource id, so it is turned into an actual color through the context
        // resources before it is applied.
        tvStatus.setTextColor(context.getResources().getColor(color));
    }

}
