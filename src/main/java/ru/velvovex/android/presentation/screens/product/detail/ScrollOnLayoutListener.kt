/*
 * One-shot layout listener that restores the fragment's top flag and floating button position from
 * a saved scroll offset.
 */
package ru.velvovex.android.presentation.screens.product.detail

import android.view.View

class ScrollOnLayoutListener(private val fragment: ProductDetailFragment, private val scrollY: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first means the listener acts on one layout pass only.
        v.removeOnLayoutChangeListener(this)
        // Runs after layout, so the pager height is real. For example, with a height of 600,
        // scrollY 599 gives true and 600 gives false.
        fragment.isOnTop = scrollY < fragment.binding.layoutProductHeader.vpProductImages.height
        fragment.moveFloatingButton(scrollY)
    }
}
