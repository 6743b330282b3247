/*
 * Full-screen dialog that starts cloud speech dictation with the iFlytek recognizer as soon as it
 * is built, and streams the recognised text to a TextResultListener. Each recognizer result is
 * parsed from its JSON and appended to resultBuilder. The whole text so far is then passed on with
 * a flag marking the final result. An error switches the view to a retry state, and tapping the
 * tip text then starts a fresh recognizer with cleared text. The close button cancels a session
 * that is still listening and dismisses the dialog.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.local2.IatJsonParser;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.utils.ToastUtils;
import com.bravevel.view.dialog.BaseDialog;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceDictationDialog extends BaseDialog{

    private ImageView loadingImage;
    private Context context;
    private ImageView retryImage;
    private TextView tipText;
    private Button closeButton;
    private SpeechRecognizer recognizer;
    /**
     * Text collected over the current session; startRecognition clears it, so a retry starts from
     * empty.
     */
    private StringBuilder resultBuilder=new StringBuilder();
    /**
     * Set by showRetry after an error and cleared by restartListening; tapping the tip text
     * restarts only while it is true.
     */
    private boolean needsRetry;
    /**
     * Keyed by the sn field of each result; parseResult clears it after every call, so it never
     * holds more than one entry between calls.
     */
    private HashMap<String, String> segments = new LinkedHashMap<String, String>();
    private TextResultListener listener;

    public void setNeedsRetry(boolean needsRetry) {
        this.needsRetry = needsRetry;
    }

    public interface TextResultListener {
        void onTextResult(String result, boolean over);
    }
    public VoiceDictationDialog(Context context,TextResultListener listener) {
        super(context, R.layout.dialog_dictation);
        this.context=context;
        this.listener=listener;
        ButterKnife.bind(this, rootView);
        // Height is the screen height minus the status bar, so the dialog fills the area below it.
        int w=ScreenUtil.getScreenWidth(context);
        int h=ScreenUtil.getScreenHeight(context)-ScreenUtil.getStatusBarHeight(context);
        setWidth(w);
        setHeight(h);
        initViews();
        // Listening is started inside the constructor, before show() is called.
        startRecognition();
    }

    private void initViews() {
        retryImage=(ImageView)rootView.findViewById(R.id.iv_dictation_retry);
        loadingImage=(ImageView)rootView.findViewById(R.id.iv_dictation_load);
        tipText=(TextView)rootView.findViewById(R.id.tv_dictation_start_tip);
        closeButton=(Button)rootView.findViewById(R.id.dictation_close);
        // This dialog handles both clicks through its onClick override below.
        closeButton.setOnClickListener(this);
        tipText.setOnClickListener(this);
        Glide.with(context).load(Integer.valueOf(R.drawable.dictation_gif_load)).asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(loadingImage);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dictation_start_tip:
                if(needsRetry){
                    restartListening();
                }
                break;

            case R.id.dictation_close:
                Log.v("", " **temp* isListening: " + recognizer.isListening());
                // Only a session still listening is cancelled; cancelRecognizer also drops the
                // reference.
                if (recognizer.isListening()) {
                    cancelRecognizer();
                }

                dismiss();
                break;
            default:
                break;
        }
    }

    private void startRecognition() {
        resultBuilder.setLength(0);
        System.out.println(" startVoiceWindow **temp*speaktowords mContext=" + context);
        // A new recognizer is created on every start, retries included, and replaces the field.
        recognizer = SpeechRecognizer.createRecognizer(context, null);
        if (SpeechUtility.getUtility() == null) {
            System.out.println(" startVoiceWindow **temp*speaktowords getUtility = null");
        }
        // 设置参数
        recognizer.setParameter(SpeechConstant.DOMAIN, "iat");
        // 设置语言
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置口音
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
        // 设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // 设置静音时间
        recognizer.setParameter(SpeechConstant.VAD_BOS, "3000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，自动停止录音
        recognizer.setParameter(SpeechConstant.VAD_EOS, "2000");
        // 设置标点符号，设置为"0"返回结果无标点，设置为"1"返回结果有标点
        recognizer.setParameter(SpeechConstant.ASR_PTT, "0");

        RecognizerListener recognizerListener = new RecognizerListener() {
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {
                System.out.println("**temp,onBeginOfSpeech: speechtext=" + resultBuilder.toString());

            }

            @Override
            public void onBeginOfSpeech() {
                System.out.println("**temp,onBeginOfSpeech:");
            }

            @Override
            public void onEndOfSpeech() {
                System.out.println("**temp,onBeginOfSpeech:");
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                System.out.println("**temp,onResult: over="+isLast);
                // The final callback's text is appended too. The listener receives the full text
                // with over set to true, so it gets every partial state plus one final call.
                resultBuilder.append(parseResult(recognizerResult));
                // Only intermediate results switch the view to the recognising state.
                if(!isLast) {
                    showRecognizing();
                }
                if(listener!=null){
                    listener.onTextResult(resultBuilder.toString(),isLast);
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                System.out.println("**temp,onError:" + speechError.getErrorDescription());
                // Puts the view into the retry state and shows the SDK's error text as a toast.
                showRetry();
                ToastUtils.getInstance().show(speechError.getErrorDescription());

            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {
                System.out.println("**temp,onEvent:" + i + ", " + i1 + ", " + i2);
            }
        };
        recognizer.startListening(recognizerListener);


    }

    private String parseResult(RecognizerResult recognizerResult) {
        // The text comes from the parser helper; sn is read separately from the same JSON string
        // and stays null only if that string fails to parse.
        String textResult = IatJsonParser.parseIatResult(recognizerResult.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
            sn = resultJson.optString("sn");
            Log.e("**Json**", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Because the map is emptied below, the loop sees just this entry and the return value is
        // this result's text alone; joining results is left to resultBuilder.
        segments.put(sn, textResult);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : segments.keySet()) {
            resultBuffer.append(segments.get(key));
            Log.e("**key**", key);
        }
        segments.clear();
        return resultBuffer.toString();
    }

    private void showRecognizing(){
        tipText.setText("语音识别中");
        retryImage.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.GONE);
        closeButton.setVisibility(View.INVISIBLE);
    }
    private void showRetry(){
        // Marks the session as failed so that a tap on tipText will restart it.
        needsRetry=true;
        tipText.setText("重新开始");
        retryImage.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
    }

    private void restartListening() {
        // The flag is cleared first, then recognition restarts with empty text and the view goes
        // back to its listening state.
        needsRetry=false;
        startRecognition();
        tipText.setText("语音已开启，请说话");
        retryImage.setVisibility(View.GONE);
        loadingImage.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
    }
    public void cancelRecognizer() {
        // After the first call the field is null, so a second call does nothing.
        if (recognizer != null) {
            recognizer.cancel();
            recognizer = null;
        }
    }
}
