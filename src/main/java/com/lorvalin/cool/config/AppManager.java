package com.lorvalin.cool.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity stack of the app. BaseActivity and BaseNoRequestActivity add themselves in onCreate
 * and leave in onDestroy, so the stack holds only live activities; finishAllActivity closes them
 * all (logout, exit, re-login).
 */
public class AppManager {
    public static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 结束指定的Activity: removes it from the stack and finishes it unless it is already finishing
     * (the usual case, since callers do this from onDestroy).
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束所有Activity. A copy is walked because each finished activity later removes itself
     * through finishActivity.
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
