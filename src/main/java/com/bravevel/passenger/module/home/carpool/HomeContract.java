package com.bravevel.passenger.module.home.carpool;

import com.bravevel.passenger.module.home.HomeScreen;
import com.bravevel.passenger.module.vo.AddressVO;

public interface HomeContract {

    interface View {
        void showOriginAddress(AddressVO address);

        void showDestAddress(AddressVO address);

        void showDestText(String text);

        void showOriginText(String text);

        void showMessage(String text);

        void showBookingTime(long timeStamp);

        void showConfirm();

        void showViewType(HomeScreen homeScreen);

        void showOrHide(boolean isShowOrHide);

        void setTimeVisible(boolean visible);

        void onRefresh();
    }
}
