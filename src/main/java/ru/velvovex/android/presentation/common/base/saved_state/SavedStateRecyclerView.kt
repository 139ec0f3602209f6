/*
 * RecyclerView that saves its own state together with the per-item states of a SavedStateAdapter
 * in one Bundle. Restoring splits that Bundle back into the parent state and the adapter's part.
 * The last saved parent state is also cached so that onResume can reapply it.
 */
package ru.velvovex.android.presentation.common.base.saved_state

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.recycleAttachedAndCachedViews

class SavedStateRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Set on each save and never cleared; onResume reapplies it.
     */
    private var recyclerState: Parcelable? = null

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        super.onSaveInstanceState()?.also {
            bundle.putParcelable(parentStateKey, it)
            recyclerState = it
        }
        (adapter as? SavedStateAdapter)?.let {
            // Recycling flushes the visible holders' state into the adapter before saving
            this.recycleAttachedAndCachedViews()
            it.saveState(bundle)
        }
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // The parent state sits under its own key, and the adapter reads its entries from the
            // same Bundle.
            super.onRestoreInstanceState(state[parentStateKey] as? Parcelable?)
            (adapter as? SavedStateAdapter)?.restoreState(state)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun onResume() {
        recyclerState?.also { super.onRestoreInstanceState(it) }
    }

    companion object {
        private const val parentStateKey = "parent_state"
    }
}
