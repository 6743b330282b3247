/*
 * Turns order-detail map actions into OrderEvent posts on the default EventBus, each tagged with a
 * code such as 103, 104, 108, 109, 110, 113, 120 or 777 and carrying location, bubble or route
 * data. The route, bubble and real-point methods also schedule a task on the handler that calls
 * resendState 800 or 1200 ms later, which posts the current orderState again without animation.
 * The stored orderId and orderState are shared by every user of this singleton. setOrderState only
 * records the state; updateState or a pending resend is what posts it.
 */
package com.bravevel.passenger.data.map;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.data.entity.RealPointLibEntity;
import com.bravevel.passenger.event.OrderEvent;
import com.bravevel.passenger.module.detail.OrderDetailState;
import com.bravevel.passenger.module.vo.CarVO;
import com.bravevel.passenger.module.vo.DriverCarVO;
import com.bravevel.passenger.module.vo.DriverCarVO.BubbleType;
import com.bravevel.passenger.module.vo.LocationVO;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@Singleton
public class CarMapPresenter {

    /**
     * Bound to the looper of the thread that constructs the presenter, so delayed resend tasks run
     * on that thread. Nothing in this class removes pending callbacks, so each scheduling call
     * queues one more resend.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private String orderId;
    /**
     * Starts as ON_GOING, so a resend that runs before any setOrderState posts the ON_GOING values
     * 50 and 100.
     */
    private OrderDetailState orderState = OrderDetailState.ON_GOING;

    @Inject
    public CarMapPresenter() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderDetailState getOrderState() {
        return orderState;
    }

    public void setOrderState(OrderDetailState orderState) {
        this.orderState = orderState;
    }

    public void postLocationWithFlag(LocationVO vo, boolean isAni) {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_103, vo, isAni));
    }

    public void showRouteBubble(CarVO carVO, LatLng carLatLng) {
        // Takes position, id and type from carVO and passes the false flag and zero for both
        // numeric fields; carLatLng travels in the event beside the bubble, not inside it.
        DriverCarVO driverCarVO = new DriverCarVO(carVO.getLatLng(), carVO.getCarId(), carVO.getCarType(), BubbleType.SHOW_ROUTE_DISTANCE_AND_TIME, false, 0, 0);
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_110, driverCarVO, carLatLng));
        handler.postDelayed(ResendStateTask1.create(this), 1200L);
    }
    
    public void showWaitingBubble(CarVO carVO, int duration, double fee) {
        DriverCarVO driverCarVO = new DriverCarVO(carVO.getLatLng(), carVO.getCarId(), carVO.getCarType(), BubbleType.SHOW_WAITING_TIME_AND_MONEY, false, fee, duration);
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_110, driverCarVO));
        // Re-frame the map only when the waited seconds are a multiple of 15
        if (duration / 1000 % 15 == 0) {
            handler.postDelayed(ResendStateTask2.create(this), 800L);
        }
    }

    public void showCarNoBubble(CarVO carVO) {
        DriverCarVO driverCarVO = new DriverCarVO(carVO.getLatLng(), carVO.getCarId(), carVO.getCarType(), BubbleType.SHOW_CAR_NO_BUBBLE, true, 0, 0);
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_110, driverCarVO));
        handler.postDelayed(ResendStateTask3.create(this), 800L);
    }

    public void showSpecialRouteBubble(CarVO carVO, double fee, LatLng carLatLng) {
        DriverCarVO driverCarVO = new DriverCarVO(carVO.getLatLng(), carVO.getCarId(), carVO.getCarType(), BubbleType.SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY, true, fee, 0);
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_110, driverCarVO, carLatLng));
        handler.postDelayed(ResendStateTask4.create(this), 1200L);
    }

    public void showSpecialFareBubble(CarVO carVO, double fee) {
        // Builds the same bubble as showSpecialRouteBubble but posts code 120 without a car
        // position and schedules no resend.
        DriverCarVO driverCarVO = new DriverCarVO(carVO.getLatLng(), carVO.getCarId(), carVO.getCarType(), BubbleType.SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY, true, fee, 0);
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_120, driverCarVO));
    }

    public void removeCarBubble() {
        // Only the bubble type is set, because no car data is needed for this bubble type.
        DriverCarVO driverCarVO = new DriverCarVO(BubbleType.REMOVE_CAR_AND_BUBBLE);
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_110, driverCarVO));
    }

    public void postLocation(LocationVO locationVO) {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_103, locationVO));
    }

    public void postLocationType(LocationVO.LocationVOType locationVOType) {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_104, locationVOType));
    }

    public void postMessage(String message) {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_113, message));
    }

    public void postRoute(LocationVO start, LocationVO end) {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_108, start, end));
        handler.postDelayed(ResendStateTask5.create(this), 800L);
    }
    
    public void postRealPoints(List<RealPointLibEntity> points, LocationVO start, LocationVO end) {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_777, points, start, end));
        handler.postDelayed(ResendStateTask6.create(this), 800L);
    }

    public void postClear() {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_109));
    }

    /**
     * Package-private so the ResendStateTask runnables in this package can call it; it always
     * takes the non-animated code 102.
     */
    final void resendState() {
        applyState(orderState, false);
    }

    /**
     * Public entry for posting the stored state, for example after setOrderState; animated true
     * selects code 1022 and false selects 102.
     */
    public void updateState(boolean animated) {
        applyState(orderState, animated);
    }

    /**
     * PAYING, COMPLETED and CANCELED post identical events with 20 and 250, ON_GOING posts 50 and
     * 100, and any other state falls to the default with 20 and 50. Example: state PAYING with
     * animated false posts OrderEvent(102, 20, 250).
     */
    private void applyState(OrderDetailState state, boolean animated) {
        switch (state) {
            case ON_GOING:
            	EventBus.getDefault().post(new OrderEvent(animated ? 1022 : 102, 50, 100));
                break;
            case PAYING:
            	EventBus.getDefault().post(new OrderEvent(animated ? 1022 : 102, 20, 250));
                break;
            case COMPLETED:
            	EventBus.getDefault().post(new OrderEvent(animated ? 1022 : 102, 20, 250));
                break;
            case CANCELED:
            	EventBus.getDefault().post(new OrderEvent(animated ? 1022 : 102, 20, 250));
                break;
            default:
            	EventBus.getDefault().post(new OrderEvent(animated ? 1022 : 102, 20, 50));
                break;
        }
    }
}
