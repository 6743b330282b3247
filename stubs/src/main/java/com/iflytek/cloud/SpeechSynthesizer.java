/* Stand-in for the iFlytek SDK: speech synthesis that never speaks (isSpeaking is always false). */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechSynthesizer {
    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer();
    }

    public boolean isSpeaking() {
        return false;
    }

    public void stopSpeaking() {
    }
}
