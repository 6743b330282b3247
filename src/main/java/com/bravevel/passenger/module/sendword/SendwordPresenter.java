/*
 * Loads the tag list from FeedbackRepository, pushes it to the view, and stores the composed
 * message through repository.setToken. start builds one Rx chain: flatten the entity list, map
 * each entity to a TagVO, collect them back into a list, work on io and deliver on main. Loading
 * is shown when the subscription starts and hidden after it ends, and errors go to the inherited
 * handleError with the network_error message. The subscription is kept in the inherited
 * subscriptions collection.
 */
package com.bravevel.passenger.module.sendword;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.module.vo.TagVO;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class SendwordPresenter extends BasePresenter implements SendwordContract.Presenter {
  private SendwordContract.View2 view;

  private final FeedbackRepository repository;

  @Inject
  public SendwordPresenter(FeedbackRepository repository, SendwordContract.View2 view) {

    this.view = view;
    this.repository = repository;
  }

  @Override
  public void start() {
    // Example: a list of 3 entities becomes a list of 3 TagVOs in the same order, and an empty
    // list still emits an empty list once it completes.
    subscriptions.add(
        repository.getTags()
            .flatMapIterable(new Func1<List<TagEntity>, Iterable<TagEntity>>() {
              @Override
              public Iterable<TagEntity> call(List<TagEntity> tagEntities) {

                return tagEntities;
              }
            })
            .map(new Func1<TagEntity, TagVO>() {
              @Override
              public TagVO call(TagEntity tagEntity) {
                return TagVO.createFrom(tagEntity);
              }
            })
            .toList()
            .compose(RxSchedulers.<List<TagVO>>ioToMain())
            .doOnSubscribe(new Action0() {
              @Override
              public void call() {
                showLoading();
              }
            })
            .doAfterTerminate(new Action0() {
              @Override
              public void call() {
                hideLoading();
              }
            })
            .subscribe(new Action1<List<TagVO>>() {
              @Override
              public void call(List<TagVO> data) {
                onTagsLoaded(data);
              }
            }, new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                handleError(throwable);
              }
            })
    );
  }

  final void showLoading() {
    view.setRefreshing(true);
  }

  final void hideLoading() {
    view.hideLoading();
  }

  final void onTagsLoaded(List<TagVO> data) {
    view.showTags(data);
  }

  private void handleError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view);
  }

  @Override
  public void stop() {
    super.stop();
  }

  @Override
  public void setContent(String toString) {
    // The message text from the fragment is stored through the repository's setToken.
    repository.setToken(toString);
  }
}
