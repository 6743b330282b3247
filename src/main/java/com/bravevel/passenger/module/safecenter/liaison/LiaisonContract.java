/*
 * Declares what the contact list screen offers its presenter: a state display, resets of the add
 * and modify views, replacing or appending the shown contacts, and messages.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import com.bravevel.passenger.module.vo.LiaisonVO;

import java.util.List;

public interface LiaisonContract {

    interface LiaisonView {
        void showState(LiaisonState liaisonState);

        void resetAddView(boolean refresh);

        void resetModifyView(boolean isDelete);

        void showLiaisons(List<LiaisonVO> list);

        void appendLiaisons(List<LiaisonVO> list);

        void showMessage(String msg);
    }
}
