/*
 * Renders one invoice record on the detail page of the bill screen. bindItem logs the record as
 * JSON and fills the labels from it, mapping numeric codes for invoice kind, header kind and
 * status to text and colours. The holder only shows or hides its root view and never loads data
 * itself; the record comes from whoever calls bindItem. Tapping the trip-count line asks the
 * presenter to switch to the page that lists the invoice's trips.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.NumberFormatUtils;

public class HolderInvoiceBillDetail {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_passInvoiceType)
    TextView tvPassInvoiceType;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.tv_emailaddress)
    TextView tvemailaddress;


    @BindView(R.id.ll_receive_type_mail)
    LinearLayout llTypeMail;
    @BindView(R.id.ll_receive_type_address)
    LinearLayout llTypeAddress;
    @BindView(R.id.ll_select_area)
    LinearLayout llSelectArea;
    @BindView(R.id.ll_duty_paragraph)
    LinearLayout llDutyparagraph;

    private InvoiceBillPresenter presenter;
    private InvoiceBillFragment fragment;
    private final View rootView;

    @BindView(R.id.tv_money)
    TextView tvmoney;
    @BindView(R.id.tv_ordernum)
    TextView tvordernum;
    @BindView(R.id.tv_createTime)
    TextView tvcreateTime;
    @BindView(R.id.tv_header)
    TextView tvheader;
    @BindView(R.id.tv_header_type)
    TextView tvheadertype;
    @BindView(R.id.tv_content)
    TextView tvcontent;
    @BindView(R.id.tv_duty_paragraph)
    TextView tvdutyparagraph;

    public HolderInvoiceBillDetail(View rootView, InvoiceBillPresenter presenter,InvoiceBillFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, this.rootView);
        initViews();
        initListeners();
    }

    private void initViews() {

    }

    private void initListeners() {
    }

    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void bindItem(HistoryInvoiceEntity item) {
        Log.v("HolderInvoiceBillDetail", "setViewItem item=" + JSON.toJSONString(item));
        fillDetail(item);
    }

    private void fillDetail(HistoryInvoiceEntity entity) {
        // Code 2 means paper (纸质发票); every other value, unknown ones included, shows electronic
        // (电子发票).
        tvPassInvoiceType.setText(entity.getPassInvoiceType() == 2?"纸质发票":"电子发票");
        updateStatus(entity.getStatus());
        // A time that DateUtils cannot format is only printed and leaves the label's previous
        // text, so the rest of the fill still runs; the pattern gives for example 3月5日 14:07.
        try {
            tvcreateTime.setText(DateUtils.format(entity.getCreateTime(),"M月d日 HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvheader.setText(entity.getHeader());
        // Header type 2 is an enterprise, and only then is the duty-paragraph row made visible at
        // the end of this method, although its text is set for every record.
        tvheadertype.setText(entity.getHeaderType() == 2 ?"企业单位":"个人/非企业单位");

        tvdutyparagraph.setText(entity.getDutyParagraph());


        tvcontent.setText(entity.getContent());
        // The amount gets 元 appended, and the trip line reads one invoice containing N trips, so
        // an order count of 3 gives 1张发票，含3个行程.
        tvmoney.setText(NumberFormatUtils.formatMoney(entity.getMoney())+"元");
        tvordernum.setText("1张发票，含"+entity.getOrderNum()+"个行程");

        tvemailaddress.setText(entity.getEmailAddress());

        llDutyparagraph.setVisibility(entity.getHeaderType() == 2?View.VISIBLE:View.GONE);
    }

    private void updateStatus(int status){
        // Codes 1, 2 and 4 are red, 3 is blue and 5 uses color_757575; any other value leaves the
        // text and colour from the previously bound record.
        switch (status){
            case 1:
                tvStatus.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.app_red));
                tvStatus.setText("待开票");
                break;

            case 2:
                tvStatus.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.app_red));
                tvStatus.setText("待寄出");
                break;
            case 3:
                tvStatus.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.app_blue));
                tvStatus.setText("已寄出");
                break;
            case 4:
                tvStatus.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.app_red));
                tvStatus.setText("已作废");
                break;
            case 5:
                tvStatus.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.color_757575));
                tvStatus.setText("已开票");
                break;
        }

    }
    @OnClick({ R.id.tv_ordernum})
    public void onClick(View view) {
        // Fast repeat taps are ignored.
        if (fragment.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.tv_ordernum:
                // No record is passed here, unlike the switch from the list to the detail page.
                presenter.switchPage(InvoiceBillPage.INVOICE_BILL_ORDER);
                break;
        }
    }
}
