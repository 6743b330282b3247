/*
 * Implements FeedbackDataSource on top of MainApi. Each list method builds at most a small
 * parameter map and returns the api's Observable unchanged. submitFeedback turns image paths into
 * files and then chooses between a form request and a multipart request. The token is held in
 * memory, written by setToken and read back by getToken, and no other method here reads it. The
 * class is a Dagger singleton, so a token set through one injection point is what getToken returns
 * at the others within that scope.
 */
package com.bravevel.passenger.data.feedback;

import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.bravevel.network.RetrofitUtil;
import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.data.entity.CustomEntity;
import com.bravevel.passenger.data.entity.FeedbackEntity;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.module.vo.FeedbackImgVo;
import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

@Singleton
public class FeedbackRepository implements FeedbackDataSource {

    private final MainApi feedbackApi;

    /**
     * Stays null until setToken is called, and setToken(null) returns it to that state, so
     * getToken then completes with no item.
     */
    private String token;

    @Inject
    public FeedbackRepository(MainApi feedbackApi) {
        this.feedbackApi = feedbackApi;
    }

    @Override
    public void setToken(String value) {
        token = value;
    }

    @Override
    public Observable<String> getToken() {
        // A null token is never handed to Observable.just; Observable.empty() is returned while no
        // token has been set.
        if (token != null) {
            return Observable.just(token);
        } else {
            return Observable.empty();
        }
    }

    @Override
    public Observable<List<TagEntity>> getTags() {
        // getTags and getCustoms send an empty parameter map rather than no map.
        HashMap<String, String> params = new HashMap<>();
        return feedbackApi.getTakeMsgTags(params);
    }


    @Override
    public Observable<List<CustomEntity>> getCustoms() {
        HashMap<String, String> params = new HashMap<>();
        return feedbackApi.getProblemTagList(params);
    }

    @Override
    public Observable<List<FeedbackEntity>> getFeedbackList(int nowPage) {
        HashMap<String, Integer> params = new HashMap<>();
        // The page number is sent under the key nowPage, boxed as an Integer; page 2 gives
        // {nowPage=2}.
        params.put("nowPage", nowPage);
        return feedbackApi.getFeedbackList(params);
    }

    @Override
    public Observable<String> submitFeedback(String content, ArrayList<FeedbackImgVo> picList) {
        List<File> fileList = new ArrayList();
        // picList must not be null. Entries whose path is null or empty are dropped, so three
        // pictures with one blank path yield two files.
        for (FeedbackImgVo picBean : picList) {
            if (!TextUtils.isEmpty(picBean.getPath())) {
                fileList.add(new File(picBean.getPath()));
            }
        }
        File[] files = new File[fileList.size()];
        for (int i = 0; i < fileList.size(); i++) {
            files[i] = fileList.get(i);
        }
        HashMap<String, String> params = new HashMap<>();

        // The same text is sent as both title and content.
        params.put("title", content);
        params.put("content", content);

        // Without images a plain form is sent, otherwise a multipart upload
        if (files.length == 0) {
            return feedbackApi.submitFeedback((Map) params);
        }

        // Each file becomes one part under the form name files and is sent together with the text
        // fields.
        MultipartBody.Part[] multiParts = RetrofitUtil.getRequestParts("files", files);

        return feedbackApi.uploadFeedback(params, multiParts);
    }

    @Override
    public Observable<List<TagEntity>> getComplainTagList() {
        return feedbackApi.getComplainTagList();
    }

    @Override
    public Observable<List<TagEntity>> getRateTagList() {
        return feedbackApi.getRateTagList();
    }

    @Override
    public Observable<List<TagEntity>> getTagCancelList() {
        return feedbackApi.getCancelTagList();
    }

    @Override
    public Observable<ArrayList<TagEntity>> getTalkTagList() {
        return feedbackApi.getTalkTagList();
    }
}
