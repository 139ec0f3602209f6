/*
 * Contract for adapters that keep per-item saved state across view recycling and instance saves.
 */
package ru.velvovex.android.presentation.common.base.saved_state

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

interface SavedStateAdapter {
    fun saveState(bundle: Bundle)

    fun restoreState(state: Bundle?)

    /**
     * Holders extending this write their state into a Bundle when recycled and read it back when
     * bound again.
     */
    abstract class StatefulViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        abstract fun onSaveInstanceState(state: Bundle)

        abstract fun onRestoreInstanceState(state: Bundle)
    }
}
