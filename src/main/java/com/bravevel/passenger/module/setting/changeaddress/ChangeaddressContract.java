/*
 * Pairs the presenter and view roles of the address screen; the presenter carries only lifecycle
 * calls, while the view renders one address or a list of them.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.AddressVO;

import java.util.ArrayList;

public interface ChangeaddressContract {

    interface Presenter extends Lifecycle {
    }

    interface View extends LoadingView<Presenter> {

        void showAddress(AddressVO addresses);

        void showAddresses(ArrayList<AddressVO> addresses);
    }
}
