/*
 * Holds a bare View that fills its parent. The adapter creates it for space items, and it binds no
 * data.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SpaceViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.createView())

private fun ViewGroup.createView(): View {
    return View(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
