/*
 * Runs the recharge screen: the user picks a preset amount from a three-column grid or types one,
 * picks a pay method from a list, and taps pay. Preset amounts and default pay methods are filled
 * in locally in onCreateView. They are replaced when the presenter delivers server lists through
 * showRechargeItems and showPayTypeItems. The amount state is shared by the text watcher, the grid
 * click handler and validateMoney, which prefers typed text over the grid choice. onAttach must
 * inject the presenter before onCreateView uses it, and the presenter's pay events later call
 * stop, onPayCancelled or loadPayTypeOptions.
 */
package com.bravevel.passenger.module.wallet.recharge;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.PayMethod;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.RechargeEntity;
import com.bravevel.passenger.event.EventPayload;
import com.bravevel.passenger.module.wallet.recharge.adapter.PayTypeAdapter;
import com.bravevel.passenger.module.wallet.recharge.adapter.RechargeMoneyAdapter;
import com.bravevel.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RechargeFragment extends NetworkAwareFragment implements RechargeContract.View2 {
    private RechargeMoneyAdapter rechargeAdapter;
    private PayTypeAdapter payTypeAdapter;


    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.payRecyclerView)
    RecyclerView payRecyclerView;
    @BindView(R.id.tv_btn_pay)
    TextView tvBtnPay;
    @Inject
    RechargePresenter presenter;
    Unbinder unbinder;

    /**
     * Set by the pay list click handler, and overwritten from the adapter's selected position on
     * every pay tap.
     */
    private PayMethod selectedPayType;
    //充值金额
    private float selectedMoney;
    //点击时候的充值金额
    private float selectedRechargeAmount = -1;

    /**
     * Display rows built by buildPayTypeItems, which only appends, so any caller replacing the
     * rows must clear this list first.
     */
    private List<PayTypeItem> payTypeItems = new ArrayList<>();
    /**
     * Holds the default entries from PayTypeEntity.getDefaultList; server results go straight into
     * payTypeItems and leave this list untouched.
     */
    List<PayTypeEntity> payTypeEntities = new ArrayList<PayTypeEntity>();


    /**
     * One row of the pay list: an icon, the label as received, and the PayMethod that
     * onViewClicked switches on.
     */
    public class PayTypeItem {
        public int iconRes;
        public String payTypeName;
        public PayMethod payType;

        PayTypeItem(int iconRes, String payTypeName, PayMethod payType) {
            this.iconRes = iconRes;
            this.payTypeName = payTypeName;
            this.payType = payType;
        }
    }

    public static RechargeFragment newInstance() {
        Bundle args = new Bundle();
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recharge, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Runs before presenter.init, so the grid and the pay list exist before the presenter
        // registers for pay events.
        setupMoneyList();
        presenter.init();

        return rootView;
    }

    private void setupMoneyList() {
        rechargeAdapter = new RechargeMoneyAdapter(getContext());
        // Three columns, so the six presets fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener((position, view, item) -> onRechargeSelected(position, view, item));

        editMoney.clearFocus();
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit, including the programmatic clear in start, drops the grid selection
                // and resets the button label. This way a typed amount and a preset amount never
                // both count.
                rechargeAdapter.setSelectedPosition(-1);
                selectedRechargeAmount = -1;
                tvBtnPay.setText("支付");
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // a leading zero followed by another digit is cut back to the zero
                if (s.toString().length() == 2 && s.toString().startsWith("0")) {
                    // For "05", the length is 2 with a leading zero, so the field becomes "0" and
                    // the cursor moves to position 1; this setText runs the watcher again.
                    editMoney.setText(s.subSequence(0, 1));
                    editMoney.setSelection(s.subSequence(0, 1).length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field keeps the label reset in beforeTextChanged. Otherwise the label
                // shows the adapter's display amount for the typed number; for example, typing
                // "200" passes 200.0f to getDisplayAmount.
                if (!s.toString().isEmpty()) {
                    tvBtnPay.setText("支付(到账" + rechargeAdapter.getDisplayAmount(Float.valueOf(editMoney.getText().toString())) + "元)");
                }
            }
        });
        List<RechargeEntity> rechargeItems = new ArrayList<RechargeEntity>();
        // Presets of 100, 300, 500, 1000, 3000 and 5000, shown until showRechargeItems receives a
        // server list of at least six items.
        RechargeEntity rechargeEntity100 = new RechargeEntity("", "100", 100, 0, 0, 0, 1.0f);
        RechargeEntity rechargeEntity300 = new RechargeEntity("", "300", 300, 0, 0, 0, 1.0f);
        RechargeEntity rechargeEntity500 = new RechargeEntity("", "500", 500, 0, 0, 0, 1.0f);
        RechargeEntity rechargeEntity1000 = new RechargeEntity("", "1000", 1000, 0, 0, 0, 1.0f);
        RechargeEntity rechargeEntity3000 = new RechargeEntity("", "3000", 3000, 0, 0, 0, 1.0f);
        RechargeEntity rechargeEntity5000 = new RechargeEntity("", "5000", 5000, 0, 0, 0, 1.0f);
        rechargeItems.add(rechargeEntity100);
        rechargeItems.add(rechargeEntity300);
        rechargeItems.add(rechargeEntity500);
        rechargeItems.add(rechargeEntity1000);
        rechargeItems.add(rechargeEntity3000);
        rechargeItems.add(rechargeEntity5000);
        rechargeAdapter.setData(rechargeItems);
        RechargeEntity amount = rechargeItems.get(0);
        // This call comes back to start, which clears the amount field, and the watcher then
        // resets the grid selection. So the selection, label and stored amount must be set after
        // this call, not before it.
        presenter.onNetworkDisconnected();
        rechargeAdapter.setSelectedPosition(0);
        // The label sums gift and recharge money, so a 100 item carrying a 20 gift would read 120.
        tvBtnPay.setText("支付(到账" + NumberFormatUtils.formatRoundedInteger(amount.getMoneyGift() + amount.getMoneyRchg()) + "元)");
        // Remembered so that validateMoney can fall back to it when the field is empty.
        selectedRechargeAmount = amount.getMoneyRchg();

        setupPayTypeList();

    }

    /**
     * Same sequence as the initial selection: clear the field through the presenter, then mark the
     * position, update the label and store the item's recharge money.
     */
    private void onRechargeSelected(int position, View view, RechargeEntity item) {
        presenter.onNetworkDisconnected();
        rechargeAdapter.setSelectedPosition(position);
        tvBtnPay.setText("支付(到账" + NumberFormatUtils.formatRoundedInteger(item.getMoneyGift() + item.getMoneyRchg()) + "元)");
        selectedRechargeAmount = item.getMoneyRchg();
    }

    private void setupPayTypeList() {
        // The default list fills the pay rows before the server list arrives through
        // showPayTypeItems.
        payTypeEntities.addAll(PayTypeEntity.getDefaultList());
        buildPayTypeItems(payTypeEntities);
        payTypeAdapter = new PayTypeAdapter(getContext(), payTypeItems);
        if (payTypeEntities.size() > 0) {
            payTypeAdapter.setSelectedPosition(0);
        }
        payRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        payTypeAdapter = new PayTypeAdapter(getContext(), payTypeItems);
        payRecyclerView.setAdapter(payTypeAdapter);
        // Tapping a row records its PayMethod and moves the highlight; onViewClicked still reads
        // the choice back from the adapter's selected position.
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener<PayTypeItem>() {
            @Override
            public void onItemClick(int position, android.view.View view, PayTypeItem payTypeItem) {
                selectedPayType = payTypeItem.payType;
                payTypeAdapter.setSelectedPosition(position);
                payTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Builds a fresh component on each attach and fills presenter. This must happen before
        // onCreateView, which calls presenter methods.
        super.onAttach(context);
        DaggerRechargeComponent
                .builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the recharge list and the pay types through presenter.start.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the presenter from EventBus, undoing the init call from onCreateView, before
        // the view bindings are cleared.
        presenter.release();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts an EventPayload with code 101 and no data on the default bus, for other
        // subscribers, once this fragment is destroyed.
        EventBus.getDefault().post(new EventPayload(101, null));
    }

    @OnClick({R.id.tv_btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_pay:
                // Nothing is sent unless an amount passes validateMoney, which also sets
                // selectedMoney.
                if (!validateMoney()) {
                    return;
                }
                int payPosition = payTypeAdapter.getSelectedPosition();
                // Reads the pay choice from the adapter. An out-of-range or null row, such as
                // selected position 0 on an empty list, ends the tap silently.
                if (payPosition >= 0 && payPosition < payTypeItems.size() && payTypeItems.get(payPosition) != null) {
                    selectedPayType = payTypeItems.get(payPosition).payType;
                } else {
                    return;
                }
                // WECHAT_PAY and ALI_PAY start a presenter request; BALANCE_PAY and any other
                // method only show a toast. The money is sent as the float's string form, so 300
                // becomes "300.0".
                switch (selectedPayType) {
                    case WECHAT_PAY:
                        presenter.showMessage("" + selectedMoney);
                        break;
                    case ALI_PAY:
                        presenter.requestAlipay("" + selectedMoney);
                        break;
                    default:
                        toast("请选择支付方式");
                        break;
                }
                break;
        }
    }

    /**
     * Typed text takes priority over the grid. It must parse as an integer from 1 to 5000
     * inclusive, so "0" and "6000" are rejected with a toast and "300" sets selectedMoney to 300.
     * An empty field falls back to the grid amount unless that is still the -1 sentinel.
     */
    private boolean validateMoney() {
        String moneyStr = editMoney.getText().toString();
        if (!moneyStr.isEmpty()) {
            int minCharge = 1;
            int maxCharge = 5000;
            if (Integer.valueOf(moneyStr) < minCharge) {
                toast("单笔最低充值1" + "元");
                return false;
            }
            if (Integer.valueOf(moneyStr) > maxCharge) {
                toast("单笔最高充值" + maxCharge + "元");
                return false;
            }
            selectedMoney = Integer.valueOf(moneyStr);
            return true;
        } else if (selectedRechargeAmount != -1) {
            selectedMoney = selectedRechargeAmount;
            return true;
        } else {
            toast("请选择充值金额");

            return false;
        }
    }

    @Override
    public void showRechargeItems(List<RechargeEntity> rechargeItems) {
        // A null list, or one with fewer than six items, is ignored and leaves the current grid
        // and selection as they are.
        if (rechargeItems == null || rechargeItems.size() < 6) {
            return;
        }
        rechargeAdapter.setData(rechargeItems);
        RechargeEntity amount = rechargeItems.get(0);
        // As in setupMoneyList, the field is cleared first so the watcher's reset does not undo
        // the new selection.
        presenter.onNetworkDisconnected();
        rechargeAdapter.setSelectedPosition(0);
        tvBtnPay.setText("支付(到账" + NumberFormatUtils.formatRoundedInteger(amount.getMoneyGift() + amount.getMoneyRchg()) + "元)");
        selectedRechargeAmount = amount.getMoneyRchg();
    }

    @Override
    public void start() {
        // Clearing the field also runs the text watcher, which drops any grid selection.
        editMoney.setText("");
    }

    @Override
    public void stop() {
        // Called for the presenter's MAP_CODE_1 event; shows the success message and closes the
        // host activity.
        toastRes(R.string.recharge_success);
        getActivity().finish();
    }

    /**
     * Called for a MAP_CODE_2 event; the screen is left as it is.
     */
    @Override
    public void onPayCancelled() {
    }

    @Override
    public void loadPayTypeOptions() {
        // Reached through the presenter's MAP_CODE_3 event, and closes the host activity.
        getActivity().finish();
    }

    /**
     * Replaces the pay items with the server list. A null list leaves them empty, and the
     * adapter is refreshed either way.
     */
    @Override
    public void showPayTypeItems(List<PayTypeEntity> payTypeItems) {
        if (this.payTypeItems == null) {
            this.payTypeItems = new ArrayList<>();
        }
        this.payTypeItems.clear();
        if (payTypeItems != null) {
            buildPayTypeItems(payTypeItems);
        }
        payTypeAdapter.setData(this.payTypeItems);
        // Keeps the highlight inside the new list; for example, with position 2 selected and a
        // two-item list, it moves to 0.
        if (payTypeAdapter.getSelectedPosition() >= this.payTypeItems.size()) {
            payTypeAdapter.setSelectedPosition(0);
        }
        payTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Appends to the payTypeItems field and skips blank labels. Each label is tested in order
     * against the three substrings below, mapping to BALANCE_PAY, WECHAT_PAY and ALI_PAY with
     * matching icons. The first match wins, and labels that match none are dropped.
     */
    private void buildPayTypeItems(List<PayTypeEntity> payTypeEntities) {
        for (int i = 0; i < payTypeEntities.size(); i++) {
            String payType = payTypeEntities.get(i).getPayType();
            if (!TextUtils.isEmpty(payType)) {
                if (payType.contains("余额")) {
                    payTypeItems.add(new PayTypeItem(R.drawable.zhifu_icon_yuer, payType, PayMethod.BALANCE_PAY));
                } else if (payType.contains("微信")) {
                    payTypeItems.add(new PayTypeItem(R.drawable.zhifu_icon_weixin, payType, PayMethod.WECHAT_PAY));
                } else if (payType.contains("支付宝")) {
                    payTypeItems.add(new PayTypeItem(R.drawable.zhifu_icon_zhifubao, payType, PayMethod.ALI_PAY));
                }
            }
        }
    }
}
