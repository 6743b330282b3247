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
        /**
         * Each call here updates the special-car home screen; the Presenter below is the side that
         * drives it.
         */
        void refreshView();

        void resetView();

        void hideFare();

        void clearAddress();

        /**
         * 更新预约用车的当前时间
         */
        void updateBookingTime(long minute);

        /**
         * 刷新预约用车的显示
         */
        void setBookingChecked(boolean checked);

        /**
         * 未登录，跳转到登录界面
         */
        void toLogin();

        /**
         * 刷新有无代驾显示
         */
        void showDriving(boolean type);

        /**
         * 显示引导支付
         * @param isFirstcome true 显示文字 2 false 显示文字 1
         */
        void showPayGuide(boolean isFirstcome,String message);

        /**
         * 显示拨打电话的链接
         *
         * @param tellNumber
         */
        void showPhone(String city, String tellNumber);

        void showTip(String tip,String jumpUrl);

        /**
         * 直接展示终点的参考价格、推荐路线和距离，道路拥堵情况等信息
         */
        void showFare(double minPrice, double maxPrice, boolean high, String referCarType, FareEntity fareEntity);

        /**
         * 展示汽车列表信息和价格
         *
         * @param list 显示车型列表
         */
        void showCarTypes(List<CarTypeEntity> list);

        /**
         * 用于初始化加载时判断起点是否是终点
         *
         * @param is 是否相同
         */
        void showSameAddress(String is);

        /**
         * Despite its name, isOpenPreOld is a BusinessEntity; the open state arrives separately in
         * isOpen.
         */
        void showBusiness(BusinessEntity isOpenPreOld, boolean isOpen);

        void setHomeScreen(HomeScreen homeScreen);

        /**
         * Expects an AddressVO; an AddressEntity has to be converted first, as AddressVoMapper2
         * does.
         */
        void showStartAddress(AddressVO address);

        /**
         * addressRe is the end address, shown alongside the one passed to showStartAddress.
         */
        void showEndAddress(AddressVO addressRe);

        void showHint(String hint);

        void showPrompt(String prompt);

        void showMessage(String message);

        void updateView();

        /**
         * Takes the view object though the parameter is named passengerEntity; PassengerVoMapper
         * builds it from a PassengerEntity.
         */
        void showPassenger(PassengerVO passengerEntity);

        /**
         * UI做法  此方法中用户的点击传入entity，且UI反馈选中到底哪个项目
         */
        void showTags(ArrayList<TagEntity> tag, ArrayList<String> time);

        /**
         * Unlike showFare, this receives only the FareEntity, without the price range, high flag
         * or referred car type.
         */
        void setFare(FareEntity fareEntity);

        /**
         * 获取当前时间
         */
        void showHour(int hour);
    }

    /**
     * 首页逻辑
     */
    interface Presenter extends Lifecycle {
        void setPassenger(final PassengerVO passenger);

        /**
         * 加载仅当前百度选中城市有效
         *
         * @param cityName
         */
        void loadCity(final Context context, final String cityName);

        /**
         * 获取司机位置,在搜索地址成功之后调用
         */
        void requestDriverLocation(int carType);

        void setBookingTime(long enableTmstp);

        /**
         * ui需要强制更新起点
         */
        void refreshStartAddress();

        /**
         * 上一次的地址
         */
        void loadLastAddress();

        void loadCurrentAddress();

        /**
         * Latitude first, then longitude, the same order loadFare uses for LatStart and LngStart.
         */
        void updateLocation(double cLatitude, double cLongitude);

        /**
         * 校验预约用车时间
         */
        void checkBookingTime();

        /**
         * 加载物价
         *
         * @param invisible 有效/无效
         */
        void loadFare(String startName, double LatStart, double LngStart, long enableTmstp, long disableTmstp, boolean invisible);

        void selectCity(String cityName, ArrayList<String> mCityNamesLst);

        /**
         * 请求号码
         */
        void requestPhone();

        /**
         * 请求业务类型
         */
        void requestBusinessType();

        void refresh();

        /**
         * 强制刷新地址
         */
        void refreshAddress();

        /**
         * 校验优惠券抵金额后 周围汽车数量
         */
        void requestNearbyCars();

        /**
         * Pairs with View.toLogin, which covers the case where the user is not logged in.
         */
        boolean isLoggedIn();
    }
}
