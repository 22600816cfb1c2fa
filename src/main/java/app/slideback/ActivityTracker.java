/*
 * Keeps a static list of activities that have been created and not yet destroyed, fed by
 * application lifecycle callbacks. Creation appends the activity, destruction removes it, and the
 * list is set to null once it empties, then rebuilt by the next creation.
 */
package app.slideback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * ActivityTracker
 *     <pre>
 *      根据API 14 新增的ActivityLifecycleCallbacks类，实现的一个小管理，
 *      记录当前已创建且未销毁的Activity。
 *
 * </pre>
 *
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

	public static ActivityTracker instance = null;
	public static List<Activity> Activities;
	public static final Object lock = new Object();

	/**
	 * Each construction replaces the shared static list with a new empty one.
	 */
	public ActivityTracker() {
		Activities = new LinkedList<Activity>();
	}

	// ActivityLifecycleCallbacks interface methods
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		if (Activities == null) {
			Activities = new LinkedList<Activity>();
		}
		Activities.add(activity);
	}

	public void onActivityDestroyed(Activity activity) {
		if (Activities.contains(activity)) {
			Activities.remove(activity);
		}
		// After this, a null list means the last tracked activity was destroyed.
		if (Activities.size() == 0) {
			Activities = null;
		}
	}

	public void onActivityPaused(Activity activity) {

	}

	public void onActivityResumed(Activity activity) {

	}

	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	public void onActivityStarted(Activity activity) {


	}

	public void onActivityStopped(Activity activity) {

	}

}
