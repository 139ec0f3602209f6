/*
 * Shows a horizontal list of recommended products under a title, and hides itself when the list is
 * empty. Its presenter is built by providePresenter with the router and use cases, and it sends
 * results back through showProducts. Taps on an item go to the presenter, while favorite and
 * basket taps go to the Parent. initMvp must run first because it supplies the router, the Parent
 * and an optional shared view pool. The list's scroll position is saved and restored together with
 * the superclass state.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.you_have_been_looking_for

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.recycleAttachedAndCachedViews
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.recommends.GetRecommendsUseCase
import ru.velvovex.android.presentation.common.CatalogRecycledViewPool
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.components.MvpComponent
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter

class YouMayHaveBeenLookingForComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MvpComponent<YouMayHaveBeenLookingForComponent>(context, attrs, defStyleAttr),
    YouMayHaveBeenLookingForView {
    /**
     * Receives the item actions that this component passes on instead of handling itself.
     */
    interface Parent : MvpComponent.Parent {

        fun onFavoriteToggled(product: ProductSmall)
        fun onAddToBasketPressed(product: ProductSmall)
    }

    /**
     * Set only by initMvp; the adapter callbacks read it when fired, so a favorite or basket tap
     * before initMvp throws.
     */
    private lateinit var parent: Parent
    var onLabelPressed: ((String) -> Unit)? = null

    private val analyticService: AnalyticService by instance()
    /**
     * Null until initMvp; providePresenter dereferences it with !!.
     */
    private var router: IRouter? = null

    private val title = getString(R.string.you_may_have_looking_for)

    @InjectPresenter
    lateinit var productPresenter: YouMayHaveBeenLookingForPresenter

    /**
     * First accessed in init, so the styled attributes are read during construction; the callbacks
     * read onLabelPressed, productPresenter and parent only when an item fires them.
     */
    private val listAdapter by lazy {
        // First attribute of the BlockComponent styleable, empty when not set
        val blockName = getContext().obtainStyledAttributes(attrs, R.styleable.BlockComponent).getString(0) ?: ""
        CatalogAdapter(
            recommendationCode = null,
            onOpenDeeplink = { onLabelPressed?.invoke(it) },
            onItemPressed = { productPresenter.onProductPressed(it) },
            onToggleFavPressed = { parent.onFavoriteToggled(it) },
            onAddToBasketPressed = { parent.onAddToBasketPressed(it) },
            analyticService = analyticService,
            screenName = blockName
        )
    }

    init {
        inflate(R.layout.component_retail_block, true)
        // Keeps focus from reaching any child view.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        val retailBlockItems = findViewById<RecyclerView>(R.id.retailBlockItems)
        retailBlockItems.adapter = listAdapter

        // Gives items a right offset of 10 dp, converted to pixels by dip.
        val decoration = OffsetDecoration.Builder()
            .right(retailBlockItems.dip(10))
            .build()
        retailBlockItems.addItemDecoration(decoration)

        // Default title, shown until showProducts replaces it.
        findViewById<AppCompatTextView>(R.id.retailBlockTitle).text = title
    }

    @ProvidePresenter
    fun providePresenter(): YouMayHaveBeenLookingForPresenter {
        // The presenter receives the default title; router must already be set by initMvp or the
        // !! throws.
        return with(kodein.direct.dkodein) {
            YouMayHaveBeenLookingForPresenter(
                title,
                router!!,
                instance<GetRecommendsUseCase>(),
                instance<SmallProductUpdatesHub>(),
                instance<ErrorHandler>(),
                instance<UseCaseExecutorsFactoryProvider>()
            )
        }
    }

    override fun hideComponent() {
        visibility = View.GONE
    }

    override fun showProducts(recommendationCode: String?, products: List<ProductSmall>, title: String) {
        // An empty list hides the whole block rather than showing a bare title.
        visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        listAdapter.recommendationCode = recommendationCode
        listAdapter.submitList(products)
        findViewById<RecyclerView>(R.id.retailBlockItems).setHasFixedSize(true)
        findViewById<AppCompatTextView>(R.id.retailBlockTitle).text = title
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // Stores the superclass state and the layout manager's scroll state in one Bundle, under
        // the two companion keys.
        bundle.putParcelable(STATE_SUPER, super.onSaveInstanceState())
        bundle.putParcelable(
            STATE_RECYCLER_POSITION,
            findViewById<RecyclerView>(R.id.retailBlockItems).layoutManager?.onSaveInstanceState()
        )
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a Bundle is ignored, including its superclass part.
        val bundle = state as? Bundle ?: return
        super.onRestoreInstanceState(bundle[STATE_SUPER] as? Parcelable)
        findViewById<RecyclerView>(R.id.retailBlockItems).layoutManager
            ?.onRestoreInstanceState(bundle[STATE_RECYCLER_POSITION] as? Parcelable)
    }

    fun initMvp(parentDelegate: MvpDelegate<*>, router: IRouter, parent: Parent, recycledViewPool: CatalogRecycledViewPool? = null) {
        // Router and parent are stored before the MVP setup, because creating the presenter reads
        // router.
        this.router = router
        this.parent = parent
        // A shared pool, when given, lets item views be reused across lists; recycleViews detaches
        // it later.
        recycledViewPool?.let { findViewById<RecyclerView>(R.id.retailBlockItems).setRecycledViewPool(it) }
        initMvp(parentDelegate)
    }

    fun updateProduct(product: ProductSmall) {
        val retailBlockItems = findViewById<RecyclerView>(R.id.retailBlockItems)
        // Finds the product by equality in the adapter's current list and rebinds only that row.
        retailBlockItems.adapter?.notifyItemChanged(
            (retailBlockItems.adapter as CatalogAdapter).currentList.indexOf(product)
        )
    }

    fun recycleViews() {
        // Returns attached and cached views to the pool first, then detaches the pool.
        findViewById<RecyclerView>(R.id.retailBlockItems).recycleAttachedAndCachedViews()
        findViewById<RecyclerView>(R.id.retailBlockItems).setRecycledViewPool(null)
    }

    companion object {
        private const val STATE_RECYCLER_POSITION = "state_recycler_position"
        private const val STATE_SUPER = "state_super"
    }
}
