/*
 * Shows the user's gold balance, the shipping address used for prizes, and a paged list of won
 * prizes, all filled in by an injected presenter through the FuBagView callbacks. Dagger injection
 * in onAttach runs before onCreateView, so the presenter exists when the adapter is built around
 * it. The presenter is subscribed in onResume and unsubscribed in onPause, so data callbacks
 * arrive only while the fragment is resumed. Clicks open the invite page, the gold record screen,
 * or an address dialog, and the dialog saves through the presenter by either adding or updating
 * the address.
 */
package com.bravevel.passenger.module.award.fubag;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.common.H5ShareActivity;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.data.entity.PrizeEntity;
import com.bravevel.passenger.data.entity.ReceiAddrEntity;
import com.bravevel.passenger.data.params.UserLocationParams;
import com.bravevel.passenger.message.AlertMessages;
import com.bravevel.passenger.module.award.goldbill.GoldBillActivity;
import com.bravevel.passenger.util.config.AlertManager;
import com.bravevel.passenger.util.config.ConfigHolder;
import com.bravevel.passenger.util.config.RuleConfig;
import com.bravevel.passenger.view.dialog.AwardAddressDialog;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.view.dialog.BaseDialog;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.List;

import javax.inject.Inject;

public class FuBagFragment extends BaseFragment implements FuBagContract.FuBagView {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_fubag_gold_num)
    TextView tvGoldNum;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiName;
    @BindView(R.id.tv_receive_mobile)
    TextView tvReceiMobile;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiAddress;
    @BindView(R.id.tv_receive_modify)
    TextView tvReceiModify;
    @BindView(R.id.recycler_view_bill)
    ExRefreshView recyclerBill;
    @BindView(R.id.ll_bubag_no_bill)
    LinearLayout llEmpty;
    /**
     * Built in initViews with the presenter, so it depends on injection having already run.
     */
    PrizeAdapter adapter;
    @Inject
    FuBagPresenter presenter;
    /**
     * The latest balance from showGoldNum; it stays 0 until the first callback and is passed on to
     * the gold record screen.
     */
    private double goldNum;
    /**
     * Null means the user has no saved address; the dialog receives it to prefill its fields.
     */
    private ReceiAddrEntity receiveAddress;
    private AwardAddressDialog addressDialog;
    @Inject
    UserLocationParams locationParams;
    @Inject
    PreferenceHelper userInfo;


    public static FuBagFragment newInstance() {

        Bundle args = new Bundle();

        FuBagFragment fragment = new FuBagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fubag, container, false);
        // Binding has to come before initUi, because initViews reads headView and recyclerBill.
        ButterKnife.bind(this, rootView);
        initUi();
        initRefresh();
        return rootView;
    }

    private void initUi() {
        initViews();
    }

    private void initViews() {
        headView.getMainView().setBackground(null);
        headView.getViewLine().setVisibility(View.GONE);
        headView.getLeftView().setImageDrawable(getResources().getDrawable(R.drawable.head_left_white));
        headView.getTitleView().setTextColor(getResources().getColor(R.color.app_white));

        adapter = new PrizeAdapter(this, presenter);
        recyclerBill.setAdapter(adapter);
        recyclerBill.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter gets a no-op handler, so tapping a prize does nothing.
        adapter.setOnItemClickListener(FuBagFragment::bindPrizeItem);
    }

    // Prize items have no click action
    static void bindPrizeItem(int i, View view, PrizeEntity prizeVO) {
    }

    private void initRefresh() {
        // Pull-to-refresh reloads the list, and the presenter answers through showPrizes;
        // load-more asks for the next page, which arrives through appendPrizes.
        recyclerBill.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The module receives this fragment as the view the presenter reports to.
        DaggerFuBagComponent.builder()
                .appComponent(Application.getAppComponent())
                .fuBagModule(new FuBagModule(this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("FuBagFragment","onResume");
        // Paired with unsubscribe in onPause, so the presenter's work is active only while the
        // fragment is resumed.
        this.presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_invite_friend, R.id.tv_fubag_gold_record, R.id.tv_receive_modify})
    public void onClick(View view) {
        // Clicks that isFastClick flags are dropped, on top of the debouncing in the view binding.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_invite_friend:
                RuleConfig config = ConfigHolder.getInstance().getRuleConfig();
                // The invite page opens only when the rule config exists and has a non-empty
                // invite URL.
                if(config!=null && !TextUtils.isEmpty(config.getInviteUrl())) {
                    Log.v("", "onClick tv_menu_share share_uuid=" + RetrofitRequestTool.getUuid(userInfo));
                    try {
                        StringBuilder sb = new StringBuilder(config.getInviteUrl());
                        sb.append("?")
                                .append("adcode=")
                                .append(locationParams.getLocParamsBuilder().get("adcode"))
                                .append("&token=").append(RetrofitRequestTool.getToken(userInfo))
                                .append("&uuid=").append(RetrofitRequestTool.getUuid(userInfo));
                        H5ShareActivity.start(getContext(), H5PageType.TELL_FRIEND, sb.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    // A missing config shows an alert and a toast asking the user to try again
                    // later.
                    AlertManager.getInstance().show(AlertMessages.configMissing());
                    showToast("获取数据失败,请稍后重试");
                }
                break;
            case R.id.tv_fubag_gold_record:
                GoldBillActivity.start(getContext(), goldNum);
                break;
            case R.id.tv_receive_modify:
                showAddressDialog();
                break;
        }
    }

    private void showAddressDialog() {
        // The dialog gets the current address, which may be null, and calls saveAddress with the
        // edited entity.
        addressDialog = new AwardAddressDialog(this, receiveAddress, this::saveAddress);
        // Cancel closes the dialog through close(), while confirm uses dismiss.
        addressDialog.setCancelListener(FuBagFragment::hideDialog).setConfirmListener(BaseDialog::dismiss);
        addressDialog.show();
    }

    /**
     * An empty or null uuid means the address has never been saved, so a new one is added;
     * otherwise the address with that uuid is updated with the new name, mobile and address.
     */
    final void saveAddress(ReceiAddrEntity addressEntity) {
        String uuid = addressEntity.getUuid();

        if (TextUtils.isEmpty(uuid)) {
            presenter.addAddress(addressEntity.getName(), addressEntity.getMobile(), addressEntity.getAddress());
        } else {
            presenter.updateAddress(addressEntity.getUuid(), addressEntity.getName(), addressEntity.getMobile(), addressEntity.getAddress());
        }

    }

    static void hideDialog(BaseDialog dialog) {
        dialog.close();
    }

    @Override
    public void showReceiveAddress(ReceiAddrEntity addressEntity) {
        this.receiveAddress = addressEntity;
        if (addressEntity == null) {
            tvReceiModify.setText("新增");
        } else {
            tvReceiModify.setText("编辑");
            fillAddress(addressEntity);
        }
    }

    @Override
    public void showGoldNum(double goldNum) {
        this.goldNum = goldNum;
        // The raw value is kept for the gold record screen, and only the shown text is formatted.
        tvGoldNum.setText(NumberFormatUtils.formatMoney(goldNum));
    }

    @Override
    public void showPrizes(List<PrizeEntity> vos) {
        Log.v("FuBagPresenter", "setList refresh vos=" + vos);
        // An empty first page shows the empty placeholder; a non-empty one resets the no-more flag
        // and replaces the adapter's data.
        if (vos.size() <= 0) {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerBill.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            recyclerBill.setVisibility(View.VISIBLE);
            recyclerBill.setNoMore(false);
            adapter.setData(vos);
        }
    }

    @Override
    public void appendPrizes(List<PrizeEntity> prizes) {
        // An empty page marks the list as having no more items; otherwise the items are appended
        // and loading can continue.
        if (prizes.size() <= 0) {
            recyclerBill.setNoMore(true);
        } else {
            recyclerBill.setNoMore(false);
            adapter.addData(prizes);
        }
    }

    private void fillAddress(ReceiAddrEntity receiveAddress) {
        if (receiveAddress != null) {
            tvReceiName.setText(receiveAddress.getName());
            tvReceiMobile.setText(receiveAddress.getMobile());
            tvReceiAddress.setText(receiveAddress.getAddress());
        }
    }


    /**
     * Builds the prize rules text and shows it in a one-button dialog; the contact number is the
     * configured server phone, or a fixed number if that phone is null or empty.
     */
    public void showRulesDialog() {

        String serverPhone = null;
        if (SysConfigManager.getInstance().getConfig().getServerPhone() != null) {
            serverPhone = SysConfigManager.getInstance().getConfig().getServerPhone();
        }
        String ruleStr;

        if (TextUtils.isEmpty(serverPhone)) {
            ruleStr = "1、当您中奖后，兑换专员会按照您填写的收货地址进行发货，请确保您填写的地址有效\n" +
                    "2、一等奖需要到指定颁奖场地领取\n" +
                    "3、如果对兑奖流程有疑问，请致电 " +
                    "4000 000 000";
        } else {
            ruleStr = "1、当您中奖后，兑换专员会按照您填写的收货地址进行发货，请确保您填写的地址有效\n" +
                    "2、一等奖需要到指定颁奖场地领取\n" +
                    "3、如果对兑奖流程有疑问，请致电 " +
                    serverPhone;
        }
        ConfirmDialog2 ruleDialog = new ConfirmDialog2(getContext(), "温馨提示", ruleStr, "", "我知道了");
        ruleDialog.setCancelListener(FuBagFragment::dismissDialog).setConfirmListener(FuBagFragment::closeDialog);
        ruleDialog.show();
        // Left gravity aligns the numbered rule lines to the left.
        ruleDialog.getContentView().setGravity(Gravity.LEFT);
    }

    /**
     * Both this handler and closeDialog only dismiss the dialog.
     */
    private static void dismissDialog(BaseDialog rulesDialog) {
        rulesDialog.dismiss();
    }

    private static void closeDialog(BaseDialog rulesDialog) {
        rulesDialog.dismiss();
    }
}
