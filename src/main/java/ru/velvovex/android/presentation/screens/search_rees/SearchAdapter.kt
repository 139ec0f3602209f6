/*
 * Renders SearchItem rows in a RecyclerView, using each row's layout resource id as its view type
 * so onCreateViewHolder can inflate it directly. ListAdapter diffs each submitted list, matching
 * rows by identifier and comparing contents by data-class equality. onBindViewHolder sets the text
 * for each kind of row and attaches a debounced click that forwards Suggest, Recent and Categories
 * rows to the matching constructor callback.
 */
package ru.velvovex.android.presentation.screens.search_rees

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.highlightMatch
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.string

class SearchAdapter(
    private val onSuggestPicked: (SearchItem.Suggest) -> Unit,
    private val onCategoryPicked: (SearchItem.Categories) -> Unit,
    private val onRecentPicked: (SearchItem.Recent) -> Unit
) : ListAdapter<SearchItem, SearchAdapter.ViewHolder>(object : DiffUtil.ItemCallback<SearchItem>() {
    /**
     * Suggest("shoes") and Suggest("shoes", "sh") count as the same row with changed contents, so
     * the row is rebound in place rather than removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        return oldItem == newItem
    }
}) {
    // The when is exhaustive over the sealed class, so a new SearchItem subtype will not compile
    // until it is given a layout here.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SearchItem.Header -> R.layout.item_search_section_header
            is SearchItem.Suggest -> R.layout.item_search_suggests
            is SearchItem.Categories -> R.layout.item_search_category
            is SearchItem.Recent -> R.layout.item_search_recently
            is SearchItem.NothingFound -> R.layout.item_search_empty_search_header
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the layout id returned by getItemViewType.
        return ViewHolder(parent.inflate(viewType, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // From here on, holder names the row's root view, not the ViewHolder.
        val holder = holder.itemView
        val item = getItem(position)

        when (item) {
            is SearchItem.Header -> {
                (holder as TextView).text = when (item.type) {
                    SearchItem.HeaderType.RECENT -> holder.string(R.string.search_header_recent)
                    SearchItem.HeaderType.POPULAR -> holder.string(R.string.search_header_popular)
                }
            }
            is SearchItem.Categories -> {
                createSearchLine(item.match, item.value, holder)
            }
            is SearchItem.Suggest -> {
                createSearchLine(item.match, item.value, holder)
            }
            is SearchItem.Recent -> {
                (holder as TextView).text = item.value
            }
            else -> {}
        }
        // The listener is set on every bind, including header and empty rows, so a recycled view
        // never keeps the callback of the row it showed before.
        holder.setOnDebouncedClickListener {
            when (item) {
                is SearchItem.Suggest -> onSuggestPicked(item)
                is SearchItem.Recent -> onRecentPicked(item)
                is SearchItem.Categories -> onCategoryPicked(item)
                else -> {}
            }
        }
    }

    // Shows value with every case-insensitive occurrence of match highlighted
    private fun createSearchLine(match: String, value: String, holder: View) {
        // For value "Red shoes red" and match "red", the hits are at indices 0 and 10; the next
        // search starts at 13 and returns -1.
        var searchStartIndex = value.indexOf(match, ignoreCase = true)
        (holder as TextView).text = if (searchStartIndex == -1 || match.isEmpty()) value else SpannableString(value).apply {
            while (searchStartIndex != -1) {
                this.highlightMatch(searchStartIndex,
                    match.length,
                    R.color.secondaryTextColor)
                // The search resumes after the end of the previous hit, so hits never overlap:
                // "aaa" with match "aa" highlights only index 0.
                searchStartIndex = value.indexOf(match, searchStartIndex + match.length, true)
            }
        }
    }

    class ViewHolder(val view: View) : BaseAdapter.ViewHolder(view)
}
