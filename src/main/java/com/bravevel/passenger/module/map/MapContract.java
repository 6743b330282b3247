/*
 * Defines both sides of the map screen. View2 holds the drawing and UI operations the presenter
 * calls. Presenter holds what the view calls for route planning, user info, map clicks and event
 * bus registration. MapPresenter drives View2 mostly from bus events, so registerEvents must run
 * before those events can reach it.
 */
package com.bravevel.passenger.module.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.RealPointLibEntity;
import com.bravevel.passenger.module.vo.CarVO;
import com.bravevel.passenger.module.vo.DriverCarVO;
import com.bravevel.passenger.module.vo.LocationVO;

import java.util.List;

public interface MapContract {
    interface View2 extends LoadingView<Presenter> {

        /**
         * Returns the added Marker; MapPresenter ignores the return value.
         */
        Marker addMarker2(LocationVO position, boolean animate);

        void showMessage3(String message);

        /**
         * MapPresenter passes x and y here unchanged from an OrderEvent's data and extra.
         */
        void moveMapTo(int x, int y, boolean animate);

        void moveMapCenter(LatLng latLng, boolean animate);

        void showOrderState(OrderState orderState);

        void showRoute(DriveRouteResult result);

        void showCar(CarVO car);

        void showAvatar(String avatarUrl);

        void showDriverCar(DriverCarVO car);

        void showDriverCarAt(DriverCarVO car, LatLng point);

        void setLocationType(LocationVO.LocationVOType originLocationType);

        void showRouteBetween(LocationVO originLocation, LocationVO destinationLocation);

        void showCars(List<CarVO> cars);

        void setLoadingVisible(boolean visible);

        void setMapInteractive(boolean mapInteractive);

        void resetMap();

        void removeCar(CarVO car);

        void showPlanRoute(LocationVO originLocation, LocationVO destinationLocation);

        void clearRoute();

        void showOrderCanceled();

        void setZoomLevel(int zoom);

        void showRealPoints(List<RealPointLibEntity> points, LocationVO originLocation, LocationVO destinationLocation);

        void registerNetworkReceiver();

        void unregisterNetworkReceiver();

        void refreshMap();

        void resetOrder();

        void showError();

    }

    interface Presenter extends Lifecycle {

        void loadUserInfo();

        void planRoute(LatLonPoint srcPoint, LatLonPoint destPoint);

        void dispatchMapClick(LatLng latLng);

        /**
         * registerEvents subscribes the presenter to the default EventBus and unregisterEvents
         * removes it; onMapEvent only receives events between the two calls.
         */
        void registerEvents();

        void unregisterEvents();

    }
}
