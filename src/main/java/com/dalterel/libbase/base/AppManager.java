/*
 * Keeps one process-wide stack of live activities so they can all be finished together. The stack
 * is static, so every reference to the singleton sees the same contents.
 */
package com.dalterel.libbase.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Describe: Activity栈管理，BaseActivity创建时入栈、销毁时出栈
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();

    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Nothing prevents duplicates: adding the same activity twice leaves two entries, and one
        // remove takes out only the first.
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除Activity（不结束它）
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // A copy is walked, because finish() may lead to removeActivity while iterating.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Activities that are already finishing are skipped so finish is not called on them
            // twice, and the stack is emptied afterwards either way.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
