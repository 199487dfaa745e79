/*
 * Keeps a list of activities that callers add with pushActivity and remove with popActivity, and
 * finishes all of them or all but one class. Both finishing loops run over a snapshot of the list.
 */
package com.valvolin.gosneakers.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * activity栈管理
 */
public class ActivityStackManager {

    private final List<Activity> activities = new ArrayList<>();

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束除cls以外的activity（finish会回调popActivity，所以遍历副本）
     */
    public void popAllActivityExceptOne(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class equality: an instance of a subclass of cls is finished too.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void popAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
