/*
 * A horizontal product carousel view with a title, filled by the lists that RetailBlockPresenter
 * pushes through RetailBlockView. Item presses and title presses go to the presenter, deeplink
 * labels go to onLabelPressed, and favorite and basket presses go to the Parent. The two-part
 * initMvp must run before the presenter is created: it stores the type, router, repository and
 * parent, and providePresenter reads them. The layout manager's scroll state is saved and restored
 * in a Bundle next to the superclass state.
 */
package ru.velvovex.android.presentation.components.retail

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.recycleAttachedAndCachedViews
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.products.ProductInfoRepository
import ru.velvovex.android.presentation.common.CatalogRecycledViewPool
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.components.MvpComponent
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter

class RetailBlockComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MvpComponent<RetailBlockComponent>(context, attrs, defStyleAttr), RetailBlockView {

    private val analyticService: AnalyticService by instance()

    /**
     * Stays SIMILAR_PRODUCTS until setType runs. Both getTitle and providePresenter read it.
     */
    private var type = RetailBlockView.Type.SIMILAR_PRODUCTS

    /**
     * Set only by initMvp. A favorite or basket press before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parent: Parent

    @InjectPresenter
    lateinit var productPresenter: RetailBlockPresenter

    companion object {
        /**
         * Keys for the Bundle built in onSaveInstanceState and read back in
         * onRestoreInstanceState.
         */
        private const val STATE_RECYCLER_POSITION = "state_recycler_position"
        private const val STATE_SUPER = "state_super"
    }

    private lateinit var repository: ProductInfoRepository

    private var router: IRouter? = null

    // Views of component_retail_block, which init inflates into this component.
    private val retailBlockItems: RecyclerView get() = findViewById(R.id.retailBlockItems)
    private val retailBlockTitle: AppCompatTextView get() = findViewById(R.id.retailBlockTitle)

    var onLabelPressed: ((String) -> Unit)? = null

    /**
     * First used in init, when the adapter is attached. It takes the screen name from the first
     * BlockComponent attribute in attrs and falls back to an empty name when that attribute is
     * missing.
     */
    private val listAdapter: CatalogAdapter by lazy {
        val attributesArray = this.context.obtainStyledAttributes(attrs, R.styleable.BlockComponent)
        val name = attributesArray.getString(0) ?: ""
        CatalogAdapter(
            null,
            onOpenDeeplink = { onLabelPressed?.invoke(it) },
            false,
            onItemPressed = {
                productPresenter.onProductPressed(
                    it
                )
            },
            onToggleFavPressed = {
                parent.onFavoriteToggled(
                    it
                )
            },
            onAddToBasketPressed = {
                parent.onAddToBasketPressed(
                    it
                )
            },
            analyticService = analyticService,
            screenName = name
        )
    }

    /**
     * The when covers all four types, so every type maps to its own string resource.
     */
    private fun getTitle() = when (type) {
        RetailBlockView.Type.SIMILAR_PRODUCTS -> context.getString(R.string.label_component_similar_products)
        RetailBlockView.Type.BUY_WITH -> context.getString(R.string.label_component_buy_with)
        RetailBlockView.Type.RECENTLY_SEE -> context.getString(R.string.recently_seen)
        RetailBlockView.Type.COMPLEMENT_YOUR_IMAGE -> context.getString(R.string.complement_your_image)
    }

    init {
        inflate(R.layout.component_retail_block, true)
        // Stops the inner views from taking focus.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        with(retailBlockItems) {
            adapter = listAdapter
            // Adds a 10dp offset on the right of each item.
            addItemDecoration(
                OffsetDecoration.Builder()
                    .right(dip(10))
                    .build()
            )
        }
    }

    private fun setType(value: RetailBlockView.Type) {
        type = value
        retailBlockTitle.let {
            it.text = getTitle()
            // Title presses are debounced before they reach the presenter.
            it.setOnDebouncedClickListener {
                productPresenter.onTitlePressed()
            }
            // Only RECENTLY_SEE gets the ic_see_all end drawable. Every other type passes 0, which
            // clears it.
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (value == RetailBlockView.Type.RECENTLY_SEE) R.drawable.ic_see_all else 0,
                0
            )
            it.compoundDrawablePadding = it.dip(16)
        }
    }

    /**
     * The presenter keeps the type and title from the moment it is created, so setType must run
     * first. router!! throws if initMvp has not stored a router yet.
     */
    @ProvidePresenter
    fun providePresenter(): RetailBlockPresenter {
        return RetailBlockPresenter(
            type,
            getTitle(),
            router!!,
            repository,
            kodein.direct.instance(),
            kodein.direct.instance(),
            kodein.direct.instance(),
            kodein.direct.instance()
        )
    }

    override fun hideComponent() {
        visibility = View.GONE
    }

    override fun showProducts(recommendationCode: String?, products: List<ProductSmall>) {
        // An empty list hides the whole block. For example, 0 products gives GONE and 3 products
        // gives VISIBLE.
        visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        listAdapter.submitList(products)
        listAdapter.recommendationCode = recommendationCode
        retailBlockItems.setHasFixedSize(true)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The superclass state is nested in the Bundle so that the view's own saved state still
        // reaches super on restore.
        bundle.putParcelable(STATE_SUPER, super.onSaveInstanceState())
        bundle.putParcelable(
            STATE_RECYCLER_POSITION,
            retailBlockItems.layoutManager?.onSaveInstanceState()
        )
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a Bundle is ignored completely, including the superclass part.
        if (state is Bundle) {
            super.onRestoreInstanceState(
                state.get(STATE_SUPER) as? Parcelable
            )
            retailBlockItems.layoutManager?.onRestoreInstanceState(
                state.get(STATE_RECYCLER_POSITION) as? Parcelable
            )
        }
    }

    /**
     * Assignments happen before initMvp(parentDelegate) so that providePresenter finds the router
     * and repository already set.
     */
    fun initMvp(
        parentDelegate: MvpDelegate<*>,
        type: RetailBlockView.Type,
        router: IRouter,
        parent: Parent,
        repository: ProductInfoRepository,
        recycledViewPool: CatalogRecycledViewPool? = null
    ) {
        setType(type)
        this.router = router
        this.repository = repository
        this.parent = parent
        // With no shared pool passed in, the RecyclerView keeps its own pool.
        recycledViewPool?.let { retailBlockItems.setRecycledViewPool(it) }
        initMvp(parentDelegate)
    }

    /**
     * The host gets the favorite and basket actions from the list items.
     */
    interface Parent : MvpComponent.Parent {
        fun onFavoriteToggled(product: ProductSmall)
        fun onAddToBasketPressed(product: ProductSmall)
    }

    fun recycleViews() {
        retailBlockItems.recycleAttachedAndCachedViews()
        // After its views are recycled, the RecyclerView is detached from any shared pool.
        retailBlockItems.setRecycledViewPool(null)
    }
}
