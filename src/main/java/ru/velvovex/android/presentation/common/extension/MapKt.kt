package ru.velvovex.android.presentation.common.extension

import android.view.View
import androidx.annotation.DrawableRes
import com.yandex.runtime.image.ImageProvider

/**
 * Map icon drawn from a (vector) drawable at its intrinsic size.
 */
fun View.vectorImageProvider(@DrawableRes id: Int): ImageProvider =
    ImageProvider.fromBitmap(requireNotNull(context.getBitmapFromVectorDrawable(id)))
