/* Stand-in for the iFlytek SDK: dictation is never available; startListening reports error 21001 "no service"
 * to the listener on the main looper. Parameters are kept. */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final int ERROR_NO_SERVICE = 21001;
    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean listening;

    private SpeechRecognizer() {
    }

    /**
     * Always returns a recognizer and never calls the InitListener, whereas iFlytek reports
     * readiness through onInit.
     */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        listening = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listening) {
                    listening = false;
                    listener.onError(new SpeechError(ERROR_NO_SERVICE, "no service: 语音服务不可用"));
                }
            }
        });
        return 0;
    }

    public boolean isListening() {
        return listening;
    }

    public void cancel() {
        listening = false;
    }
}
