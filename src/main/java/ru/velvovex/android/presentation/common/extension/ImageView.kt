/*
 * Loads remote images into image views with Glide, falling back to a drawable placeholder. The
 * large and light variants turn empty URLs into null and pick a placeholder resource, then pass
 * everything to loadWithPlaceholder. That function builds a Glide request and attaches a listener
 * only when a completion or error callback is given.
 */
package ru.velvovex.android.presentation.common.extension

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.velvovex.android.R

/**
 * The single color is applied to every view state.
 */
fun AppCompatImageView.setImageTint(@ColorInt color: Int) = setImageTintList(ColorStateList.valueOf(color))

fun ImageView.loadWithPlaceholder(imageUrl: String?, @DrawableRes placeholder: Int,
                                  onComplete: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
    // A null URL puts the placeholder on screen at once, and the Glide request is still made
    // afterwards.
    if (imageUrl == null) {
        setImageResource(placeholder)
    }

    Glide.with(this)
        .load(imageUrl)
        .listener(if (onError == null && onComplete == null) null else makeRequestListener(onError, onComplete))
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

/**
 * Both callbacks return false, so Glide still updates the view with the loaded image or the error
 * placeholder after calling them.
 */
private fun makeRequestListener(
    onError: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) = object : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onError?.invoke()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onComplete?.invoke()
        return false
    }
}

/**
 * Same as the resource-based version, but takes a drawable and has no callbacks.
 */
fun ImageView.loadWithPlaceholder(imageUrl: String?, placeholderDrawable: Drawable) {
    if (imageUrl == null) {
        setImageDrawable(placeholderDrawable)
    }

    Glide.with(this)
        .load(imageUrl)
        .placeholder(placeholderDrawable)
        .error(placeholderDrawable)
        .into(this)
}

/**
 * An empty URL is turned into null, so it shows the placeholder just as a missing URL does.
 */
fun ImageView.loadWithLargePlaceholder(imageUrl: String?, onError: (() -> Unit)?) {
    this.loadWithPlaceholder(
        imageUrl?.takeIf { it.isNotEmpty() },
        R.drawable.bg_placeholder,
        onError = onError
    )
}

fun ImageView.clearImage() {
    // Resource id 0 means no drawable, so the view is left empty.
    setImageResource(0)
}

fun ImageView.loadWithLargePlaceholder(imageUrl: String?, onComplete: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
    this.loadWithPlaceholder(
        imageUrl?.takeIf { it.isNotEmpty() },
        R.drawable.bg_placeholder,
        onComplete,
        onError
    )
}

fun ImageView.loadWithLargePlaceholder(imageUrl: String?, @DrawableRes placeholderResId: Int = R.drawable.bg_placeholder,
                                       onComplete: (() -> Unit)? = null,
                                       onError: (() -> Unit)? = null) {
    this.loadWithPlaceholder(
        imageUrl?.takeIf { it.isNotEmpty() },
        placeholderResId,
        onComplete,
        onError
    )
}

/**
 * Uses the white-tint placeholder and takes no callbacks.
 */
fun ImageView.loadWithLightPlaceholder(imageUrl: String?) {
    this.loadWithPlaceholder(
        imageUrl?.takeIf { it.isNotEmpty() },
        R.drawable.bg_white_tint_placeholder
    )
}
