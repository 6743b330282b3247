/* Stand-in for the iFlytek SDK: a recognition result as JSON text (the stand-in never produces one). */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
