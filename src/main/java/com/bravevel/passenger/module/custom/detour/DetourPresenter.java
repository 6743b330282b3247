/*
 * Each request method starts one RxJava chain, adds its subscription to the shared subscriptions,
 * runs it on RxSchedulers' threads and reports the result to the view. Every failure goes through
 * onError to handleError with the network_error string. The view gets results and errors directly,
 * so it must be able to take them for as long as the subscriptions live; unSubscribe and destroy
 * are the two ways to stop them.
 */
package com.bravevel.passenger.module.custom.detour;

import com.amap.api.services.core.LatLonPoint;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.RealPointEntity;
import com.bravevel.passenger.data.entity.RealPointLibEntity;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.module.vo.DetourProblemVO;
import com.bravevel.passenger.module.vo.FeedbackImgVo;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads the real track and the planned route of one order and sends the complaint text. The API
 * has no detour check and no problem list, and the text goes to feedback.
 */
public class DetourPresenter extends BasePresenter {

    private DetourContract.DetourView view;
    private OrderRepository orderRepository;
    private FeedbackRepository feedbackRepository;
    private AmapLocationRepository locationRepository;

    @Inject
    public DetourPresenter(DetourContract.DetourView view, OrderRepository orderRepository,
                           FeedbackRepository feedbackRepository, AmapLocationRepository locationRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.feedbackRepository = feedbackRepository;
        this.locationRepository = locationRepository;
    }

    /**
     * Leaves the stopping to BasePresenter's unsubscribe.
     */
    public void unSubscribe() {
        unsubscribe();
    }

    /**
     * Unsubscribes the subscriptions set directly, rather than going through BasePresenter's
     * unsubscribe.
     */
    public void destroy() {
        subscriptions.unsubscribe();
    }

    public void getDetourInfo(String orderUuid) {
    }

    /**
     * Makes no request and always hands the view an empty list.
     */
    public void getAllProblems() {
        view.showAllProblems(new ArrayList<DetourProblemVO>());
    }

    /**
     * Flattens the track into single points, converts each RealPointEntity with the orderUuid
     * attached, and collects them back into one list, so the view gets a single call with every
     * point. For example, 3 entities give one list of 3; an empty track still yields one empty
     * list. origin and dest go to the view unchanged.
     */
    public void getRealPoints(String orderUuid, LocationVO origin, LocationVO dest) {
        subscriptions.add(orderRepository.getRealPoints(orderUuid)
                .flatMapIterable(list -> list)
                .map((RealPointEntity entity) -> RealPointLibEntity.createForm(entity, orderUuid))
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(points -> view.showRealPoints(points, origin, dest), this::onError));
    }

    /**
     * Makes no request; the two locations go straight to the view.
     */
    public void planRoute(LocationVO origin, LocationVO dest) {
        view.showPlanningRoute(origin, dest);
    }

    /**
     * Asks the location repository for a drive route between the two points and shows each result
     * it emits.
     */
    public void searchRoute(LatLonPoint start, LatLonPoint end) {
        subscriptions.add(locationRepository.planDriveRoute(start, end)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> view.showDriveRoute(result), this::onError));
    }

    /**
     * Sends the advice text with an empty image list through the feedback repository; success
     * opens the normal submit page.
     */
    public void submitAdvice(String orderUuid, String advice) {
        subscriptions.add(feedbackRepository.submitFeedback(advice, new ArrayList<FeedbackImgVo>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> view.openSubmitNormal(), this::onError));
    }

    /**
     * The one error path for every request, so all failures show the same network_error message.
     */
    private void onError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
