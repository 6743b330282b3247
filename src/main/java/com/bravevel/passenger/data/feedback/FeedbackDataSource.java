/*
 * Declares the feedback data contract: an in-memory token exposed as an Observable, several tag
 * and category lists, paged feedback history, and feedback submission with optional images.
 * FeedbackRepository implements it, and each data call returns an rx Observable that does nothing
 * until subscribed.
 */
package com.bravevel.passenger.data.feedback;

import com.bravevel.passenger.data.entity.CustomEntity;
import com.bravevel.passenger.data.entity.FeedbackEntity;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.module.vo.FeedbackImgVo;
import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public interface FeedbackDataSource {


    void setToken(String value);

    Observable<String> getToken();

    Observable<List<TagEntity>> getTags();

    Observable<List<CustomEntity>> getCustoms();

    Observable<List<FeedbackEntity>> getFeedbackList(int nowPage);

    /**
     * FeedbackRepository skips pictures with an empty path and sends a plain form when none
     * remain.
     */
    Observable<String> submitFeedback(String content, ArrayList<FeedbackImgVo> picList);

    Observable<List<TagEntity>> getComplainTagList();

    Observable<List<TagEntity>> getRateTagList();

    Observable<List<TagEntity>> getTagCancelList();

    Observable<ArrayList<TagEntity>> getTalkTagList();
}
