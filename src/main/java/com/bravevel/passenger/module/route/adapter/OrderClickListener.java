/*
 * A click listener bound to one order: on click it hands that order and the clicked view to
 * RouteOrderAdapter.navigateToDetail, so each row opens the detail screen of the order it was
 * bound with.
 */
package com.bravevel.passenger.module.route.adapter;

import android.view.View;

import com.bravevel.passenger.module.vo.OrderVO;

final class OrderClickListener implements View.OnClickListener {

    private final RouteOrderAdapter adapter;
    private final OrderVO order;

    private OrderClickListener(RouteOrderAdapter adapter, OrderVO order) {
        this.adapter = adapter;
        this.order = order;
    }

    public static View.OnClickListener create(RouteOrderAdapter adapter, OrderVO order) {
        return new OrderClickListener(adapter, order);
    }

    @Override
    public void onClick(View view) {
        adapter.navigateToDetail(order, view);
    }
}
