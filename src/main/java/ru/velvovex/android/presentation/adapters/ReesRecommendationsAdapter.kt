/*
 * Shows product recommendations as one row that holds its own horizontal product list. submit
 * wraps a non-empty list into a one-element outer list, so this adapter has either no rows or
 * exactly one. onCreateViewHolder inflates the row and calls init, which attaches a CatalogAdapter
 * with the callbacks, analytics and screen name. bind then passes each product list to that inner
 * adapter.
 */
package ru.velvovex.android.presentation.adapters

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.ItemReesRecommendationsBinding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter

class ReesRecommendationsAdapter(
    var onOpenDeeplink: ((String) -> Unit)? = null,
    private val callbacks: CatalogAdapter.Callbacks,
    var recommendationCode: String?,
    private val analyticService: AnalyticService,
    val screenName: String,
) : ListAdapter<List<ProductSmall>, ReesRecommendationsAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<List<ProductSmall>>() {
    /**
     * Always true, so the single row counts as the same item across updates and a new product list
     * is applied as a change to it, not as a remove plus insert.
     */
    override fun areItemsTheSame(
        oldItem: List<ProductSmall>,
        newItem: List<ProductSmall>,
    ) = true

    /**
     * Lists are compared by equality; any difference rebinds the row with the new products.
     */
    override fun areContentsTheSame(
        oldItem: List<ProductSmall>,
        newItem: List<ProductSmall>,
    ) = oldItem == newItem
}) {

    // The layout resource id doubles as the view type, and onCreateViewHolder inflates it
    // directly.
    override fun getItemViewType(position: Int) = R.layout.item_rees_recommendations

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            parent.inflate(viewType, false),
            screenName = screenName
        ).apply {
            // onOpenDeeplink and recommendationCode are read when the row is created; reassigning
            // those properties later does not reach rows already built.
            init(
                onOpenDeeplink = this@ReesRecommendationsAdapter.onOpenDeeplink,
                recommendationCode = this@ReesRecommendationsAdapter.recommendationCode,
                callbacks = callbacks,
                analyticService = analyticService
            )
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    fun submit(recommendations: List<ProductSmall>) {
        // For example, three products become [[p1, p2, p3]], one row; an empty list becomes [] and
        // removes the row.
        submitList(if (recommendations.isEmpty()) emptyList() else listOf(recommendations))

    }

    class ViewHolder(
        view: View,
        val screenName: String,
    ) : BaseAdapter.ViewHolder(containerView = view) {
        val bind = ItemReesRecommendationsBinding.bind(view)

        fun init(
            onOpenDeeplink: ((String) -> Unit)? = null,
            recommendationCode: String?,
            callbacks: CatalogAdapter.Callbacks,
            analyticService: AnalyticService,
        ) {
            bind.recommendationsRecycler.apply {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                    .apply {
                        initialPrefetchItemCount = 5
                    }
                adapter = CatalogAdapter(
                    recommendationCode = recommendationCode,
                    onOpenDeeplink = onOpenDeeplink,
                    false,
                    callbacks = callbacks,
                    analyticService = analyticService,
                    screenName = screenName,
                )
                setHasFixedSize(true)
            }
        }

        fun bind(recommendations: List<ProductSmall>) {
            bind.recommendationsRoot.isVisible = recommendations.isNotEmpty()

            // The cast relies on init having set a CatalogAdapter, which onCreateViewHolder does
            // before any bind.
            if (recommendations.isNotEmpty()) {
                (bind.recommendationsRecycler.adapter as CatalogAdapter).submitList(recommendations)
            }

        }
    }
}
