/*
 * Runs the need-help screen's network work. Each call subscribes to a repository stream through
 * RxSchedulers and adds the subscription to the inherited subscriptions; results go to the view
 * and errors to handleError with the network_error message. OrderRepository supplies the complaint
 * status and takes submissions, and FeedbackRepository supplies the tags, which are mapped one by
 * one to TagVO.
 */
package com.bravevel.passenger.module.needhelp;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.CommentEntity;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.module.vo.TagVO;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class NeedHelpPresenterImpl extends BasePresenter implements NeedHelpContract.NeedHelpPresenter {
    private NeedHelpContract.NeedHelpView view;
    private FeedbackRepository tagRepository;
    private OrderRepository complaintRepository;

    /**
     * The view is the fragment, supplied through NeedHelpModule.
     */
    @Inject
    public NeedHelpPresenterImpl(NeedHelpContract.NeedHelpView view,
                                 FeedbackRepository tagRepository,
                                 OrderRepository complaintRepository) {
        this.view = view;
        this.tagRepository = tagRepository;
        this.complaintRepository = complaintRepository;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void loadComplaint(String orderUuid) {
        // The response goes unchanged to showComplaintStatus, and failures show network_error
        // through handleComplaintError.
        subscriptions.add(complaintRepository.getComplainStatus(orderUuid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> renderComplaint(response),
                        this::handleComplaintError));
    }

    private void renderComplaint(CommentEntity complaint) {
        view.showComplaintStatus(complaint);
    }

    /**
     * Only loadTags uses these: setRefreshing(true) turns the loading indicator on and hideLoading
     * turns it off.
     */
    final void showProgress() {
        view.setRefreshing(true);
    }

    final void hideProgress() {
        view.hideLoading();
    }

    private void handleComplaintError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void submitComplaint(String orderUuid, String tags, String reason) {
        subscriptions.add(complaintRepository.submitComplaint(orderUuid, tags, reason)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> onComplaintSubmitted(result, tags, reason), this::handleSubmitError));
    }

    final void onComplaintSubmitted(String result, String tags, String reason) {
        // Prefers the server's reply text and falls back to the tag names when it is empty. For
        // example, result "" with tags "Late" shows "Late".
        view.showComplaintReceived(!result.isEmpty() ? result : tags);
    }

    void handleSubmitError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void loadTags() {
        // The list is flattened, each item is mapped by TagVOMapper, and the items are collected
        // back into one list, so one loaded list yields a single showTags call.
        subscriptions.add(tagRepository.getComplainTagList()
                .flatMapIterable(list -> list)
                .map(TagVOMapper.getInstance())
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::showProgress)
                .doAfterTerminate(this::hideProgress)
                .subscribe(tags -> renderTags((List<TagVO>) tags), ErrorConsumer.create(this)));
    }

    void renderTags(List<TagVO> tags) {
        view.showTags(tags);
    }

    void handleTagsError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }
}
