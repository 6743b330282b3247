/*
 * Pairs the cost detail view, which shows one CostVO and inherits loading display, with a
 * presenter that loads the costs for an order, a car type and a coupon.
 */
package com.bravevel.passenger.module.costdetail;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.CostVO;

/**
 * 费用明细页面的 Model-View 契约
 */
public interface CostDetailContract {

    interface CostDetailView extends LoadingView<CostDetailPresenter> {
        void showCostDetail(CostVO cost);
    }

    interface CostDetailPresenter extends Lifecycle {
        void loadCostDetail(String orderUUID, String carTypeId, String couponUuid);
    }
}
