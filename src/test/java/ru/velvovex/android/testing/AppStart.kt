package ru.velvovex.android.testing

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * The start command (README.md): the app in Robolectric as Android starts it (AppLauncher), the App class, the
 * launcher SplashScreenActivity, then AppActivity, against the backend stand-in. An optional link (-Dstart.link) is
 * delivered as a tapped link. Saves target/screenshots/start.png and prints the activity on top and the texts shown.
 */
object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        // Request.method runs only StartRun.run, and through JUnitCore, so AppTestRunner builds
        // the Robolectric sandbox. Calling run() directly would skip that sandbox.
        val result = JUnitCore().run(Request.method(StartRun::class.java, "run"))
        result.failures.forEach { System.err.println(it.trace) }
        // The exit status is 0 only when the run passed, so a calling script can tell a failure
        // apart.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRun {
    @Test
    fun run() {
        // An unset or blank property means no link, so start gets null rather than an empty
        // string.
        val link = System.getProperty("start.link").orEmpty().ifBlank { null }
        AppLauncher.start(link)
        val activity = checkNotNull(AppLauncher.top())  // the one on top: AppActivity or an activity it started
        val shot = AppLauncher.screenshot(activity, "start")
        println("backend: ${AppTestRunner.backend.baseUrl}")
        // Depth first: each visible fragment is listed, then its visible children.
        fun screens(fm: androidx.fragment.app.FragmentManager): List<String> = fm.fragments.filter { it.isVisible }
            .flatMap { listOf(it.javaClass.simpleName) + screens(it.childFragmentManager) }
        println("activity: ${activity.javaClass.simpleName}")
        // An activity that is not a FragmentActivity prints null here.
        println("screens: ${(activity as? androidx.fragment.app.FragmentActivity)?.let { screens(it.supportFragmentManager) }}")
        println("texts shown:")
        AppLauncher.texts(activity).forEach { println("  $it") }
        println("screenshot: ${shot.absolutePath}")
    }
}
