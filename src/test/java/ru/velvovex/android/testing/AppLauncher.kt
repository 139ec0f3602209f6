package ru.velvovex.android.testing

import android.app.Activity
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.StreamConfigurationMapBuilder
import ru.velvovex.android.presentation.common.UrlLinkFixer
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.SplashScreenActivity
import java.io.File
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android does on a phone: in Russian, on a validated Wi-Fi network, with a back camera and the
 * permissions its user allowed, with the manifest's content providers run, then the launcher SplashScreenActivity,
 * which hands over to AppActivity; the app's own activities that it starts are started as Android starts them.
 */
object AppLauncher {

    private val permissions = arrayOf(
        "android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA", "android.permission.CALL_PHONE",
        "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_ADMIN"
    )

    /** Runs the main looper, with the clock, while the app's background work answers, until [done] or [seconds] pass. */
    fun idle(seconds: Long = 5, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            closeFinished()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * The launcher with an optional deep link (a VIEW intent, as a tapped link), then AppActivity on its intent.
     * A link given as a path ("/showCatalog") takes the app's own link scheme, the one DeepLinkHandler reads.
     */
    fun start(link: String? = null): AppActivity {
        val app = RuntimeEnvironment.getApplication()
        // a user who allowed the dangerous permissions that the code asks for
        shadowOf(app).grantPermissions(*permissions)
        // the phone's back camera, which CameraX binds to (Robolectric's phone has none)
        val cameras = app.getSystemService(CameraManager::class.java)
        if (cameras.cameraIdList.isEmpty()) shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(it).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadowOf(it).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            shadowOf(it).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(0))
            shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .apply { for (format in intArrayOf(0x21, 0x22, 0x23)) addOutputSize(format, Size(1280, 720)) }.build())
        })
        // a phone that has been on for a while: Robolectric's uptime clock starts at 100 ms, below the app's 500 ms tap debounce
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
        // the phone's language: the app's strings, plurals and dates are Russian
        RuntimeEnvironment.setQualifiers("+ru-rRU")
        Locale.setDefault(Locale("ru", "RU"))
        // a phone on Wi-Fi: the active network offers internet and has been validated
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Android runs every content provider of the manifest (higher initOrder first) before any activity; Robolectric doesn't.
        // (One JVM runs an app process per test here: ML Kit's context, a static, would not outlive its process on a phone.)
        MlKitContext::class.java.declaredFields.single { it.type == MlKitContext::class.java }.apply { isAccessible = true }.set(null, null)
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers.orEmpty().sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        // the app's starts of its own activities reach Android, which starts them after the current message
        task.clear()
        pending.clear()
        InstrumentationRegistry.getInstrumentation().addMonitor(object : Instrumentation.ActivityMonitor() {
            override fun onStartActivity(intent: Intent): Instrumentation.ActivityResult? {
                pending += Intent(intent)
                Handler(Looper.getMainLooper()).post(::launchPending)
                return null
            }
        })
        val launch = if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(if (link.startsWith("/")) appScheme + "://app" + link else link))
        pending += launch.setClass(app, SplashScreenActivity::class.java)
        launchPending()
        fun main() = task.firstNotNullOfOrNull { it.get() as? AppActivity }
        idle(20) { main() != null }
        val main = checkNotNull(main()) { "the splash screen started nothing; texts: ${top()?.let { texts(it) }}" }
        idle(8)
        return main
    }

    /** The app's task: its activities that Android started, bottom to top. */
    private val task = mutableListOf<ActivityController<out Activity>>()
    private val pending = mutableListOf<Intent>()
    private var launching = false

    /** Starts the started activities one after another: one that an activity's start asks for waits until it is done. */
    private fun launchPending() {
        if (launching) return
        launching = true
        try {
            while (pending.isNotEmpty()) launch(pending.removeAt(0))
        } finally {
            launching = false
        }
    }

    /** The activity on top of the app's task (the one the user sees). */
    fun top(): Activity? = task.lastOrNull()?.get()

    private fun ActivityController<*>.stage() = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(get())
    private fun ActivityController<*>.started() = stage() in setOf(Stage.STARTED, Stage.RESUMED, Stage.PAUSED)

    /**
     * Starts an activity of the app's own manifest as Android does: the one on top pauses, the new one is created and
     * resumed, then the old one stops. A singleTask activity already running closes those above it and takes the
     * intent (onNewIntent) instead. Other intents (other apps, choosers) are left to Robolectric, which only records them.
     */
    private fun launch(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        val component = intent.component?.takeIf { it.packageName == app.packageName } ?: return
        val info = try { app.packageManager.getActivityInfo(component, 0) } catch (e: PackageManager.NameNotFoundException) { return }
        val top = task.lastOrNull()
        if (top?.stage() == Stage.RESUMED) top.pause()
        val running = task.lastOrNull { it.get().javaClass.name == info.name }
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && running != null) {
            val above = task.subList(task.indexOf(running) + 1, task.size)
            if (running.stage() == Stage.STOPPED) running.restart()
            running.newIntent(intent).resume()
            above.reversed().forEach { if (it.started()) it.stop(); it.destroy() }
            above.clear()
        } else {
            @Suppress("UNCHECKED_CAST")
            task += Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
            if (top != null && top.started()) top.stop()
        }
    }

    /** A finished activity is destroyed, as Android does; when it was on top, the one below comes back. */
    private fun closeFinished() {
        for (c in task.filter { it.get().isFinishing }) {
            val wasTop = c === task.last()
            if (c.stage() == Stage.RESUMED) c.pause()
            task.remove(c)
            task.lastOrNull()?.takeIf { wasTop }?.let { if (it.stage() == Stage.STOPPED) it.restart(); it.resume() }
            if (c.started()) c.stop()
            c.destroy()
        }
    }

    private val appScheme = Uri.parse(UrlLinkFixer.DEEPLINK_CATALOG).scheme

    /** The texts shown in the activity's window, top to bottom as the view tree holds them. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts shown under [root], top to bottom as the view tree holds them. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Taps the nearest clickable ancestor (or itself) of the shown view under [root] whose text is [text]. */
    fun tap(root: View, text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text?.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val found = checkNotNull(find(root)) { "no \"$text\" shown in ${texts(root)}" }
        var v = found
        while (!v.isClickable && v.parent is View) v = v.parent as View
        reach(found)
        tap(v)
    }

    /** Taps [v] as a finger does: a scrolling parent brings it on screen first. */
    fun tap(v: View) {
        reach(v)
        v.performClick()
    }

    /**
     * Refuses a view that a user could not tap: not shown, of zero size, or wholly outside its window with no
     * scrolling parent (ScrollView, NestedScrollView, RecyclerView, ViewPager) that brings it there.
     */
    private fun reach(v: View) {
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
        check(v.isShown) { "$name is not shown" }
        check(v.width > 0 && v.height > 0) { "$name has no size (${v.width}x${v.height})" }
        if (inWindow(v)) return
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val scrolls = generateSequence(v.parent as? View) { it.parent as? View }.any {
            it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView ||
                it is androidx.recyclerview.widget.RecyclerView || it is androidx.viewpager.widget.ViewPager
        }
        check(inWindow(v) || scrolls) { "$name lies outside its window with no scrolling parent" }
    }

    private fun inWindow(v: View): Boolean {
        val at = IntArray(2).also(v::getLocationInWindow)
        val window = v.rootView
        return at[0] < window.width && at[1] < window.height && at[0] + v.width > 0 && at[1] + v.height > 0
    }

    /** Saves the activity's window as a PNG under target/screenshots. */
    fun screenshot(activity: Activity, name: String): File {
        shadowOf(Looper.getMainLooper()).idle()
        val out = File("target/screenshots/$name.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
