/*
 * Shows recently viewed products in a two-column grid, or an empty-state layout when there are
 * none. A child Kodein container extends the parent's and builds a ProductInfoRepository, which
 * goes to the Moxy presenter. The presenter pushes results back through showRecentlySeeProducts.
 * Product taps and favourite toggles go to the presenter, and add-to-basket presses go to an
 * embedded basket delegate view. Size picks and basket navigation return through onActivityResult.
 */
package ru.velvovex.android.presentation.screens.recenlty_products

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import moxy.ktx.moxyPresenter
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.multiton
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.FragmentRecentProductsHistoryBinding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.usecases.products.ProductInfoRepository
import ru.velvovex.android.domain.usecases.products.ProductInfoRepository.RepositoryKey
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.components.GridDividerItemDecoration
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter
import ru.uxfeedback.pub.sdk.UxFeedback

class RecentProductsHistoryFragment :
    RefreshableFragment(),
    RecentProductsHistoryView,
    AddToBasketBloc.Parent {

    private val analyticService by instance<AnalyticService>()

    /**
     * Uses the parent fragment's container if it is KodeinAware, otherwise the hosting context's.
     * The context cast throws if that is not KodeinAware, so this must first run while the
     * fragment is attached.
     */
    private val parentKodein: Kodein by lazy {
        (parentFragment as? KodeinAware)?.kodein
            ?: (requireContext() as KodeinAware).kodein
    }

    private val repository: ProductInfoRepository by lazy {
        // Resolved through the multiton bound below, so equal keys give one shared repository per
        // container. This key carries no ids and no store filter.
        kodein.direct.factory<RepositoryKey, ProductInfoRepository>()(
            RepositoryKey(emptyList(), storeIds = null),
        )
    }

    override val kodein by Kodein.lazy {
        // Passing true lets the local RepositoryKey binding override one inherited from the parent
        // container instead of failing on the duplicate.
        extend(parentKodein, true)
        bind() from
            multiton { key: RepositoryKey ->
                ProductInfoRepository(
                    key,
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                )
            }
    }


    /**
     * The lambda builds the presenter only when Moxy creates it, pulling the screen title and the
     * repository above along with container instances.
     */
    override val presenter: RecentProductsHistoryPresenter by moxyPresenter {
        with(kodein.direct) {
            RecentProductsHistoryPresenter(
                instance(),
                getString(R.string.recently_seen),
                repository,
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
            )
        }
    }

    override val layoutResId = R.layout.fragment_recent_products_history
    override val analyticName: String = Screens.RecentProductsHistory.reportName
    private var _binding: FragmentRecentProductsHistoryBinding? = null
    /**
     * Non-null only between onViewCreated and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding
        get() = _binding!!

    override val listName: String
        get() = getString(R.string.recently_seen)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds from the R.id.root child view rather than from the fragment's root view.
        _binding = FragmentRecentProductsHistoryBinding.bind(view.findViewById(R.id.root))
        // Must run before the adapter is built, because the add-to-basket callback forwards into
        // this delegate.
        binding.recentProductsBasketDelegate.initMvp(this)
        val toolbar = view.findViewById<DefaultToolbar>(R.id.appbar)
        // This default title is replaced by whatever title the presenter later passes to
        // showRecentlySeeProducts.
        view.findViewById<DefaultToolbar>(R.id.appbar).title =
            toolbar.string(R.string.recently_seen)
        toolbar.setNavigationOnClickListener { this.onBackPressed() }
        binding.recentlySeenRecycler.adapter =
            CatalogAdapter(
                recommendationCode = null,
                onOpenDeeplink = { deeplink ->
                    (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(deeplink)
                },
                fitGrid = true,
                onItemPressed = { presenter.onProductPressed(it) },
                onToggleFavPressed = { presenter.onToggleFavPressed(it) },
                onAddToBasketPressed = { binding.recentProductsBasketDelegate.onAddToBasketPressed(it) },
                analyticService = analyticService,
                screenName = AnalyticService.ScreenName.RECENT_PRODUCTS.alias,
            )

        // The span count of 2 must match the column count given to the divider decoration below,
        // or the dividers misalign.
        binding.recentlySeenRecycler.layoutManager =
            GridLayoutManager(binding.recentlySeenRecycler.context, 2)
        // The divider is skipped if the drawable cannot be resolved.
        ContextCompat.getDrawable(requireContext(), R.drawable.product_grid_divider)?.let { drawable ->
            binding.recentlySeenRecycler.addItemDecoration(
                GridDividerItemDecoration(drawable, drawable, 2),
            )
        }

        // Switches the host to the categories tab; the hard cast throws if the activity is not
        // AppActivity.
        binding.layoutEmptyHistory.btnStartShopping.setOnDebouncedClickListener {
            (activity as AppActivity).setSelectedBottomBarItem(R.id.bottomBarCategories, true)
        }
    }

    /**
     * Also stores the recommendation code on the adapter, which it keeps for later item events.
     */
    override fun showRecentlySeeProducts(
        recommendationCode: String?,
        products: List<ProductSmall>,
        title: String,
    ) {
        (binding.recentlySeenRecycler.adapter as CatalogAdapter).submitList(products)
        (binding.recentlySeenRecycler.adapter as CatalogAdapter).recommendationCode = recommendationCode
        // Exactly one of the two views is visible. With an empty list the empty layout shows and
        // the grid hides; with three products it is the reverse.
        binding.layoutEmptyHistory.layoutEmptyRecentProductHistory.isVisible = products.isEmpty()
        binding.recentlySeenRecycler.isVisible = products.isNotEmpty()
        binding.appbar.title = title
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A size was picked in the add-to-basket sheet
        if (resultCode == 100) {
            // getSize yields a product and size pair, or null, in which case nothing is confirmed.
            AddToBasketBottomSheet.getSize(data)?.let { (product, size) ->
                binding.recentProductsBasketDelegate.onAddToBasketConfirmed(product, size)
            }
        }
        // Switch to the basket tab
        if (resultCode == 101) {
            (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarBasket, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the feedback campaign for this screen on each resume; if getSdk returns null the
        // call is skipped.
        UxFeedback.getSdk()?.startCampaign(UXCampaigns.OPEN_PROFILE_YOU_VIEWED.alias)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the campaign runs only while the screen is in the foreground.
        UxFeedback.getSdk()?.stopCampaign()
    }
}
