/*
 * Keeps a static stack of activities that callers push, and finishes or drops them by instance, by
 * class, or all except one class. The list is created lazily by getInstance or pushActivity.
 * currentActivity, finishActivity, removeActivity and finishAllExcept use it directly, so one of
 * those two must run first.
 */
package app.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {
    /**
     * Shared by all callers. It stays null until getInstance or pushActivity creates it.
     */
    public static Stack<Activity> activities;
    public static ActivityStack instance = new ActivityStack();

    /**
     * 获得Activity管理器单例
     */
    public static ActivityStack getInstance() {
        if (activities == null) {
            activities = new Stack<Activity>();
        }
        return instance;
    }

    /**
     * 获得当前最顶部的Activity
     */
    public Activity currentActivity() {
        if (!activities.empty()) {
            // The last element is the most recently pushed activity.
            return activities.lastElement();
        }
        return null;
    }

    /**
     * 结束指定的Activity
     *
     * @param activity 结束的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Finishes first, then drops the entry. Stack.remove(Object) removes only the first
            // matching occurrence, so an activity pushed twice keeps one entry.
            activity.finish();
            activities.remove(activity);
        }
    }

    /**
     * 将指定的Activity添加到Activity管理器中
     *
     * @param activity 入栈的Activity
     */
    public void pushActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<Activity>();
        }
        activities.add(activity);
    }

    /**
     * 结束指定类名的所有Activity
     *
     * @param cls 要结束的Activity类型
     */
    public void finishActivitiesOf(Class<?> cls) {
        if (activities != null && !activities.isEmpty()) {
            // 遍历副本，finishActivity 会从栈中移除元素
            for (Activity activity : new ArrayList<Activity>(activities)) {
                // Exact class match only, so subclasses of cls are left alone.
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 从栈中移除指定的Activity，不结束它
     *
     * @param activity 指定的Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }

    /**
     * 除了传入的类型的Activity，全部finish
     *
     * @param cls 排除的Activity
     */
    public void finishAllExcept(Class<? extends Activity> cls) {
        // Each pass takes the current top entry. An activity of the excluded class is only removed
        // from the stack and keeps running; every other one is finished and removed. The loop ends
        // once the stack is empty, so the kept activity is no longer tracked either.
        while (!activities.empty()) {
            Activity activity = currentActivity();
            if (activity.getClass().equals(cls)) {
                removeActivity(activity);
            } else {
                finishActivity(activity);
            }
        }
    }
}
