/*
 * Tracks the app's activities through lifecycle callbacks registered on the Application, keeping
 * weak references to created activities and counting started ones. The inner callbacks update the
 * outer singleton's state: they add each created activity to a list, remove it when it is
 * destroyed, and use a start counter to set a foreground flag. Listeners hear only when that flag
 * flips: true to false when the count drops to zero or below, and false to true on the next start.
 * Nothing is tracked until registerLifecycle runs.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.log.Logger
import java.lang.ref.WeakReference

class ActivityTaskManager private constructor() {

	interface ForegroundListener {
		fun onForegroundChanged(isForeground: Boolean)
	}

	/**
	 * Weak references let destroyed activities be collected; a search skips any entry whose
	 * activity has already been cleared.
	 */
	private val aliveActivities = ArrayList<WeakReference<Activity>>()

	private val listeners = ArrayList<ForegroundListener>()

	private var startedCount: Int = 0

	/**
	 * Starts true, so the first activity start after registration sends no notification; the first
	 * event can only be a switch to background.
	 */
	private var foreground = true

	/**
	 * 添加一个回调监听，页面onForegroundChanged事件
	 */
	fun addListener(callback: ForegroundListener) {
		// There is no duplicate check, so a listener added twice is notified twice for each
		// change.
		listeners += callback
	}

	fun isForeground(): Boolean {
		return foreground
	}

	/**
	 * Compares against the fully qualified class name from javaClass.name, so passing a simple
	 * class name never matches.
	 */
	fun hasAliveActivity(activityName: String): Boolean {
		for (reference in aliveActivities) {
			val activity = reference.get()
			if (activity != null && activity.javaClass.name == activityName) return true
		}
		Logger.info("getAliveActivity", "activityName: $activityName not exist")
		return false
	}

	fun removeListener(callback: ForegroundListener) {
		if (listeners.contains(callback)) {
			listeners -= callback
		}
	}

	fun registerLifecycle(application: Application) {
		// Each call registers a new callbacks object, and every such object updates this
		// instance's shared counter and list.
		application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
	}

	private fun notifyListeners(value: Boolean) {
		listeners.forEach {
			it.onForegroundChanged(value)
		}
	}

	private inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

		override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
			Logger.info("ActivityTaskManager", "onActivityCreated: ${activity.javaClass.simpleName}")
			aliveActivities.add(WeakReference(activity))
		}

		override fun onActivityStarted(activity: Activity) {
			Logger.info("ActivityTaskManager", "onActivityStarted: ${activity.javaClass.simpleName}")
			startedCount++
			if (!foreground && startedCount > 0) {
				foreground = true
				notifyListeners(foreground)
			}
		}

		override fun onActivityResumed(activity: Activity) {
			Logger.info("ActivityTaskManager", "onActivityResumed: ${activity.javaClass.simpleName}")
		}

		override fun onActivityPaused(activity: Activity) {
			Logger.info("ActivityTaskManager", "onActivityPaused: ${activity.javaClass.simpleName}")
		}

		override fun onActivityStopped(activity: Activity) {
			Logger.info("ActivityTaskManager", "onActivityStopped: ${activity.javaClass.simpleName}")
			// Background is reported once, when the count falls to zero or below, unless the
			// activity is only being recreated for a configuration change.
			startedCount--
			if (startedCount <= 0 && !activity.isChangingConfigurations) {
				if (foreground) {
					foreground = false
					notifyListeners(foreground)
				}
			}
		}

		override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
			Logger.info("ActivityTaskManager", "onActivitySaveInstanceState: ${activity.javaClass.simpleName}", "outState: $outState")
		}

		override fun onActivityDestroyed(activity: Activity) {
			Logger.info("ActivityTaskManager", "onActivityDestroyed: ${activity.javaClass.simpleName}")
			for (reference in aliveActivities) {
				if (reference.get() == activity) {
					aliveActivities -= reference
					// Breaking right after the removal stops iterating the list that was just
					// changed, whose iterator would otherwise throw
					// ConcurrentModificationException.
					break
				}
			}
		}
	}

	companion object {

     private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
          ActivityTaskManager()
     }

		val instance: ActivityTaskManager by lazyInstance;
	}
}
