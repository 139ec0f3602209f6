/*
 * Binds each highlights story item into a HighlightsComponent and keeps a position-to-component
 * map so paging can control playback. resetPage records the selected position, pauses every mapped
 * component and resets the one at that position. A component bound later at the recorded position
 * is reset during binding instead.
 */
package ru.velvovex.android.presentation.screens.highlights.adapters

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.domain.network.highlights.HighlightsStoryItem
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.screens.highlights.components.HighlightsComponent
import ru.velvovex.android.presentation.screens.product.detail.FirebaseShareLink

class HighlightsAdapter(
    private val firebaseShareLink: FirebaseShareLink,
    val onClose: () -> Unit,
    val onCompletedPage: () -> Unit,
    val openUrl: (String) -> Unit,
    val onLastPage: (String) -> Unit
) :
    BaseAdapter<HighlightsStoryItem, BaseAdapter.ViewHolder>() {
    private var currentPosition: Int = 0
    /**
     * Keyed by adapter position; a recycled component stays under each position it was ever bound
     * to, so one component can appear under several keys.
     */
    private var holders: ArrayMap<Int, HighlightsComponent>? = ArrayMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_highlights_adapter,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.containerView.findViewById<HighlightsComponent>(R.id.highlightsContent).also {
            // Third argument marks the last story: with 5 items, position 4 gives 5 == 5.
            it.bind(
                firebaseShareLink,
                position,
                itemCount == position + 1,
                items[position],
                onClose,
                onCompletedPage,
                onLastPage,
                openUrl
            )
            holders?.put(position, it)
            // Covers a page bound after resetPage ran, when the map had no component for that
            // position yet.
            if (position == currentPosition) {
                it.reset()
            }
        }
    }


    fun resetPage(position: Int) {
        currentPosition = position
        // The selected component is paused too, then reset on the next line.
        holders?.keys?.forEach { holders?.get(it)?.backgroundPause() }
        holders?.get(position)?.reset()
    }
}
