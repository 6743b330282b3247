/*
 * Static helpers that each begin one FragmentTransaction on the given manager and commit it at
 * once, with the commit scheduled rather than run immediately. addFragment uses commit(), which
 * throws IllegalStateException once the host has saved its state. The other helpers use
 * commitAllowingStateLoss(), which accepts that case but may lose the change if state is restored.
 */
package com.bravevel.utils;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtils {
    /**
     * 添加Fragment
     */
    public static void addFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int id) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add keeps any fragment already in container id and places the new one on top of it.
        transaction.add(id, fragment);
        transaction.commit();
    }

    /**
     * 替换Fragment
     */
    public static void replaceFragment(@NonNull FragmentManager fragmentManager,
                                       @NonNull Fragment fragment, int id) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes every fragment added to container id before it adds this one.
        transaction.replace(id, fragment);
        // 事务提交
        transaction.commitAllowingStateLoss();
    }

    /**
     * 移除Fragment
     */
    public static void removeFragments(@NonNull FragmentManager fragmentManager,
                                       @NonNull Fragment... fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Null entries are skipped. With an empty or all-null list the transaction is still begun
        // and commitAllowingStateLoss() still runs.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        // 事务提交
        transaction.commitAllowingStateLoss();

    }

    public static void detachFragment(@NonNull FragmentManager fragmentManager,
                                      @NonNull Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Unlike remove, detach destroys the fragment's view but keeps the fragment in the
        // manager, so a later attach can restore it.
        transaction.detach(fragment);
        // 事务提交
        transaction.commitAllowingStateLoss();
    }

}
