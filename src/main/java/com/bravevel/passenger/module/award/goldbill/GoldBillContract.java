/*
 * Callbacks for the gold bill: a first page or an appended page, each tagged with its type.
 */
package com.bravevel.passenger.module.award.goldbill;

import com.bravevel.passenger.data.entity.GoldBillEntity;

import java.util.List;

public interface GoldBillContract {

    interface AwardView {
        void showBills(List<GoldBillEntity> bills, boolean isAdd);

        void appendBills(List<GoldBillEntity> bills, boolean isAdd);
    }
}
