/*
 * View block that shows similar search queries as a chip list and hides itself when there are
 * none. Tapping a chip navigates to the catalog screen for that query's category. The Moxy
 * presenter is built by providePresenter from the repository and two Kodein-resolved instances,
 * and it drives the view through showQueries and hideComponent. Call the three-argument initMvp
 * before anything else: it stores the router and repository before MVP setup, which is when
 * providePresenter reads them.
 */
package ru.velvovex.android.presentation.components.recommendations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.domain.model.recomendations.SimilarQuery
import ru.velvovex.android.domain.usecases.products.ProductInfoRepository
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.components.MvpComponent
import ru.velvovex.android.presentation.components.retail.RetailBlockComponent
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment

class SimilarQueriesBlockComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : MvpComponent<RetailBlockComponent>(context, attrs, defStyleAttr), SimilarQueriesBlockView {
    init {
        inflate(R.layout.component_similar_queries, true)
        // Blocks focus for all child views, so the chips inside never take focus themselves.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        val similarQueriesItems = findViewById<RecyclerView>(R.id.similarQueriesItems)
        similarQueriesItems.adapter = SimilarQueriesAdapter {
            // router stays null until initMvp runs, so a tap before that does nothing.
            router?.navigateTo(Screens.Catalog(CatalogFragment.CatalogParams(catalogProduct = it.category)))
        }
        similarQueriesItems.addItemDecoration(OffsetDecoration.Builder()
                .horizontal(similarQueriesItems.dip(5))
                .build())
    }

    //region router
    private var router: IRouter? = null
    //endregion

    //region presenter
    private lateinit var repository: ProductInfoRepository

    @InjectPresenter
    lateinit var presenter: SimilarQueriesBlockPresenter

    /**
     * Reads the lateinit repository. If this runs before the three-argument initMvp has stored it,
     * an UninitializedPropertyAccessException is thrown. Both Kodein instances are resolved by the
     * presenter's constructor parameter types.
     */
    @ProvidePresenter
    fun providePresenter(): SimilarQueriesBlockPresenter =
            SimilarQueriesBlockPresenter(
                    repository,
                    kodein.direct.instance(),
                    kodein.direct.instance()
            )
    //endregion

    override fun showQueries(queries: List<SimilarQuery>) {
        // An empty list hides the whole block. The list is still submitted, so the adapter is
        // cleared as well.
        visibility = if (queries.isNotEmpty()) VISIBLE else GONE
        (findViewById<RecyclerView>(R.id.similarQueriesItems).adapter as SimilarQueriesAdapter).submitList(queries)
    }

    override fun hideComponent() {
        visibility = View.GONE
    }

    /**
     * The assignment order matters: router and repository must be set before
     * initMvp(parentDelegate), since presenter creation during that call depends on them.
     */
    fun initMvp(parentDelegate: MvpDelegate<*>, router: IRouter, repository: ProductInfoRepository) {
        this.router = router
        this.repository = repository
        initMvp(parentDelegate)
    }
}
