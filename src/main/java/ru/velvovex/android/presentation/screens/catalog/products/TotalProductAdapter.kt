/*
 * Gives an instant-search list one row that shows how many products matched a query, and runs that
 * query again when the row is tapped. The adapter inflates a single holder type and hands the
 * onLaunchQuery lambda to each holder. Every position binds items[0], so only the first
 * TotalProductResult is ever shown.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemInstantSearchTotalProductNumberBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.search_rees.SearchFragment

/**
 * onLaunchQuery receives the bound result's query string when its row is clicked.
 */
class TotalProductAdapter(
    private val onLaunchQuery: (String) -> Unit
) : BaseAdapter<SearchFragment.TotalProductResult, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TotalProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_instant_search_total_product_number, parent, false),
            onLaunchQuery
        )

    // Always binds the first item, whatever the position
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TotalProductViewHolder).bind(items[0] as SearchFragment.TotalProductResult)
    }

    class TotalProductViewHolder(
        override val containerView: View,
        private val onLaunchQuery: (String) -> Unit
    ) : BaseViewHolder<SearchFragment.TotalProductResult>(containerView) {

        /**
         * A new view binding is created over containerView on each bind call, not cached in the
         * holder.
         */
        override fun bind(item: SearchFragment.TotalProductResult) = with(ItemInstantSearchTotalProductNumberBinding.bind(containerView)) {
            // A count of zero hides the tappable layout, so an empty result cannot be launched.
            // Any nonzero count shows it.
            if (item.productNumber != 0) TotalProductLayout.show()
            else TotalProductLayout.hide()

            // The plural form is chosen from productNumber, so counts such as 1 and 5 can use
            // different strings for the locale.
            tvTotalProduct.text = context.quantityString(R.plurals.total_product_found, item.productNumber)

            // The listener is replaced on every bind, so a recycled holder launches the query of
            // the item it last bound.
            TotalProductLayout.setOnDebouncedClickListener {
                onLaunchQuery(item.query)
            }
        }
    }
}
