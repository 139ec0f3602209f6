package ru.velvovex.android.presentation.product

import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import com.google.mlkit.vision.text.Text
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velvovex.android.R
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.scan_barcode.ScanCodeFragment
import ru.velvovex.android.presentation.screens.scan_recognizing_text.RecognizingTextFragment
import ru.velvovex.android.presentation.screens.scan_recognizing_text.for_recognizing.TextRecognitionProcessor
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner
import timber.log.Timber

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextScanJobTest {

    /**
     * Job 13: from the scanner, the text screen, which binds the phone's back camera; an articul read by the camera
     * (handed to the app's processor as ML Kit's success listener does: the picture and the on-device model can't run
     * here) finds that product.
     */
    @Test
    fun recognizedArticulFindsTheProduct() {
        val activity = AppLauncher.start()
        AppLauncher.tap(activity.findViewById<View>(R.id.kariToolbarBarcode))
        AppLauncher.idle(5) { shown<ScanCodeFragment>(activity.supportFragmentManager)?.view != null }
        // Taps the scanner's switch and waits for the text screen's view. It is used twice because
        // the screen is left and re-entered.
        val toText = { AppLauncher.tap(shown<ScanCodeFragment>(activity.supportFragmentManager)!!.requireView().findViewById<View>(R.id.toRecognizingText))
            AppLauncher.idle(5) { shown<RecognizingTextFragment>(activity.supportFragmentManager)?.view != null } }
        toText()
        // its switch back leads to the scanner, and the scanner's switch to the text screen again
        AppLauncher.tap(shown<RecognizingTextFragment>(activity.supportFragmentManager)!!.requireView().findViewById<View>(R.id.toRecognizingBarcode))
        AppLauncher.idle(5) { shown<ScanCodeFragment>(activity.supportFragmentManager)?.view != null }
        toText()
        val screen = checkNotNull(shown<RecognizingTextFragment>(activity.supportFragmentManager)) { AppLauncher.texts(activity).toString() }
        // The camera is bound asynchronously, so this waits before checking it.
        AppLauncher.idle(10) { screen.camera != null }
        assertNotNull("the text screen bound no camera", screen.camera)
        // "Распознать" asks the camera for a photo; with no capture session here the request waits, and fails when
        // the screen closes and its camera with it
        val logged = mutableListOf<String>()
        // Collects every message whatever its priority or tag.
        val tree = object : Timber.Tree() { override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message } }
        // Planted before the tap so the later capture failure is caught.
        Timber.plant(tree)
        AppLauncher.tap(screen.requireView().findViewById<View>(R.id.recognizePhoto))

        // The private imageProcessor field is read by reflection to reach the app's own processor.
        val processor = RecognizingTextFragment::class.java.getDeclaredField("imageProcessor").apply { isAccessible = true }.get(screen) as TextRecognitionProcessor
        // One block holding the articul, with empty bounds, no lines and "ru" as language.
        val block = Text.TextBlock("1100104", Rect(), emptyList<Any>(), "ru", Matrix(), emptyList<Any>())
        // onSuccess is private and is called directly, as the recognizer's success listener would.
        TextRecognitionProcessor::class.java.getDeclaredMethod("onSuccess", Text::class.java).apply { isAccessible = true }
            .invoke(processor, Text("1100104", listOf(block)))
        AppLauncher.idle(15) { "Кроссовки женские белые" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), "Кроссовки женские белые" in AppLauncher.texts(activity))
        // The failure is logged only after the text screen closes for the product, taking its
        // camera with it.
        AppLauncher.idle(5) { logged.any { "Camera is closed" in it } }
        // Removed before the assertion so a failure cannot leave the tree planted for later tests.
        Timber.uproot(tree)
        assertTrue(logged.toString(), logged.any { "ImageCaptureException: Camera is closed" in it })
    }
}
