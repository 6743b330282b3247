/* Stand-in for the JPush SDK: the result callback of setAlias/setTags. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
