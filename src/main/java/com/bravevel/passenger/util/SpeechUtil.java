/*
 * Thin static wrapper around the speech SDK. init registers the application context with the SDK
 * and passes the given key as its appid parameter. The other methods ask the SDK for a synthesizer
 * on each call, then query or stop its playback.
 */
package com.bravevel.passenger.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.bravevel.utils.Logger;

/** 
 * 语音合成助手
 */
public class SpeechUtil {
	public static void init(Context context,String privateKey){
		// The application context is passed, so an Activity given as context is not handed to the
		// SDK.
		SpeechUtility speechUtility = SpeechUtility.createUtility(
				context.getApplicationContext(),
				"appid=" + privateKey);
		Log.v("","init **temp, speechUtility="+speechUtility);
	}

	public static boolean isSpeaking2(Context context){
		SpeechSynthesizer item = SpeechSynthesizer.createSynthesizer(context, null);
		return item.isSpeaking();
	}

	public static void stop(Context context){
		SpeechSynthesizer item = SpeechSynthesizer.createSynthesizer(context, null);
		// Stops only when something is playing; when idle the call does nothing.
		if(item.isSpeaking()){
			item.stopSpeaking();
		}
	}
	
	/**
	 * Its only effect is a log line when speech begins; the progress, pause, resume, event and
	 * completion callbacks do nothing, and completion errors are ignored.
	 */
	private static SynthesizerListener listener = new SynthesizerListener() {

		@Override
		public void onSpeakProgress(int percent, int beginPos, int endPos) {
		}
		
		@Override
		public void onSpeakPaused() {
		}
		
		@Override
		public void onSpeakBegin() {
			Logger.log("SpeechUtil#onSpeakBegin(): ");
		}
		@Override
		public void onEvent(int eventType, int value1, int value2, Bundle extras) {
		}
		
		@Override
		public void onCompleted(SpeechError error) {
		}
		
		@Override
		public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
		}

		@Override
		public void onSpeakResumed() {
		}
	};
}
