/*
 * Declares the contract between the special-car home screen and its logic. View is a set of
 * display calls for addresses, business, car types, fares, passenger, tags and order state.
 * Presenter is a set of load, save, locating, route and order-request calls. View is a LoadingView
 * typed on this Presenter and Presenter extends Lifecycle, so each side fits the shared UI base
 * types.
 */
package com.bravevel.passenger.module.home.special;

import android.content.Context;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.module.home.HomeScreen;
import com.bravevel.passenger.module.vo.AddressVO;
import com.bravevel.passenger.module.vo.PassengerVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 专车首页展示
 */

public interface SpecialHomeContract {
    /**
     * 首页展示
     */
    interface View extends LoadingView<Presenter> {
        void setViewState(HomeScreen screen);

        void showAddress(AddressVO address);

        void clearOrigin(String hint);

        void clearDestination(String hint);

        void showDestination(AddressVO address);

        void setLocatingIndicator(boolean locating);

        /**
         * 刷新预约用车的显示
         */
        void setPanelExpanded(boolean expanded);

        /**
         * 更新预约用车的当前时间
         */
        void showAppointmentTime(long time);

        void showBusinessLabel(boolean expanded, String label);

        void showBusiness(BusinessEntity isOpenPreOld, boolean isOpen);

        /**
         * 展示汽车列表信息和价格
         *
         * @param list 显示车型列表
         */
        void showCarTypes(List<CarTypeEntity> list);

        /**
         * 直接展示终点的参考价格、推荐路线和距离，道路拥堵情况等信息
         */
        void showFare(double minPrice, double maxPrice, boolean high, String referCarType, FareEntity fareEntity);

        /**
         * Unlike the five-argument showFare, this receives only the FareEntity, without the price
         * range, high flag or referred car type.
         */
        void showFare(FareEntity fareEntity);

        void showPrice(String price);

        /**
         * Receives the same PassengerVO type that savePassenger accepts.
         */
        void showPassenger(PassengerVO passengerEntity);

        /**
         * UI做法  此方法中用户的点击传入entity，且UI反馈选中到底哪个项目
         */
        void showTags(ArrayList<TagEntity> tag, ArrayList<String> time);

        void resetOrderView();

        void clearOrderView();

        void showCountdown(int seconds);

        void showOrderEnded();

        /**
         * Takes the same orderUuid and entBusiUuid pair as showWaitingOrder.
         */
        void showOrderInfo(String orderUuid, String entBusiUuid);

        void showWaitingOrder(String orderUuid, String entBusiUuid);

        /**
         * Needs only orderUuid, without the entBusiUuid that the two calls above take.
         */
        void showCancelMessage(String orderUuid);

        void showMapDefault();
    }

    /**
     * 首页逻辑
     */
    interface Presenter extends Lifecycle {
        void onResume();

        void loadAddressSuggestions();

        void loadCurrentOrder();

        void loadPassengerInfo();

        /**
         * Takes the remarks text together with a list of option strings.
         */
        void saveDestinationList(String remarks, ArrayList<String> optionList);

        void savePassenger(PassengerVO passenger);

        void onConfirmTap();

        void onStartLocating();

        void onStopLocating();

        void setDuration(long pickupTime);

        void setSelectedTab(int index);

        /**
         * Receives the centre as separate latitude and longitude doubles.
         */
        void pollNearbyCars(double centerLat, double centerLng);

        /**
         * Needs an Android Context besides the car type UUID.
         */
        void loadRoute(Context context, String carTypeUuid);

        /**
         * Carries busiUuid, tip, distance, duration, time and the appointment flag as arguments.
         */
        void requestOrderWithRoute(String busiUuid, double tip, double distance, long duration, long time, boolean appointment);

        /**
         * Takes no arguments, so any order details it uses must come from state the implementation
         * already holds.
         */
        void requestOrder();

        void cancelOrderRequest();

        /**
         * Pairs with View.showContent, which covers the case where the user is not logged in.
         */
        boolean isLoggedIn();
    }
}
