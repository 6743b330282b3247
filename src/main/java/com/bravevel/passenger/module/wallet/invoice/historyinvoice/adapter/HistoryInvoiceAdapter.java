/*
 * Binds invoice-history entries to list rows and lets the user copy a row's express tracking
 * number. convert fills each row with the date, amount, masked phone and status, and hides
 * optional lines whose data is null. Each tracking line gets a HistoryInvoiceClickListener that
 * calls back into copyExpressNumber, which writes the number to the system clipboard through
 * copyToClipboard.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.StringUtils;
import com.bravevel.utils.TextStyler;
import com.bravevel.utils.ToastUtils;
import com.bravevel.utils.crypto.HashUtil;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;
import java.util.Date;

public class HistoryInvoiceAdapter extends BaseRefreshAdapter<HistoryInvoiceEntity> {
    public HistoryInvoiceAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_history_invoice);
    }

    @Override
    public void convert(ViewHolder holder, int layoutId, int position, HistoryInvoiceEntity item) {
        // Date formatting is guarded on its own, so a failure only leaves tv_time as it was and
        // the remaining fields are still bound.
        try {
            holder.setText(R.id.tv_time, DateUtils.format(new Date(item.getCreateTime()), "M月d日"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_money, "金额：￥" + NumberFormatUtils.formatRoundedMoneyOrZero(item.getMoney()));
        holder.setText(R.id.tv_header, "抬头：" + item.getHeader());
        // The stored mobile is decrypted with HashUtil and then passed through
        // StringUtils.maskPhone, so the row shows the masked form and not the decrypted number.
        holder.setText(R.id.tv_recipient, "收件人：" + item.getRecipient() + " " + StringUtils.maskPhone(HashUtil.decrypt(item.getMobile())));

        // The tracking line is hidden only when both the express name and the single number are
        // null. Otherwise it is shown, with a blue copy hint appended via TextStyler.
        if (item.getExpressName() == null && item.getSingleNumber() == null) {
            holder.setVisibility(R.id.tv_post, View.GONE);
        } else {
            TextStyler.create("快递编号："
                    + item.getExpressName() + " " + item.getSingleNumber())
                    .append("（复制）").color(ContextCompat.getColor(getContext(), R.color.app_blue_strong))
                    .applyTo((TextView) holder.getView(R.id.tv_post));
            holder.setVisibility(R.id.tv_post, View.VISIBLE);
        }

        // Invoice number and remark follow the same rule: hidden on null, otherwise labelled and
        // made visible. Visibility is set in both branches so a row view bound before for another
        // item does not keep a stale state.
        if (item.getInvoiceNo() == null) {
            holder.setVisibility(R.id.tv_invoice_no, View.GONE);
        } else {
            holder.setText(R.id.tv_invoice_no, "发票号码：" + item.getInvoiceNo());
            holder.setVisibility(R.id.tv_invoice_no, View.VISIBLE);
        }

        if (item.getRemark() == null) {
            holder.setVisibility(R.id.tv_remark, View.GONE);
        } else {
            holder.setText(R.id.tv_remark, "客服备注：" + item.getRemark());
            holder.setVisibility(R.id.tv_remark, View.VISIBLE);
        }

        //复制快递单号
        holder.setOnClickListener(R.id.tv_post, HistoryInvoiceClickListener.create(this, item));

        // Statuses 1 and 2 are shown in red, and 3 and 4 in the minor text colour. Any other value
        // matches no case and leaves tv_status untouched.
        switch (item.getStatus()) {
            case 1:
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.app_red));
                holder.setText(R.id.tv_status, "待开票");
                break;
            case 2:
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.app_red));
                holder.setText(R.id.tv_status, "待寄出");
                break;
            case 3:
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.text_aid_minor));
                holder.setText(R.id.tv_status, "已寄出");
                break;
            case 4:
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.text_aid_minor));
                holder.setText(R.id.tv_status, "已作废");
                break;
        }
    }

    /**
     * Invoked from the tracking line's click listener. It confirms with a toast and copies only
     * the single number, not the express name.
     */
    void copyExpressNumber(HistoryInvoiceEntity item, View view) {
        ToastUtils.getInstance().show("复制成功");
        copyToClipboard(item.getSingleNumber(), getContext());
    }

    /**
     * Places the value on the system clipboard as plain text under a fixed label. It is static, so
     * any caller holding a Context can use it.
     */
    public static void copyToClipboard(String value, Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("kkk", value));
    }
}
