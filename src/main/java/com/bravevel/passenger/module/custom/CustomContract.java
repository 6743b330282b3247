/*
 * Pairs the customer-service presenter and view: the presenter carries only Lifecycle calls, and
 * the view adds showCustoms to receive the mapped CustomVO list.
 */
package com.bravevel.passenger.module.custom;

import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.module.vo.CustomVO;

import java.util.List;

public interface CustomContract {


    interface CustomPresenterContract extends Lifecycle {
    }

    interface CustomViewContract extends LoadingView<CustomPresenterContract> {
        void showCustoms(List<CustomVO> list);
    }
}
