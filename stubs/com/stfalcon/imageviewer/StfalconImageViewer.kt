/* Stand-in for stfalcon StfalconImageViewer, which no registry here serves: a full-screen dialog with a horizontal
 * pager of ImageViews filled by the caller's loader, and an optional overlay view on top. It has no opening
 * transition and no swipe-to-dismiss gesture. */
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Builds everything when show() is called: the Builder's settings go into a ViewPager2 whose pages
 * the caller's loader fills, inside a full-screen Dialog that is shown at once.
 */
class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    private val pager = ViewPager2(builder.context)
    private val dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    init {
        pager.setBackgroundColor(builder.backgroundColor)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = builder.images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                builder.imageLoader(holder.itemView as ImageView, builder.images[position])
        }
        pager.setCurrentItem(builder.startPosition, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                builder.imageChangeListener?.invoke(position)
            }
        })
        dialog.setContentView(FrameLayout(builder.context).apply {
            addView(pager)
            builder.overlayView?.let { addView(it) }
        })
        if (!builder.hiddenStatusBar) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun setCurrentPosition(position: Int) {
        pager.currentItem = position
    }

    fun dismiss() = dialog.dismiss()

    class Builder<T>(
        internal val context: Context,
        internal val images: List<T>,
        internal val imageLoader: (ImageView, T) -> Unit
    ) {
        internal var startPosition = 0
        internal var imageChangeListener: ((Int) -> Unit)? = null
        internal var backgroundColor = Color.BLACK
        internal var hiddenStatusBar = true
        internal var overlayView: View? = null

        fun withStartPosition(position: Int) = apply { startPosition = position }

        fun withImageChangeListener(listener: (Int) -> Unit) = apply { imageChangeListener = listener }

        fun withBackgroundColor(color: Int) = apply { backgroundColor = color }

        fun withHiddenStatusBar(value: Boolean) = apply { hiddenStatusBar = value }

        /** Accepted for the caller's chain; this viewer has no swipe-to-dismiss gesture to allow. */
        fun allowSwipeToDismiss(value: Boolean) = this

        /** Accepted for the caller's chain; this viewer opens without a transition. */
        fun withTransitionFrom(imageView: ImageView?) = this

        fun withOverlayView(view: View?) = apply { overlayView = view }

        fun show(): StfalconImageViewer<T> = StfalconImageViewer(this).also { it.dialog.show() }
    }
}
