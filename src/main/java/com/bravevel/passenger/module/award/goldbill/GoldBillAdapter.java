package com.bravevel.passenger.module.award.goldbill;

import android.content.Context;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.GoldBillEntity;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class GoldBillAdapter extends BaseRefreshAdapter<GoldBillEntity> {

    private boolean isAdd;

    public GoldBillAdapter(Context context) {
        super(context, new ArrayList<GoldBillEntity>(), R.layout.item_gold_bill);
    }

    public void setAddType(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
