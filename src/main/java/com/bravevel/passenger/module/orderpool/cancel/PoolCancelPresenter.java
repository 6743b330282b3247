/*
 * Both requests run through the base presenter's subscription list. requestCancelReasons turns the
 * tag list into CancelReasonEntity items for the screen. cancelOrder sends the chosen reason
 * through the text or the voice endpoint, then closes the page on success or shows a message on
 * failure. unSubscribe hands off to the base presenter's unsubscribe.
 */
package com.bravevel.passenger.module.orderpool.cancel;

import com.bravevel.network.RequestError;
import com.bravevel.network.RetrofitUtil;
import com.bravevel.passenger.api.TripApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.data.entity.carpool.CancelReasonEntity;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.utils.RxSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads the cancel reasons and submits the reason of a cancelled pool order, as text or as a
 * recorded voice note.
 */
public class PoolCancelPresenter extends BasePresenter {

    private final PoolCancelContract.PoolCancelView view;
    private final TripApi tripApi;
    private final FeedbackRepository feedbackRepository;
    private String orderUuid;

    public PoolCancelPresenter(PoolCancelContract.PoolCancelView view, TripApi tripApi,
                               FeedbackRepository feedbackRepository) {
        this.view = view;
        this.tripApi = tripApi;
        this.feedbackRepository = feedbackRepository;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public void unSubscribe() {
        unsubscribe();
    }

    public void requestCancelReasons() {
        // A failed load is only printed, so the screen gets no reasons and no message.
        subscriptions.add(feedbackRepository.getTagCancelList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showReasons, Throwable::printStackTrace));
    }

    private void showReasons(List<TagEntity> tags) {
        List<CancelReasonEntity> reasons = new ArrayList<>();
        // A null tag list gives an empty list, so the view always receives a list; only the tag
        // name is copied from each tag.
        for (int i = 0; tags != null && i < tags.size(); i++) {
            CancelReasonEntity reason = new CancelReasonEntity();
            reason.tagName = tags.get(i).getTagName();
            reasons.add(reason);
        }
        view.showReasons(reasons);
    }

    /**
     * Exactly one of cancelMsg and voicePath is set; the voice note goes up as the part "voice".
     */
    public void cancelOrder(String orderUuid, String cancelMsg, String voicePath) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderUuid", orderUuid);
        if (cancelMsg != null) params.put("cancelMsg", cancelMsg);
        // A null voicePath selects the text endpoint; otherwise the file at that path goes up as a
        // multipart part with the same parameters, including cancelMsg when given. For example,
        // cancelMsg "late" with no voice sends orderUuid and cancelMsg to addCancelMsg.
        subscriptions.add((voicePath == null ? tripApi.addCancelMsg(params)
                : tripApi.addCancelVoice(params, RetrofitUtil.getRequestPartAudio("voice", new File(voicePath))))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> view.finishPage(), this::showError));
    }

    /**
     * A RequestError shows the server's message; anything else shows the generic submit-failure
     * text.
     */
    private void showError(Throwable throwable) {
        throwable.printStackTrace();
        view.showMessage(throwable instanceof RequestError ? ((RequestError) throwable).getMsg() : "提交失败，请稍后重试");
    }
}
