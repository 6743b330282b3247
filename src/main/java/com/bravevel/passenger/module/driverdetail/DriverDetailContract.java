/*
 * The view inherits LoadingView, parameterised with DriverDetailPresenterImpl, and additionally
 * receives each page of ratings as a list.
 */
package com.bravevel.passenger.module.driverdetail;

import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.OrderEvaluationVO;

import java.util.List;

/**
 * Driver profile screen: the view shows the driver's ratings page by page.
 */
public interface DriverDetailContract {

    interface View extends LoadingView<DriverDetailPresenterImpl> {
        void showEvaluations(List<OrderEvaluationVO> evaluations);
    }
}
