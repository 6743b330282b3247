/*
 * Collects a new evaluation in two stages: the first panel offers four categories, and choosing
 * one through the radio group calls selectTag, which swaps in the input panel, shows the chosen
 * label and reveals the submit button. The user then types text or holds the record icon to
 * capture an MP3 into a fixed file that can be played back or deleted; enable flags keep the two
 * inputs from being used together. Confirm hands tag, text and recordFile to the
 * OnEvaluateListener, and dismiss stops the recorder and the shared AudioPlayer.
 */
package com.bravevel.passenger.view.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.czt.mp3recorder.MP3Recorder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.event.EventUtils;
import com.bravevel.passenger.module.detail.special.AudioPlayer;
import com.bravevel.passenger.module.detail.special.FeedbackTypeHelper;
import com.bravevel.utils.KeyboardUtils;
import com.bravevel.utils.Logger;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.view.dialog.BaseDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

public class EvaluatingDialog extends BaseDialog {
    /**
     * Null until a recording starts and again after delete; confirm passes this value on, so null
     * means no voice record.
     */
    private File recordFile = null;
    @BindView(R.id.fl_evaluating_pre)
    LinearLayout mFlEvaluatingPre;
    @BindView(R.id.rv_evaluating)
    LinearLayout mRvEvaluating;
    @BindView(R.id.et_evaluating)
    EditText mEtEvaluating;
    @BindView(R.id.rg_dialog_evaluating_evaluate)
    RadioGroup rgEvaluate; // 评价选择框
    @BindView(R.id.tv_dialog_evaluating_result)
    TextView tvSelectedTag; // 反馈结果
    @BindView(R.id.iv_dialog_evaluating_record)
    ImageView ivRecord; // 录音
    @BindView(R.id.iv_dialog_evaluating_play)
    LinearLayout ivPlay; //播放录音
    @BindView(R.id.iv_dialog_evaluating_play_tip)
    TextView tvPlayTip; //播放录音提示
    @BindView(R.id.iv_dialog_evaluating_delete)
    ImageView ivDelete; // 删除录音
    @BindView(R.id.ll_dialog_evaluating_tip)
    LinearLayout llDialogTip;
    @BindView(R.id.iv_dialog_recording_tip)
    ImageView ivImageTip;
    @BindView(R.id.ll_dialog_evaluating_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_evaluating_confirm)
    TextView tvSubmit;
    private MP3Recorder recorder = null;
    /**
     * Empty until a category is picked; since confirm stays hidden until then, a tag submitted
     * through the UI is always one of the four labels.
     */
    private String selectedTag = "";
    private final OnEvaluateListener callback;
    public EvaluatingDialog(Context context, OnEvaluateListener callback) {
        super(context, R.layout.dialog_evaluating);
        ButterKnife.bind(this, rootView);
        this.callback = callback;
        setWidth(ScreenUtil.getScreenWidth(context));
        setHeight(ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(context));
        setEnterAnimation(R.anim.dialog_selecter_in);
        setExitAnimation(R.anim.dialog_selecter_out);
        // Start on the category panel; the input panel and submit button appear only after
        // selectTag.
        mFlEvaluatingPre.setVisibility(View.VISIBLE);
        mRvEvaluating.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        setupListeners();
    }

    private void setupListeners() {
        rgEvaluate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each button maps to a fixed Chinese label, and FeedbackTypeHelper picks the
                // background from that same text; an id without a case, such as -1 after the group
                // is cleared, changes nothing.
                switch (i) {
                    case R.id.rb_dialog_evaluating_complaint: // 投诉
                        selectTag("投诉");
                        break;
                    case R.id.rb_dialog_evaluating_suggest: // 建议
                        selectTag("建议");
                        break;
                    case R.id.rb_dialog_evaluating_criticize: // 批评
                        selectTag("批评");
                        break;
                    case R.id.rb_dialog_evaluating_praise: // 表扬
                        selectTag("表扬");
                        break;
                }
            }
        });
        ivRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // From Android 6.0 the microphone permission is checked at run time; when
                        // it is missing an EventUtils event is posted on the default EventBus and
                        // no recording starts.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int hasWriteContactsPermission = getContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO);
                            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                                EventBus.getDefault().post(new EventUtils());
                                return false;
                            } else {
                                startRecording();
                            }

                        } else {
                            startRecording();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // The recorder is null until the first recording, so a release without a
                        // started recording changes nothing; otherwise the play control replaces
                        // its hint, earlier playback is released and the recording tip is hidden.
                        if (recorder != null) {
                            if (recorder.isRecording()) {
                                recorder.stop();
                            }
                            Logger.e("stop");
                            ivPlay.setVisibility(View.VISIBLE);
                            tvPlayTip.setVisibility(View.GONE);
                            AudioPlayer.getInstance().release();
                            llDialogTip.setVisibility(View.GONE);
                        }
                        break;
                }
                return false;
            }
        });
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioPlayer.getInstance().play(recordFile.getAbsolutePath());
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the file and clearing the reference makes a later confirm send null;
                // the text field is enabled again because starting a recording disabled it.
                if (recordFile != null) {
                    recordFile.delete();
                    recordFile = null;
                }
                ivPlay.setVisibility(View.GONE);
                tvPlayTip.setVisibility(View.VISIBLE);
                mEtEvaluating.setEnabled(true);
            }
        });
        mEtEvaluating.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Recording is allowed only while the text field is unfocused and empty.
                ivRecord.setEnabled(!b && TextUtils.isEmpty(mEtEvaluating.getText()));
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping outside the field hides the keyboard and drops focus, which through the
                // focus listener can re-enable the record icon.
                KeyboardUtils.hideSoftInput(view);
                mEtEvaluating.clearFocus();
            }
        });
    }

    private void startRecording() {
        // Recordings go under bravevel_passenger/record on external storage; a delete is attempted
        // on the existing path before mkdirs recreates it, and the file name is fixed, so each
        // recording replaces the previous one.
        File path = new File(Environment.getExternalStorageDirectory() + File.separator + "bravevel_passenger" + File.separator + "record");
        if (path.exists()) {
            path.delete();
        }
        path.mkdirs();
        try {
            recordFile = new File(path, "record.mp3");
            recordFile.createNewFile();
        } catch (IOException e1) {
            // A failed file creation is only printed; the recorder is still built for the same
            // file.
            e1.printStackTrace();
        }
        recorder = new MP3Recorder(recordFile);
        try {
            recorder.start();
            // The recording tip and the locked text field are applied only after start returns
            // without an IOException.
            Glide.with(getContext()).load(Integer.valueOf(R.drawable.icon_recording_tip)).asGif().dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivImageTip);
            llDialogTip.setVisibility(View.VISIBLE);
            mEtEvaluating.setEnabled(false);
            Logger.e("start");
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Public, so callers can preselect a category; it sets the same state as tapping a radio
     * button.
     */
    public void selectTag(String selectedTag) {
        this.selectedTag = selectedTag;
        mFlEvaluatingPre.setVisibility(View.GONE);
        mRvEvaluating.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
        tvSelectedTag.setText(selectedTag);
        FeedbackTypeHelper.applyTypeBackground(selectedTag, tvSelectedTag);
    }

    @Override
    @OnClick({R.id.tv_evaluating_cancel, R.id.tv_evaluating_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluating_cancel:
                close();
                break;
            case R.id.tv_evaluating_confirm:
                Log.v("EvaluatingDialog", "tv_evaluating_confirm "
                        + "tag=" + "  "
                        + "recordUrl=" + recordFile);
                if (callback != null) {
                    // The dialog stays open after submitting; the listener receives the local file
                    // rather than a URL, and the content may be empty.
                    callback.onEvaluated(selectedTag, mEtEvaluating.getText().toString(), recordFile);
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (recorder != null) {
            // Stops a recording left running when the dialog closes.
            recorder.stop();
        }
        AudioPlayer.getInstance().release();
    }

    public interface OnEvaluateListener {
        /**
         * Receives the chosen label, the typed text (possibly empty) and the recorded file or
         * null.
         */
        void onEvaluated(String tag, String content, File recordFile);
    }

}
