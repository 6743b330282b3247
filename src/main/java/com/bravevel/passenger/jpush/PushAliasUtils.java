/*
 * Registers the user with JPush under an alias equal to userId and the single tag "passenger".
 * Both calls report back through callbacks that only log the result code, the alias string and the
 * tag set.
 */
package com.bravevel.passenger.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.HashSet;
import java.util.Set;
import com.bravevel.utils.Logger;

/**
 * 极光推送
 * Alias 别名  和 Tags 标签
 */
public class PushAliasUtils {

    /**
     * @param context
     * @param userId  推送别名
     */
    public static void setPushAliasAndTags(Context context, String userId) {
        // The tag request is issued right after this one without waiting for the alias callback.
        JPushInterface.setAlias(context, userId, PushAliasUtils::logAliasResult);
        Set<String> tags = new HashSet<>();
        tags.add("passenger");
        JPushInterface.setTags(context, tags, PushAliasUtils::logTagsResult);
    }

    static void logAliasResult(final int i, final String s, final Set set) {
        Logger.e("i:" + i, "s:" + s + " set:" + set);
    }


    static void logTagsResult(final int i, final String s, final Set set) {
        Logger.e("i:" + i, "s:" + s + " set:" + set);
    }
}
