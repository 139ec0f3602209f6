package xyz.meltevo.dialog

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView

/**
 * Styling helpers shared by the form components: text colours, pixel sizes, the popup window and
 * the screen capture drawn behind it.
 */
object TextStyler {
    fun style(view: TextView, color: ThemeColor) {
        view.setTextColor(color.color.intValue)
    }

    fun apply(view: TextView, color: ThemeColor) = style(view, color)

    fun applyColor(view: TextView, color: ThemeColor) = style(view, color)

    fun applyTextColor(view: TextView, color: ThemeColor) = style(view, color)

    /**
     * Truncates, using the system display density. Example: at 2.625, 1 dp gives 2 px and 3 dp
     * gives 7 px.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Alpha of a fully transparent colour.
     */
    fun transparentAlpha(companion: Int.Companion): Int = 0

    fun applyWindowBackground(window: Window, style: WindowStyle) {
        window.setBackgroundDrawable(ColorDrawable(style.color))
    }

    fun applyWindowStatusBar(window: Window, style: WindowStyle) {
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Captures the activity's window and hands the bitmap to the request, blurred when the
     * request's blur is between 1 and 100.
     */
    fun requestScreenshot(activity: Activity, request: ScreenshotRequest<*>) {
        // The callback gets whatever blurBitmap returns, which its Bitmap? parameter allows to be
        // null.
        takeScreenshot(activity) { bitmap ->
            request.callback(RenderScriptBlur(activity.application).blurBitmap(bitmap, request.blur))
        }
    }
}

object ViewStyling {
    fun applyTextColor(view: TextView, color: ThemeColor) = TextStyler.style(view, color)
}

/**
 * A screen capture wanted behind a dialog: the blur radius, the activity and what to do with the
 * bitmap.
 */
class ScreenshotRequest<T>(val blur: Int, val activity: Activity, val callback: (Bitmap?) -> T)

/**
 * This is the same as TextStyler.style, available as a top-level function.
 */
fun applyTextColor(view: TextView, color: ThemeColor) = TextStyler.style(view, color)

/**
 * Without this name, the extension and the top-level function above would both compile to
 * applyTextColor(TextView, ThemeColor) in one class.
 */
@JvmName("applyTextColorOf")
fun TextView.applyTextColor(color: ThemeColor) = TextStyler.style(this, color)

fun Int.dp2px(): Int = TextStyler.dpToPx(this)

fun toPx(dp: Int): Int = TextStyler.dpToPx(dp)

/**
 * Always returns 0; the companion receiver only gives the call a name.
 */
fun Int.Companion.zero(): Int = 0

/**
 * Draws the activity's decor view into a bitmap of its size and passes it on.
 */
fun takeScreenshot(activity: Activity, onCaptured: (Bitmap) -> Unit) {
    // Width and height are kept at 1 or more because createBitmap throws on 0; a view not yet laid
    // out gives a blank 1x1 bitmap.
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(
        view.width.coerceAtLeast(1),
        view.height.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    // Draws synchronously, so onCaptured runs before takeScreenshot returns.
    view.draw(Canvas(bitmap))
    onCaptured(bitmap)
}
