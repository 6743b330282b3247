/*
 * The feedback form. It holds a text box, a counter, a submit button and a grid of up to three
 * image slots. The images list is the shared state: an add tile marks the next free slot, picking
 * a photo replaces the entry at pendingIndex, deleting removes one, and each change calls
 * ensureAddImage and then pushes the list to the adapter. Dagger injects the presenter in
 * onAttach, the presenter is started and stopped with resume and pause, and photo picks arrive
 * from FeedbackActivity through replaceImage.
 */
package com.bravevel.passenger.module.custom.feedback;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.module.custom.adapter.FeedbackImageAdapter;
import com.bravevel.passenger.module.custom.feedbacklist.FeedbackListActivity;
import com.bravevel.passenger.module.vo.FeedbackImgVo;
import com.bravevel.passenger.view.dialog.PhotoPickerDialog;
import com.bravevel.passenger.widget.HeadView;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeedbackFragment extends NetworkAwareFragment
        implements TextWatcher, OnItemClickListener<FeedbackImgVo>, FeedbackImageAdapter.OnDeleteListener,
        FeedbackContract.FeedbackContractView{

    @BindView(R.id.et_advice)
    EditText etAdvice;
    @BindView(R.id.btn_advice)
    TextView btnAdvice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.head_view)
    HeadView head_view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FeedbackImageAdapter imageAdapter;
    /**
     * The slot the picker was opened for. replaceImage reads it later, so it must be set by
     * onItemClick before any result arrives.
     */
    private int pendingIndex;
    /**
     * Owned here and handed to the adapter by setData after each change. It holds at most three
     * entries, and the add tile is counted among them.
     */
    ArrayList<FeedbackImgVo> images = new ArrayList<>();

    @Inject
    FeedbackPresenter presenter;

    /**
     * The screenshot path travels in the arguments Bundle under the same key FeedbackActivity
     * uses, so it survives fragment recreation.
     */
    public static FeedbackFragment newInstance(String screenShotPath) {
        Bundle args = new Bundle();
        args.putString("SCREEN_SHOT_FEEDBACK_PATH",screenShotPath);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        // Views must be bound before initViews, which uses head_view, btnAdvice, etAdvice and
        // recyclerView at once.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    private void initViews() {
        head_view.setOnRightClickListener(HeadRightClickListener.create(this));
        head_view.setRightImageVisibility(true);
        // Starts disabled. afterTextChanged enables the button once the text has five or more
        // characters.
        btnAdvice.setEnabled(false);
        etAdvice.addTextChangedListener(this);

        imageAdapter = new FeedbackImageAdapter(getContext());

        // With no screenshot path the first entry is an add tile with a null path. With a path it
        // is the screenshot itself. So ensureAddImage gives [add] or [screenshot, add].
        images.add(new FeedbackImgVo(TextUtils.isEmpty(getArguments().getString("SCREEN_SHOT_FEEDBACK_PATH")),
                getArguments().getString("SCREEN_SHOT_FEEDBACK_PATH")));

        ensureAddImage();
        imageAdapter.setData(images);
        // Three columns, so the three possible slots fit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
        imageAdapter.setDeleteListener(this);
    }

    /**
     * Package-level so HeadRightClickListener can open the feedback history list.
     */
    final void openFeedbackList(){
        FeedbackListActivity.start(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView and onResume, so presenter is set before
        // presenter.start() is called.
        DaggerFeedbackComponent.builder()
                .appComponent(Application.getAppComponent())
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }


    @OnClick(R.id.btn_advice)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_advice:
                // Empty text sets the title resource instead of submitting. Text of one to four
                // characters shows the five-character hint. Only text of five or more characters
                // is submitted.
                if (TextUtils.isEmpty(etAdvice.getText())) {
                    setTitleRes(R.string.provide_feedback);
                } else if (etAdvice.getText().toString().length() < 5) {
                    showMessage("请输入5个字以上的建议描述，帮助我们更好改进");
                } else {
                    presenter.submit(etAdvice.getText().toString(), images);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The threshold matches onClick's five-character rule. The counter shows the length over
        // 400, and 400 is display text only here, for example "12/400".
        if (s.length() >= 5) {
            btnAdvice.setEnabled(true);
        } else {
            btnAdvice.setEnabled(false);
        }
        tvCount.setText(s.length() + "/400");
    }

    @Override
    public void onSubmitSuccess() {
        // After a successful submit the list is cleared and refilled with a single add tile, so a
        // screenshot from the start is dropped as well.
        etAdvice.setText("");
        showMessage("提交成功，可在历史反馈中查看");
        images.clear();
        ensureAddImage();
        imageAdapter.setData(images);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(int position, View view, FeedbackImgVo feedbackImgVo) {
        // Only the add tile opens the picker. Taps on existing photos do nothing.
        if (feedbackImgVo.isShowAddImg()) {
            pendingIndex = position;
            new PhotoPickerDialog(getActivity(), FeedbackSourceListener.create(this)).show();
        }
    }

    private void onSourceSelected(PhotoPickerDialog.PhotoSource s) {
        if(s == PhotoPickerDialog.PhotoSource.FROM_ALBUM){
            PhotoPickerDialog.openAlbum(getActivity());
        }else if(s == PhotoPickerDialog.PhotoSource.TAKE_PHOTO){
            // On API 23 and above without the CAMERA permission, the permission is requested and
            // the camera is not opened in this call.
            if (Build.VERSION.SDK_INT >= 23) {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 2000: camera permission request code
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            2000);
                } else {
                    PhotoPickerDialog.openCamera(getActivity());
                }
            } else {
                PhotoPickerDialog.openCamera(getActivity());
            }
        }
    }

    /**
     * The entry at pendingIndex, the add tile, is swapped for the photo. ensureAddImage then
     * appends a new add tile while there is room. Example: [shot, add] with pendingIndex 1 becomes
     * [shot, photo] and then [shot, photo, add]. A third pick fills all three slots, and no add
     * tile is left.
     */
    public void replaceImage(String path) {
        images.remove(pendingIndex);
        images.add(pendingIndex, new FeedbackImgVo(false,path));
        ensureAddImage();
        imageAdapter.setData(images);
    }

    /**
     * Removing a photo from a full list frees a slot. For example, deleting index 1 from [a, b, c]
     * gives [a, c], and ensureAddImage appends [a, c, add].
     */
    @Override
    public void onDelete(int index) {
        images.remove(index);
        ensureAddImage();
        imageAdapter.setData(images);
    }

    /**
     * Appends an add tile at the end only when none is present and there are fewer than three
     * entries, so the list never holds two add tiles or more than three entries.
     */
    private void ensureAddImage(){
        boolean hasAdd = false;
        for(FeedbackImgVo i : images){
            if(i.isShowAddImg())
                hasAdd = true;
        }
        if(!hasAdd && images.size() < 3)images.add(new FeedbackImgVo(true , null));
    }

    // Lets the dialog listener reach the private source handler.
    static void selectSource(FeedbackFragment fragment, PhotoPickerDialog.PhotoSource source) {
        fragment.onSourceSelected(source);
    }
}
