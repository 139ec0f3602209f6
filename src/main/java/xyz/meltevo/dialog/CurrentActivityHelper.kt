package xyz.meltevo.dialog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The activity the app currently shows, tracked from the activity lifecycle once register has run.
 */
class CurrentActivityHelper {
    val activity: Activity?
        get() = current?.get()

    /**
     * The state lives in the companion, so every instance sees the same activity.
     */
    companion object : Application.ActivityLifecycleCallbacks {
        private var current: WeakReference<Activity>? = null
        private var registeredApplication: Application? = null

        /**
         * Tracks the activities of this application; calling it again for the same one does nothing.
         */
        fun register(application: Application) {
            if (registeredApplication !== application) {
                registeredApplication = application
                application.registerActivityLifecycleCallbacks(this)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // A weak reference lets the activity be collected; activity then returns null.
            current = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            current = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            current = WeakReference(activity)
        }

        // A paused or stopped activity stays current until another one is created, started or
        // resumed.
        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            // Only the current one is cleared, so destroying a background activity keeps the newer
            // one.
            if (current?.get() === activity) current = null
        }
    }
}
