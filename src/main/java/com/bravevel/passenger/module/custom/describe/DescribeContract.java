/*
 * Screen callbacks for the describe step: a loading view plus two ways to open the submit page.
 */
package com.bravevel.passenger.module.custom.describe;

import com.bravevel.passenger.common.ui.LoadingView;

public interface DescribeContract {

    interface DescribeView extends LoadingView<DescribePresenter> {
        void openSubmitPageType1();

        void openSubmitPageType0();
    }
}
