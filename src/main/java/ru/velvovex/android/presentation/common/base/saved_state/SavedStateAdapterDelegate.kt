/*
 * Keeps one optional Bundle per adapter position so stateful holders get their state back after
 * recycling. Holders save into their slot when recycled and restore from it on bind. The whole
 * list is written to and read from a Bundle for instance state.
 */
package ru.velvovex.android.presentation.common.base.saved_state

import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.presentation.common.extension.logError

class SavedStateAdapterDelegate : SavedStateAdapter {
    /**
     * Index matches adapter position; null means nothing has been saved for that item yet.
     */
    private var states: MutableList<Parcelable?> = mutableListOf()

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SavedStateAdapter.StatefulViewHolder) {
            (states[position] as? Bundle)?.let(holder::onRestoreInstanceState)
        }
    }

    fun onSubmitList(newItems: List<*>?) {
        val newItemsSize = newItems?.size ?: 0
        // Only a size change resets the slots: 5 slots and a 7-item list give 7 nulls, and a null
        // list gives none.
        if (states.size != newItemsSize) {
            states = Array<Parcelable?>(newItemsSize) { null }.toMutableList()
        }
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is SavedStateAdapter.StatefulViewHolder) {
            // A holder no longer bound to a position reports -1, which falls into the logging
            // branch.
            saveItemState(holder, holder.bindingAdapterPosition)
        }
    }

    override fun saveState(bundle: Bundle) {
        bundle.putParcelableArrayList(statesKey, ArrayList(states))
    }

    override fun restoreState(state: Bundle?) {
        state?.getParcelableArrayList<Parcelable?>(statesKey)?.let { states = it.toMutableList() }
    }

    private fun saveItemState(holder: SavedStateAdapter.StatefulViewHolder, position: Int) {
        if (position in states.indices) {
            val bundle = Bundle()
            holder.onSaveInstanceState(bundle)
            states[position] = bundle
        } else {
            val e = RuntimeException("Incorrect binding position $position of ${states.size} for StatefulViewHolder $holder")
            e.logError()
        }
    }

    companion object {
        private const val statesKey = "states"
    }
}
