/*
 * Resolves a color resource id to its color int through the application context.
 */
package ru.velvovex.android.presentation.common.extension

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.velvovex.android.App

fun @receiver:ColorRes Int.getColorRes(): Int =
    ContextCompat.getColor(App.instance, this)
