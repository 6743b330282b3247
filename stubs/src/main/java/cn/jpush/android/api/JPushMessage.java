/* Stand-in for the JPush SDK: the result of a tag/alias/mobile operation. */
package cn.jpush.android.api;

import java.util.Set;

/**
 * No setters exist and nothing fills these fields, so every getter here returns null or 0, whereas
 * the SDK hands over filled results.
 */
public class JPushMessage {
    private String alias;
    private Set<String> tags;
    private String checkTag;
    private String mobileNumber;
    private int errorCode;

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
