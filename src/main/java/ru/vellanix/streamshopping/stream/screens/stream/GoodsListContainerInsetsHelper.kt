/*
 * Window insets listener for the goods list. It applies the system bar and display cutout insets
 * as the list's left, right and bottom padding, keeps the list's existing top padding, and returns
 * the insets unconsumed.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import ru.vellanix.streamshopping.stream.databinding.SslibLayoutGoodsListBinding

internal class GoodsListContainerInsetsHelper(
    private val ui: SslibLayoutGoodsListBinding
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val compat = WindowInsetsCompat.toWindowInsetsCompat(insets)
        val compatInsets = compat.getInsets(insetsTypeMask)

        with(ui.goodsList) {
            val paddingStart = compatInsets.left
            val paddingTop = ui.goodsList.paddingTop
            val paddingEnd = compatInsets.right
            val paddingBottom = compatInsets.bottom
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }

        return insets
    }
}
