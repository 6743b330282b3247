/*
 * Runs the screen for cancelling a carpool order. The passenger either records a voice reason or
 * picks one of four preset text reasons, and submit hands the order id plus either the message or
 * the recording path to the injected presenter. onCreate binds views, injects the presenter,
 * builds the reason list with a header and a footer input, then asks the presenter for reasons. A
 * single recordFile is shared by the record touch listener, the play button, delete and submit,
 * and the voiceMode flag set from the radio group decides which input submit checks.
 */
package com.bravevel.passenger.module.orderpool.cancel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.czt.mp3recorder.MP3Recorder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.passenger.data.entity.carpool.CancelReasonEntity;
import com.bravevel.passenger.module.detail.special.AudioPlayer;
import com.bravevel.passenger.module.orderpool.cancel.PoolCancelContract.PoolCancelView;
import com.bravevel.passenger.util.EmojiUtils;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 取消拼车订单页面
 */

public class PoolCancelActivity extends BaseActivity implements PoolCancelView{


    /**
     * Launches the page; the order id travels under ORDER_UUID_EXTRA and is read back in onCreate,
     * where it is handed to the presenter.
     */
    public static void start(Context context,String orderUuid){
        Intent intent = new Intent(context,PoolCancelActivity.class);
        intent.putExtra(ORDER_UUID_EXTRA,orderUuid);
        context.startActivity(intent);
    }

    private static final String ORDER_UUID_EXTRA = "POOL_ORDER_UUID";

    @Inject
    PoolCancelPresenter presenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;

    @BindView(R.id.ll_voice_lay)
    LinearLayout llVoiceLay;


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    @BindView(R.id.iv_dialog_evaluating_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_dialog_evaluating_tip)
    FrameLayout llDialogTip;
    @BindView(R.id.iv_dialog_evaluating_play_tip)
    TextView tvPlayTip;
    @BindView(R.id.iv_dialog_evaluating_play)
    LinearLayout ivPlay;
    @BindView(R.id.iv_dialog_evaluating_record)
    ImageView ivRecord;
    @BindView(R.id.iv_dialog_evaluating_playing)
    ImageView ivPlaying;
    @BindView(R.id.rg_cancel_type)
    RadioGroup rgExchange;




    /**
     * Preset reasons shown as list rows; the last entry is the free-text option, because
     * onReasonSelected opens the input box only for the final row.
     */
    private String[] reasons = {"改变行程", "司机有事无法到达","临时有事，无法出行","其他"};

    private CancelReasonAdapter adapter;
    private ViewHolder headerHolder;
    private EditText reasonInput;

    /**
     * True while the voice layout is shown; submit then requires a recording and ignores any text
     * reason.
     */
    private boolean voiceMode;


    private String orderUuid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pool_cancel);


        // Views are bound before injection and before any field such as mRecyclerView is used, and
        // the presenter must be injected before setOrderUuid runs.
        ButterKnife.bind(this);

        DaggerPoolCancelComponent.builder().
                appComponent(Application.getAppComponent())
                .poolCancelModule(new PoolCancelModule(this))
                .build()
                .inject(this);

        orderUuid = getIntent().getStringExtra(ORDER_UUID_EXTRA);
        presenter.setOrderUuid(orderUuid);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Header and footer are inflated against the RecyclerView without attaching, so they take
        // its layout params but are added only through the adapter.
        View headerView = LayoutInflater.from(this).inflate(R.layout.lay_top_pool_cancel,mRecyclerView,false);
        headerHolder = new ViewHolder(headerView);

        View bottomView = LayoutInflater.from(this).inflate(R.layout.lay_bottom_pool_cancel,mRecyclerView,false);
        reasonInput = (EditText)bottomView.findViewById(R.id.et_input_reason);

        EmojiUtils.filterEmoji(reasonInput);

        adapter = new CancelReasonAdapter(this,R.layout.item_pool_cancel);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(bottomView);
        mRecyclerView.setAdapter(adapter);
        // loadCancelReasons runs after the adapter is set and also switches to voice mode, so the
        // page opens on the voice layout.
        adapter.setOnItemClickListener(R.id.layout,this::onReasonSelected);
        loadCancelReasons();
        bindListeners();

        presenter.requestCancelReasons();
    }

    /**
     * Marks the row selected and shows the footer input only when position equals the list size
     * minus one; with the four presets that is position 3, and picking any other row hides the
     * input again.
     */
    private void onReasonSelected(int position,View itemView,CancelReasonEntity item){
        adapter.setSelectedPosition(position);

        //是否显示自定义原因输入框
        reasonInput.setVisibility(
                position == adapter.getAll().size()-1 ? View.VISIBLE : View.GONE
        );

    }

    /**
     * Fills the adapter with one entity per preset string, setting only tagName, so the list has
     * rows before requestCancelReasons is issued.
     */
    private void loadCancelReasons(){
        List<CancelReasonEntity> init = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++){
            CancelReasonEntity entity = new CancelReasonEntity();
            entity.tagName = reasons[i];
            init.add(entity);
        }
        adapter.setAll(init);

        setVoiceMode(true);
    }

    /**
     * Wires the text/voice radio group, press-and-release recording on ivRecord, the play button
     * and a watcher on the reason input.
     */
    private void bindListeners(){
        rgExchange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_type_voice:
                        //语音输入模式
                        setVoiceMode(true);
                        break;
                    case R.id.rb_type_text:
                        //文字输入模式
                        setVoiceMode(false);
                        break;
                }
            }
        });

        ivRecord.setOnTouchListener(new RecordTouchListener());

        // If audio is already playing, the same file is played again. Otherwise the listener is
        // set first so onPrepared can run the playing animation. The listener casts the ivPlaying
        // drawable, so it must be an AnimationDrawable.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (AudioPlayer.getInstance().isPlaying()) {
                    ivPlaying.setVisibility(View.INVISIBLE);
                    if (recordFile != null) {
                        AudioPlayer.getInstance().play(recordFile.getAbsolutePath());
                    }
                } else {
                    ivPlaying.setVisibility(View.VISIBLE);
                    AudioPlayer.getInstance().setListener(new AudioPlayer.AudioPlayerListener() {
                        public void onPrepared() {
                            ivPlaying.setVisibility(View.VISIBLE);
                            playAnimation = (AnimationDrawable) ivPlaying.getDrawable();
                            playAnimation.start();
                        }

                        public void onCompletion() {
                            ivPlaying.setVisibility(View.INVISIBLE);
                        }

                        public void onError(int what, int extra) {
                        }
                    });
                    if (recordFile != null) {
                        AudioPlayer.getInstance().play(recordFile.getAbsolutePath());
                    }
                }
            }
        });

        reasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.v("PoolCancelActivity","onResume");
        // Subscribing here pairs with unSubscribe in onStop, tying presenter work to the period
        // the page is visible.
        presenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.unSubscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AudioPlayer is a shared singleton, so playback started from this page is stopped here
        // rather than outliving it.
        AudioPlayer.getInstance().stop();
    }

    @Override
    public boolean isLoadingVisible() {
        return false;
    }

    @Override
    public void showReasons(List<CancelReasonEntity> reasons) {

    }

    @Override
    public void finishPage() {
        // Keeps finish from being called again when the presenter reports completion while the
        // page is already closing.
        if (!isFinishing()){
            finish();
        }
    }


    @OnClick({R.id.tv_submit,R.id.iv_dialog_evaluating_delete})
    public void onClick(View view){
        // Returns before any handling when isFastClick reports a repeated tap, in addition to the
        // binding's own debouncing.
        if (isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.tv_submit:

                String filePath = null;
                if (recordFile == null){
                    filePath = null;
                }else{
                    filePath = recordFile.getPath();
                }
                // The typed text is used whenever the footer input is visible, that is after the
                // last row was chosen; otherwise the adapter's selected reason is taken.
                String cancelMsg;
                if (reasonInput.getVisibility() == View.VISIBLE){
                    cancelMsg = reasonInput.getText().toString();
                }else {
                    cancelMsg = adapter.getSelectedReason();
                }

                Log.v("","onClick addCancelReason  cancelMsg="+cancelMsg+", filePath="+filePath);

                // Only one kind of reason is sent: voice mode sends the path with a null message,
                // text mode the message with a null path. Example: in text mode with a recording
                // still on disk, only cancelMsg reaches cancelOrder.
                if (voiceMode){
                    if (TextUtils.isEmpty(filePath)){
                        toast("请使用语音输入取消原因");
                    }else{
                        //提交拼车取消订单
                        presenter.cancelOrder(orderUuid,null,filePath);
                    }
                }else{
                    if (TextUtils.isEmpty(cancelMsg)){
                        toast("请先选择取消原因");
                    }else{
                        presenter.cancelOrder(orderUuid,cancelMsg,null);
                    }

                }


                break;
            case R.id.iv_dialog_evaluating_delete:
                // Dropping the reference as well means a later voice-mode submit finds no path and
                // shows the prompt until a new recording exists; the play control is swapped back
                // for the tip.
                if (recordFile != null) {
                    recordFile.delete();
                    recordFile = null;
                }
                ivPlay.setVisibility(View.GONE);
                tvPlayTip.setVisibility(View.VISIBLE);
                break;
        }
    }




    /**
     * Holds the three TextViews of the list header inflated in onCreate, bound in the constructor
     * through the generated ViewHolder binding.
     */
    static class ViewHolder{
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;
        @BindView(R.id.tv_tag)
        TextView mTvTag;

        ViewHolder(View itemView){
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The one recording shared by startRecording, the play button, delete and submit; null before
     * recording and after delete.
     */
    private File recordFile = null;
    private MP3Recorder recorder = null;
    private Context context;
    private MediaPlayer mediaPlayer;
    private AnimationDrawable playAnimation;

    /**
     * Time of the last accepted record press; it starts at 0, so the first press always passes the
     * interval check.
     */
    private long lastRecordClickTime;
    private static final long CLICK_INTERVAL_MS = 1000;//点击录音的间隔
    /**
     * Recreates the record directory on external storage and records into a fixed record.mp3
     * there, so each new recording overwrites the previous one; the recording tip appears only if
     * recorder.start does not throw.
     */
    private void startRecording(){
        File voiceRootDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "bravevel_driver" + File.separator + "record");

        if (voiceRootDirectory.exists()) {
            voiceRootDirectory.delete();
        }
        voiceRootDirectory.mkdirs();
        try {
            recordFile = new File(voiceRootDirectory, "record.mp3");
            recordFile.createNewFile();
        } catch (Exception e) {
            Log.v("PoolCancelActivity","record file Exception");
            e.printStackTrace();
        }

        recorder = new MP3Recorder(recordFile);

        try {
            recorder.start();
            llDialogTip.setVisibility(View.VISIBLE);
            Logger.e("start");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * 播放声音的接口调用
     *
     * @param path
     */
    @Override
    public void playAudio(String path) {
        Uri uri = null;
        try {
            context = this;
            uri = Uri.parse(path);
            // MediaPlayer.create returns null when it cannot prepare the source; the next call
            // then throws, and the catch resets mediaPlayer to null so stopPlayback stays a no-op.
            mediaPlayer = MediaPlayer.create(context, uri);
            mediaPlayer.setOnCompletionListener(this::onPlayCompleted);
            mediaPlayer.start();
        } catch (Exception e) {
            mediaPlayer = null;
            e.printStackTrace();
        }
    }

    private void onPlayCompleted(MediaPlayer player) {
        stopPlayback();
    }

    /**
     * Stops, releases and clears the player, so a second call, or one after a failed playAudio,
     * does nothing.
     */
    private void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Starts recording on press and stops it on release. Presses are debounced by
     * CLICK_INTERVAL_MS: after a press accepted at 10,000 ms, one at 10,400 ms is ignored (400 <
     * 1000) and one at 11,000 ms is accepted. Returning false leaves the event to the view's own
     * handling too.
     */
    private class RecordTouchListener implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Action 0 is MotionEvent.ACTION_DOWN.
                case 0:
                    Log.v("PoolCancelActivity","ivRecord ACTION_DOWN");
                    long now = System.currentTimeMillis();
                    if (now - lastRecordClickTime >= CLICK_INTERVAL_MS) {
                        lastRecordClickTime = now;
                        // On API 23 and later, a press without RECORD_AUDIO permission only asks
                        // for it and records nothing; a later press once it is granted starts
                        // recording.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                int REQUEST_RECORD_AUDIO = 10000;
                                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
                            } else {
                                startRecording();
                            }
                        } else {
                            startRecording();
                        }
                        Log.v("PoolCancelActivity","ivRecord ACTION_DOWN end");
                    }
                    break;
                // Action 1 is MotionEvent.ACTION_UP. It acts only once a recorder exists, stopping
                // it if still running, swapping the tip for the play control and stopping any
                // AudioPlayer playback so an older clip does not keep playing.
                case 1:
                    Log.v("PoolCancelActivity","ivRecord ACTION_UP end");
                    if (recorder != null) {

                        if (recorder.isRecording()) {
                            recorder.stop();
                        }

                        Logger.e("stop");
                        ivPlay.setVisibility(View.VISIBLE);
                        tvPlayTip.setVisibility(View.GONE);
                        AudioPlayer.getInstance().stop();
                        llDialogTip.setVisibility(View.GONE);
                    }
                    Log.v("PoolCancelActivity","ivRecord ACTION_UP end");
                    break;
            }

            return false;
        }
    }


    /**
     * Switches between the voice layout and the reason list and keeps the choice for submit;
     * leaving voice mode also hides the recording tip.
     */
    private void setVoiceMode(boolean enable){
        voiceMode = enable;
        if (voiceMode){
            llVoiceLay.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }else{
            llVoiceLay.setVisibility(View.GONE);
            llDialogTip.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

}
