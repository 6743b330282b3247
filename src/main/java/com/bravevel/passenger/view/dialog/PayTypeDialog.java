/*
 * Builds a full-width sheet at the bottom of the screen. It works out the amount, maps each pay
 * type label to a PayMethod row for PayTypeAdapter and remembers the method of the last tapped
 * row. Confirm turns that method into the PayType of the same name and sends it with the order
 * uuid; cancel only calls back. setPayInfo may later replace the amount text and the balance.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.PayMethod;
import com.bravevel.passenger.constant.PayType;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.pool.PoolOrderVO;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.utils.ToastUtils;
import com.bravevel.view.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Carpool pay sheet: the amount (the order's fare and thank fee, or the thank fee alone without an
 * order), the pay type rows, confirm and cancel. Confirm reports the chosen type and the order uuid.
 */
public class PayTypeDialog extends BaseDialog {

    private SkipBackCallback skipBackCallback;
    private List<PayDialog.PayTypeItem> items = new ArrayList<>();
    private PayTypeAdapter adapter;
    /**
     * Null until a row is tapped; confirm checks it.
     */
    private PayMethod selected;

    public PayTypeDialog(Context context, PoolOrderVO order, double thankFare, List<PayTypeEntity> payTypes, PayTypeCallback callback) {
        super(context, R.layout.dialog_pay_type);
        setWidth(ScreenUtil.getScreenWidth(context));
        getWindow().setGravity(Gravity.BOTTOM);
        // An order with fare 20 and thank fee 5 gives 25; without an order the amount is thankFare
        // alone.
        double amount = order == null ? thankFare : order.getPlanFare() + order.getThankFee();
        setText(R.id.tv_pay_amount, NumberFormatUtils.formatRoundedMoneyOrZero(amount) + "元");
        // An empty or missing list falls back to the defaults, which go through the same matching.
        if (payTypes == null || payTypes.size() == 0)
            payTypes = PayTypeEntity.getDefaultList();
        // The label picks the method, as in PayDialog; labels matching none are left out.
        for (PayTypeEntity entity : payTypes) {
            String label = entity.getPayType();
            if (label == null) continue;
            // The first match wins, so a label containing both 余额 and 微信 becomes a balance row.
            if (label.contains("余额"))
                items.add(new PayDialog.PayTypeItem(R.drawable.zhifu_icon_yuer, label, PayMethod.BALANCE_PAY));
            else if (label.contains("微信"))
                items.add(new PayDialog.PayTypeItem(R.drawable.zhifu_icon_weixin, label, PayMethod.WECHAT_PAY));
            else if (label.contains("支付宝"))
                items.add(new PayDialog.PayTypeItem(R.drawable.zhifu_icon_zhifubao, label, PayMethod.ALI_PAY));
            else if (label.contains("现金"))
                items.add(new PayDialog.PayTypeItem(R.drawable.zhifu_icon_xinyongka, label, PayMethod.CASH_PAY));
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_pay_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Balance starts at 0, so until setPayInfo supplies the real one the balance row shows 0
        // and, for any positive amount, the shortfall note.
        adapter = new PayTypeAdapter(context, items, 0, amount, null);
        adapter.setOnItemClickListener(R.id.lay_item, (position, view, item) -> {
            selected = item.payType;
            adapter.setSelectedPosition(position);
        });
        recyclerView.setAdapter(adapter);
        // Taken once here; with no order, confirm reports a null uuid.
        String orderUuid = order == null ? null : order.getUuid();
        setButtonListener(R.id.tv_pay_confirm, d -> {
            // With nothing chosen, confirm only shows a hint and calls nothing.
            if (selected == null)
                ToastUtils.getInstance().show(getContext().getString(R.string.select_pay_type_hint));
            else
                callback.onSelected(PayType.valueOf(selected.name()), orderUuid);
        });
        setButtonListener(R.id.tv_pay_cancel, d -> callback.onCancel());
        // With a skip-back callback the back key asks it instead of closing the sheet.
        setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || skipBackCallback == null)
                return false;
            // Both the down and the up are consumed, yet the callback runs once, on the up.
            if (event.getAction() == KeyEvent.ACTION_UP)
                skipBackCallback.onSkipBack();
            return true;
        });
    }

    /**
     * Shows the fare of the cost details and the text below it.
     */
    public void setPayInfo(CostVO costVO, String info) {
        // Only the text changes; the adapter still compares the balance with the amount from the
        // constructor.
        setText(R.id.tv_pay_amount, NumberFormatUtils.formatRoundedMoneyOrZero(costVO.getTotalFare()) + "元");
        setText(R.id.tv_pay_info, info);
        adapter.setBalance(costVO.getBalance());
    }

    public void setSkipBackCallback(SkipBackCallback callback) {
        // Null lets the back key fall through to the default handling again.
        skipBackCallback = callback;
    }

    public void release() {
        if (isShowing())
            dismiss();
    }

    public interface PayTypeCallback {
        void onSelected(PayType payType, String orderUuid);

        void onCancel();
    }

    public interface SkipBackCallback {
        void onSkipBack();
    }
}
