/*
 * Everything the carpool home presenter asks of its screen: origin, destination and booking time;
 * the confirm panel or another HomeScreen mode; the business, car types, fare and remark tags;
 * messages; and opening a created pool order by uuid.
 */
package com.bravevel.passenger.module.home.carpool;

import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.module.home.HomeScreen;
import com.bravevel.passenger.module.vo.AddressVO;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {

    interface View {
        void showOriginAddress(AddressVO address);

        void showDestAddress(AddressVO address);

        void showDestText(String text);

        void showOriginText(String text);

        void showMessage(String text);

        /**
         * Epoch milliseconds, as SpecialPoolPresenter takes them from System.currentTimeMillis or
         * from a picked time.
         */
        void showBookingTime(long timeStamp);

        void showConfirm();

        void showViewType(HomeScreen homeScreen);

        void showOrHide(boolean isShowOrHide);

        void setTimeVisible(boolean visible);

        void onRefresh();

        void showBusiness(BusinessEntity business);

        void showCarTypes(List<CarTypeEntity> carTypes);

        void showFare(FareEntity fare);

        void showTags(ArrayList<TagEntity> tags, ArrayList<String> selectedTags);

        void showPoolOrder(String orderUuid);
    }
}
