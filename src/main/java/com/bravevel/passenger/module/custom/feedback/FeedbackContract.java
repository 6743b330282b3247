/*
 * Defines how the feedback screen's view and presenter talk to each other: the presenter submits
 * the text and images, and the view is told when a submit succeeded.
 */
package com.bravevel.passenger.module.custom.feedback;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.FeedbackImgVo;

import java.util.ArrayList;

public interface FeedbackContract {

    interface FeedbackContractView extends LoadingView<FeedbackContractPresenter>{

        void onSubmitSuccess();
    }

    interface FeedbackContractPresenter extends Lifecycle {

        /**
         * Receives the fragment's whole images list, which can still include the add-tile entry.
         */
        void submit(String content, ArrayList<FeedbackImgVo> image);
    }
}
