/*
 * Recycler adapter that draws each SimilarQuery from BaseAdapter's items as a chip in the
 * fast-categories item layout. Taps on an item are debounced and passed to the constructor
 * callback with that item's query.
 */
package ru.velvovex.android.presentation.components.recommendations

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemCatalogFastCategoriesBinding
import ru.velvovex.android.domain.model.recomendations.SimilarQuery
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class SimilarQueriesAdapter(private val onItemPressed: (SimilarQuery) -> Unit) : BaseAdapter<SimilarQuery, SimilarQueriesAdapter.SimilarQueryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SimilarQueryViewHolder(parent.inflate(R.layout.item_catalog_fast_categories, false))

    override fun onBindViewHolder(holder: SimilarQueryViewHolder, position: Int) {
        val query = items[position]
        holder.bind(query)
        // The listener is set on every bind and captures this position's query. A recycled holder
        // therefore replaces the listener left by its previous item and never reports a stale
        // query.
        holder.containerView.setOnDebouncedClickListener { onItemPressed(query) }
    }

    class SimilarQueryViewHolder(containerView: View) : BaseAdapter.ViewHolder(containerView) {
        val bind = ItemCatalogFastCategoriesBinding.bind(containerView)

        fun bind(query: SimilarQuery) {
            val chip = bind.fastCategory
            chip.text = query.name
            // Text color and background are set again on each bind, so a recycled chip always
            // shows these colors whatever it showed before.
            chip.setTextColor(ContextCompat.getColor(chip.context, R.color.primaryTextColor))
            chip.setChipBackgroundColorResource(R.color.greyLight)
        }
    }
}
