/*
 * Shows a titled list of products on the basket screen, driven by a SeeAlsoPresenter that pushes
 * either a product list or a hide command through the SeeAlsoView methods. Adapter callbacks send
 * product presses to the presenter, and favourite and add-to-basket presses to the host's Parent.
 * Label presses go to onLabelPressed. The host must call the four-argument initMvp first, because
 * providePresenter asserts that router is non-null and the adapter callbacks use parent. The
 * list's scroll position is saved in a Bundle together with the superclass state and restored from
 * it.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.see_also_component

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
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
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.CatalogRecycledViewPool
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.components.MvpComponent
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter

class SeeAlsoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MvpComponent<SeeAlsoComponent>(context, attrs, defStyleAttr), SeeAlsoView {

    /**
     * Host-side callbacks: the adapter forwards favourite toggles and add-to-basket presses here
     * rather than to the presenter.
     */
    interface Parent : MvpComponent.Parent {
        fun onFavoriteToggled(product: ProductSmall)
        fun onAddToBasketPressed(product: ProductSmall)
    }

    /**
     * Set only in initMvp, so a favourite or basket press that arrives before that call throws,
     * because the property is still uninitialized.
     */
    private lateinit var parent: Parent

    private var router: IRouter? = null

    @InjectPresenter
    lateinit var productPresenter: SeeAlsoPresenter

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is set
     * before the init block, and both the title view and the presenter get this text.
     */
    private val title: String = getString(R.string.complete_your_purchase)
    var onLabelPressed: ((String) -> Unit)? = null

    @ProvidePresenter
    fun providePresenter(): SeeAlsoPresenter {
        // Resolves the four remaining constructor arguments by type from the Kodein container.
        return with(kodein.direct) {
            SeeAlsoPresenter(title, router!!, instance(), instance(), instance(), instance())
        }
    }

    private val analyticService: AnalyticService by instance()

    /**
     * Built on first access, which happens in the init block. It reads the first attribute of the
     * BlockComponent styleable as the analytics screen name and falls back to empty text when that
     * attribute is absent.
     */
    private val listAdapter: CatalogAdapter by lazy {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BlockComponent)
        val listTypeText = ta.getString(0) ?: ""

        CatalogAdapter(
            null,
            { onLabelPressed?.invoke(it) },
            false,
            { productPresenter.onProductPressed(it) },
            { parent.onFavoriteToggled(it) },
            { parent.onAddToBasketPressed(it) },
            analyticService = analyticService,
            screenName = listTypeText
        )
    }

    fun initMvp(
        parentDelegate: MvpDelegate<*>,
        router: IRouter,
        parent: Parent,
        recycledViewPool: CatalogRecycledViewPool? = null
    ) {
        // Both are stored before the base initMvp call, because providePresenter reads router with
        // a non-null assertion when the presenter is created.
        this.router = router
        this.parent = parent

        // A shared pool lets several product lists reuse item views, and recycleViews detaches it
        // again.
        recycledViewPool?.let {
            findViewById<RecyclerView>(R.id.retailBlockItems).setRecycledViewPool(it)
        }

        initMvp(parentDelegate)
    }

    init {
        inflate(R.layout.component_retail_block, true)
        // Keeps the child views of this component from taking focus.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS

        findViewById<RecyclerView>(R.id.retailBlockItems).apply {
            adapter = listAdapter
            addItemDecoration(OffsetDecoration.Builder().right(dip(10)).build())
        }

        findViewById<AppCompatTextView>(R.id.retailBlockTitle).text = title
    }

    override fun hideComponent() {
        visibility = View.GONE
    }

    override fun showProducts(recommendationCode: String?, products: List<ProductSmall>, title: String) {
        // An empty list hides the whole component. For example, zero products gives GONE even when
        // a title is passed.
        visibility = if (products.isEmpty()) View.GONE else View.VISIBLE

        listAdapter.recommendationCode = recommendationCode
        listAdapter.submitList(products)

        findViewById<RecyclerView>(R.id.retailBlockItems).setHasFixedSize(true)
        findViewById<AppCompatTextView>(R.id.retailBlockTitle).text = title
    }

    /**
     * Packs the superclass state and the layout manager's state into one Bundle under the two
     * private keys, and onRestoreInstanceState reads back the same keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(STATE_SUPER, super.onSaveInstanceState())
        bundle.putParcelable(STATE_RECYCLER_POSITION, findViewById<RecyclerView>(R.id.retailBlockItems).layoutManager?.onSaveInstanceState())

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.get(STATE_SUPER) as? Parcelable)
            findViewById<RecyclerView>(R.id.retailBlockItems).layoutManager?.onRestoreInstanceState(
                state.get(STATE_RECYCLER_POSITION) as? Parcelable)
        }
    }

    /**
     * Redraws the row whose item equals product in the adapter's current list, and only when an
     * adapter is attached.
     */
    fun updateProduct(product: ProductSmall) {
        if (findViewById<RecyclerView>(R.id.retailBlockItems).adapter != null) {
            (findViewById<RecyclerView>(R.id.retailBlockItems).adapter as CatalogAdapter).notifyItemChanged(
                (findViewById<RecyclerView>(R.id.retailBlockItems).adapter as CatalogAdapter).currentList.indexOf(product))
        }
    }

    /**
     * Recycles the attached and cached item views, then drops the pool set in initMvp so this list
     * no longer holds a reference to it.
     */
    fun recycleViews() {
        findViewById<RecyclerView>(R.id.retailBlockItems).recycleAttachedAndCachedViews()
        findViewById<RecyclerView>(R.id.retailBlockItems).setRecycledViewPool(null)
    }

    companion object {
        private const val STATE_RECYCLER_POSITION = "state_recycler_position"
        private const val STATE_SUPER = "state_super"
    }
}
