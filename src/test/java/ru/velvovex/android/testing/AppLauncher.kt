package ru.velvovex.android.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.velvovex.android.presentation.common.UrlLinkFixer
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.SplashScreenActivity
import java.io.File
import java.util.concurrent.TimeUnit

/** Starts the app as Android does: the launcher SplashScreenActivity, which hands over to AppActivity. */
object AppLauncher {

    private val permissions = arrayOf(
        "android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA"
    )

    /** Runs the main looper, with the clock, while the app's background work answers, until [done] or [seconds] pass. */
    fun idle(seconds: Long = 5, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * The launcher with an optional deep link (a VIEW intent, as a tapped link), then AppActivity on its intent.
     * A link given as a path ("/showCatalog") takes the app's own link scheme, the one DeepLinkHandler reads.
     */
    fun start(link: String? = null): AppActivity {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*permissions)
        // Android runs the manifest's startup provider (the stream SDK's image loader) before any activity; Robolectric doesn't
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val launch = if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(if (link.startsWith("/")) appScheme + "://app" + link else link))
        launch.setClass(app, SplashScreenActivity::class.java)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        var next: Intent? = null
        idle(20) { next = shadowOf(splash).nextStartedActivity; next != null }
        val intent = checkNotNull(next) { "the splash screen started nothing; texts: ${texts(splash)}" }
        val main = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        idle(8)
        return main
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
        var v = checkNotNull(find(root)) { "no \"$text\" shown in ${texts(root)}" }
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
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
