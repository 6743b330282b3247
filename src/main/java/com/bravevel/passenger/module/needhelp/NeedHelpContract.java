/*
 * Pairs the need-help presenter and view: the view asks the presenter to load the complaint
 * status, load tags or submit a complaint, and the presenter answers through the view's show
 * methods.
 */
package com.bravevel.passenger.module.needhelp;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.CommentEntity;
import com.bravevel.passenger.module.vo.TagVO;

import java.util.List;

public interface NeedHelpContract {
    interface NeedHelpPresenter extends Lifecycle {
        void loadComplaint(String orderUuid);

        /**
         * tags is the selected tag names joined in one string, and reason is the free text, which
         * may be empty.
         */
        void submitComplaint(String orderUuid, String tags, String reason);

        void loadTags();
    }

    interface NeedHelpView extends LoadingView<NeedHelpPresenter> {
        /**
         * complaint may be null, which the fragment treats as no complaint filed yet.
         */
        void showComplaintStatus(CommentEntity complaint);

        void showTags(List<TagVO> tags);

        void showComplaintReceived(String s);
    }
}
