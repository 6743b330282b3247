package com.bravevel.passenger.data.feedback;

import com.bravevel.passenger.data.entity.CustomEntity;
import com.bravevel.passenger.data.entity.FeedbackEntity;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.module.vo.FeedbackImgVo;
import e.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback operations. In FeedbackRepository the token is only held in memory, and every other
 * method is a MainApi call.
 */
public interface FeedbackDataSource {


    void setToken(String value);

    d_2<String> getToken();

    d_2<List<TagEntity>> getTags();

    d_2<List<CustomEntity>> getCustoms();

    d_2<List<FeedbackEntity>> getFeedbackList(int nowPage);

    d_2<String> submitFeedback(String content, ArrayList<FeedbackImgVo> picList);

    d_2<List<TagEntity>> getComplainTagList();

    d_2<List<TagEntity>> getRateTagList();

    d_2<List<TagEntity>> getTagCancelList();

    d_2<ArrayList<TagEntity>> getTalkTagList();
}
