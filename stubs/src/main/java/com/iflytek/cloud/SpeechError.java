/* Stand-in for the iFlytek SDK: an error with code and description. */
package com.iflytek.cloud;

/**
 * No getErrorCode() here; the code is only stored.
 */
public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getErrorDescription() {
        return description;
    }
}
