/*
 * Wraps the activity's picture-in-picture calls. Support is decided once, at construction, from
 * the OS version, the system feature and the picture-in-picture app-op. Entering measures
 * contentView for a source rect hint and builds params from that rect and the current aspect
 * ratio. Changing the ratio while already in picture-in-picture pushes fresh params to the
 * activity.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Process
import android.util.Rational
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.AppOpsManagerCompat

@RequiresApi(api = Build.VERSION_CODES.O)
internal class PictureInPictureHelper(
    private val activity: Activity,
    private val contentView: View
) {

    val isPiPSupported: Boolean = isPictureInPictureSupported()
    private var viewRect: Rect? = null

    /**
     * NaN means unset, and params built while it holds get no aspect ratio. Setting an equal value
     * does nothing. Outside picture-in-picture, a new value is only stored and takes effect at the
     * next enter.
     */
    var aspectRatio: Rational = Rational.NaN
        set(value) {
            if (field != value) {
                field = value
                if (isInPipMode) {
                    activity.setPictureInPictureParams(createPictureInPictureParams())
                }
            }
        }

    val isInPipMode: Boolean get() = isPiPSupported && activity.isInPictureInPictureMode

    fun enterPictureInPictureMode(): Boolean {
        return if (isPiPSupported) {
            updateViewRect()
            // Returns the activity's own result; when picture-in-picture is unsupported, it
            // returns false without calling the activity.
            activity.enterPictureInPictureMode(createPictureInPictureParams())
        } else {
            false
        }
    }

    private fun createPictureInPictureParams(): PictureInPictureParams {
        val builder = PictureInPictureParams.Builder()
        viewRect?.let { builder.setSourceRectHint(it) }
        if (aspectRatio !== Rational.NaN) {
            builder.setAspectRatio(aspectRatio)
        }
        return builder.build()
    }

    private fun updateViewRect() {
        val visibleLeft = contentView.left
        val visibleTop = contentView.top
        val visibleRight = contentView.right
        val visibleBottom = contentView.bottom
        // A view with zero width or height, such as one not yet laid out, leaves the hint null, so
        // none is set.
        viewRect = if ((visibleRight - visibleLeft) > 0 && (visibleBottom - visibleTop) > 0) {
            Rect(visibleLeft, visibleTop, visibleRight, visibleBottom)
        } else {
            null
        }
    }

    private fun isPictureInPictureSupported(): Boolean {
        return if (SDK_INT < Build.VERSION_CODES.O) {
            false
        } else {
            val packageManager = activity.packageManager
            val hasFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            if (!hasFeature) return false
            // noteOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts as
            // supported, so an ignored or denied op disables the feature.
            val result = AppOpsManagerCompat.noteOpNoThrow(
                activity, AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), activity.packageName)
            result == AppOpsManager.MODE_ALLOWED
        }
    }
}
