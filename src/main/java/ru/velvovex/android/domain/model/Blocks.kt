/*
 * Styles a screen block's root view and title from the block's font color and background settings.
 * The title color comes from a HEX font color or falls back to the primary text color, and the
 * same color tints the optional see-all icon. The background is white when absent, a parsed color
 * or transparent for HEX, and an image loaded with Glide for IMAGE.
 */
package ru.velvovex.android.domain.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.logError
import ru.velvovex.android.presentation.common.extension.parseHex
import ru.velvovex.android.presentation.common.extension.parseHexOrThrow
import ru.velvovex.android.presentation.common.extension.setDrawable

import timber.log.Timber

fun ScreenBlock<*>.configBlock(rootComponent: View, titleView: TextView, showSeeAllIcon: Boolean = false) {
    // Non-HEX font types yield null and, like a missing fontColor, fall through the elvis to the
    // primary text color.
    val originalTextColor: Int = fontColor?.let { fontColorBlock ->
        when (fontColorBlock.type) {
            FontColorBlock.Type.HEX -> {
                try {
                    fontColorBlock.value.parseHexOrThrow()
                } catch (e: Exception) {
                    e.logError()
                    titleView.context.color(R.color.primaryTextColor)
                }
            }
            else -> null
        }
    } ?: titleView.context.color(R.color.primaryTextColor)
    titleView.setTextColor(originalTextColor)
    if (showSeeAllIcon) {
        titleView.setDrawable(
            end = R.drawable.ic_see_all
        )
        TextViewCompat.setCompoundDrawableTintList(titleView, ColorStateList.valueOf(originalTextColor))
    }
    try {
        if (background == null) {
            rootComponent.setBackgroundColor(Color.WHITE)
        } else if (background!!.type == BackgroundBlock.Type.HEX) {
            rootComponent.setBackgroundColor(background?.value.parseHex() ?: Color.TRANSPARENT)
        } else if (background!!.type == BackgroundBlock.Type.IMAGE) {
            Glide.with(rootComponent)
                .asDrawable()
                .load(background!!.value)
                .into(object : CustomViewTarget<View, Drawable>(rootComponent) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        rootComponent.setBackgroundColor(Color.WHITE)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        rootComponent.setBackgroundColor(Color.WHITE)
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        rootComponent.background = resource
                    }
                })
        }
    } catch (e: Throwable) {
        // Background errors are reported to Crashlytics and logged; the title color set above
        // stays applied.
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.e(e)
    }
}
