/*
 * Declares the two halves of the address-selection screen. The view can show a single address, a
 * common address, a result list, a deletion, an empty state and loading, and it reports the
 * current location type. The lifecycle-aware presenter offers keyword search, within a city or
 * without one, history loading, saving under an AddressType, and removal.
 */
package com.bravevel.passenger.module.selectaddress;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.constant.AddressType;
import com.bravevel.passenger.module.vo.AddressVO;

import java.util.List;

public interface SelectAddressContract {
    interface SelectAddressView extends LoadingView<SelectAddressContract.Presenter> {
        void showAddressText(String address, boolean isLoading);

        void showAddress(AddressVO vo);

        void showCommonAddress(AddressVO vo);

        void showAddressList(List<AddressVO> list);

        void showAddressDeleted(AddressVO vo);

        void showEmpty();

        void hideLoading2();

        AddressType getCurrentLocation();
    }

    interface Presenter extends Lifecycle {
        void searchAddressInCity(String keyword, String city);

        void searchAddress(String keyword);

        void loadAddressInCity(String keyword, String city);

        void loadAddress(String keyword);

        void loadHistory();

        void saveAddress(AddressType type, AddressVO vo);

        void removeAddress(AddressVO vo);
    }
}
