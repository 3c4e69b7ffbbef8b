package com.jalnovo.utils;

import android.app.Activity;

import com.jalnovo.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open screens (pushed by BaseActivity.onCreate) so that logout can close them all.
 * Nothing removes an entry, so only weak references are held.
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every screen still open except MainActivity, and forgets them.
     */
    public void popAllActivityExceptMain() {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity instanceof MainActivity) {
                continue;
            }
            if (activity != null) {
                activity.finish();
            }
            it.remove();
        }
    }
}
