/*
 * Moves up to four ConstraintLayout guidelines to match window insets, so content laid out between
 * them avoids system bars, the keyboard and display cutouts. On each insets dispatch the listener
 * reads the combined insets and sets begin offsets for start and top and end offsets for end and
 * bottom; a null guideline is skipped.
 */
package ru.vellanix.streamshopping.stream.utils.ui

import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.view.View.OnApplyWindowInsetsListener
import android.view.WindowInsets
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type

/**
 * With this combined mask, getInsets returns for each side the largest inset among these types.
 */
private val insetsTypeMask: Int = Type.systemBars() or Type.ime() or Type.displayCutout()

internal class WindowInsetsToGuidelineHelper(
    private val startGuideline: Guideline?,
    private val topGuideline: Guideline?,
    private val endGuideline: Guideline?,
    private val bottomGuideline: Guideline?,
) : OnApplyWindowInsetsListener {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsets): WindowInsets {
        val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
        val insets: Insets = insetsCompat.getInsets(insetsTypeMask)
        startGuideline?.setGuidelineBegin(insets.left)
        endGuideline?.setGuidelineEnd(insets.right)
        topGuideline?.setGuidelineBegin(insets.top)
        bottomGuideline?.setGuidelineEnd(insets.bottom)
        return windowInsets
    }
}
