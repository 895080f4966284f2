/*
 * Stand-in for JPush's alias/tags callback (cn.jpush.android.api), which no registry here serves.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /**
     * code 0 means the alias and tags are set.
     */
    void gotResult(int code, String alias, Set<String> tags);
}
