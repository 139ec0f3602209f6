/*
 * Shows a product search screen whose query comes either from its own app bar (STANDALONE) or from
 * a shared MainSearchQuery flow (NESTED). Both paths go through queryRequest, which sends a
 * QueryUpdated intent to SearchViewModel and remembers whether the query was submitted. While the
 * view is resumed, state is collected into render. Render fills one RecyclerView built from four
 * adapters joined by a ConcatAdapter, and opens a returned deep link only after a submitted query.
 * View effects go to the add-to-basket delegate, and UxFeedback campaigns follow the lifecycle and
 * the search outcome.
 */
package ru.velvovex.android.presentation.screens.search_rees

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.LayoutSearchBinding
import ru.velvovex.android.presentation.adapters.ReesRecommendationsAdapter
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.AnalyticScreen
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.mvi.MviBaseFragment
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.SearchReceiver
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsPadding
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.delegates.AddToBasketViewEffectDelegate
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter
import ru.velvovex.android.presentation.screens.catalog.products.TotalProductAdapter
import ru.velvovex.android.presentation.screens.main.MainSearchQuery
import ru.uxfeedback.pub.sdk.UxFeedback

class SearchFragment : BaseFragment(), MviBaseFragment<SearchViewModel.SearchViewState, SearchViewModel.Intent>, AnalyticScreen {

    enum class SearchUsageMode {
        STANDALONE, NESTED
    }

    /**
     * Read through the argument delegate from the key that create() writes into the fragment
     * arguments.
     */
    private var usageMode: SearchUsageMode by argument(ARG_USAGE_MODE)

    private var initQuery: String? by argument(ARG_INIT_QUERY)

    override val layoutResId = R.layout.layout_search
    override val analyticName = "search"
    /**
     * The factory resolves nine constructor dependencies from Kodein. The viewModels delegate
     * keeps one instance per fragment across view recreation.
     */
    override val viewModel by viewModels<SearchViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SearchViewModel(
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                ) as T
            }
        }
    }

    /**
     * Held weakly, so the strong references live in the ConcatAdapter attached to the recycler.
     * Callers use get() with safe calls and skip updates when it returns null.
     */
    private lateinit var totalProductAdapter: WeakReference<TotalProductAdapter>
    private lateinit var recommendationsAdapter: WeakReference<ReesRecommendationsAdapter>
    private lateinit var searchAdapter: WeakReference<SearchAdapter>
    private lateinit var catalogAdapter: WeakReference<CatalogAdapter>

    /**
     * Set in onViewCreated so the next initAdapters call rebuilds the adapters for the new view
     * once, then clears it.
     */
    private var isCreatedView = false
    private var _binding: LayoutSearchBinding? = null
    /**
     * Remembers whether the last query was submitted; render opens a deep link only while this is
     * true and resets it, so one submit opens at most one link.
     */
    private var isNeedSubmit = false
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: LayoutSearchBinding
        get() = _binding!!

    private val analyticService by instance<AnalyticService>()
    /**
     * The fragment manager is passed as a lambda, so childFragmentManager is read when an effect
     * is handled, not when the delegate is built.
     */
    private val addToBasketDelegate by lazy {
        AddToBasketViewEffectDelegate(
            { childFragmentManager },
            analyticService
        )
    }

    companion object {
        private const val ARG_USAGE_MODE = "arg_usage_mode"
        private const val ARG_INIT_QUERY = "ARG_INIT_QUERY"
        fun create(usageMode: SearchUsageMode, initQuery: String?): SearchFragment = SearchFragment().apply {
            arguments = bundleOf(
                ARG_USAGE_MODE to usageMode,
                ARG_INIT_QUERY to initQuery,
            )
        }
    }

    class TotalProductResult(
        val query: String,
        val productNumber: Int,
    ) : Intent()

    /**
     * Null in STANDALONE mode; in NESTED mode it is resolved from Kodein on every read.
     */
    private val mainSearchQuery: MainSearchQuery?
        get() = when (usageMode) {
            SearchUsageMode.STANDALONE -> null
            SearchUsageMode.NESTED -> kodein.direct.instance<MainSearchQuery>()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCreatedView = true
        when (usageMode) {
            SearchUsageMode.STANDALONE -> {
                binding.searchAppbar.apply {
                    // Uses the fragment's lifecycleScope rather than the view's, and routes every
                    // text change through queryRequest.
                    initQueryListener(lifecycleScope) { query, isSubmit ->
                        queryRequest(query, isSubmit)
                    }
                    setNavigationOnClickListener { onBackPressed() }
                }
            }
            SearchUsageMode.NESTED -> {
                binding.searchAppbar.isVisible = false
                viewLifecycleOwner.lifecycleScope.launch {
                    // mapLatest cancels handling of an older update when a newer one arrives. Only
                    // QUICK_SEARCH_PRODUCT updates become queries, and collect() keeps the flow
                    // running until the view lifecycle ends.
                    mainSearchQuery?.flow
                        ?.mapLatest { update ->
                            when (update.searchType) {
                                SearchReceiver.QUICK_SEARCH_PRODUCT -> {
                                    queryRequest(update.query, update.submit)
                                }
                                else -> Unit
                            }
                        }
                        ?.collect()
                }
            }
        }
        ititAppBar()
        // Adapters are built here before state collection starts, so the first render finds them
        // attached.
        initAdapters()
        // launchWhenResumed suspends collection while the fragment is not resumed; collectLatest
        // cancels an unfinished render when newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed { viewModel.stateFlow.collectLatest(::render) }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed { viewModel.viewEffects.collectLatest(addToBasketDelegate::handle) }
        binding.searchRecycler.applyWindowInsetsAsPadding(
            all = false,
            bottom = true,
        )
        // Puts the initial query into the app bar without submitting it; in NESTED mode that app
        // bar is hidden.
        initQuery?.let {
            binding.searchAppbar.setQuery(it, false)
        }
    }

    override fun onResume() {
        super.onResume()
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_SEARCH.alias)
    }

    override fun onPause() {
        super.onPause()
        UxFeedback.sdk?.stopCampaign()
    }

    private fun ititAppBar() {
        binding.searchAppbar.onCancelPressed {
            onBackPressed()
        }
    }

    /**
     * Stores isSubmit after sending, so the next render can decide whether a deep link from the
     * state should be opened.
     */
    fun queryRequest(query: String, isSubmit: Boolean) {
        SearchViewModel.Intent.QueryUpdated(query, isSubmit).send()
        isNeedSubmit = isSubmit
    }

    @Suppress("OVERRIDE_DEPRECATION")
    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of 100 reads the product and characteristics from the result data; if
        // getSize returns a pair, the addition is confirmed through the view model.
        if (resultCode == 100) {
            AddToBasketBottomSheet.getSize(data)?.let { (product, characteristicsItem) ->
                SearchViewModel.Intent.ConfirmAddToBasket(product, characteristicsItem).send()
            }
        }
        // A result code of 101 selects the basket tab, but only when the host is an AppActivity.
        if (resultCode == 101) {
            (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarBasket, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override suspend fun render(state: SearchViewModel.SearchViewState) {
        val loadingBanner = view?.findViewById<FrameLayout>(R.id.searchLoadingBanner)
        loadingBanner?.visibility = if (state.isBannerDisplayed) View.VISIBLE else View.GONE
        // While the loading banner shows, the search input cannot take focus and the lists are
        // left unchanged.
        binding.searchAppbar.isInputFocusable = !state.isBannerDisplayed
        if (!state.isBannerDisplayed) {
            // Rebuilds adapters only on the first call or after a new view was created; otherwise
            // this is a no-op.
            initAdapters()
            searchAdapter.get()?.submitList(state.items)
            catalogAdapter.get()?.submitList(state.products)
            // Always exactly one item: a null query becomes "" and a null total becomes 0, e.g.
            // query "sofa" with no total gives TotalProductResult("sofa", 0).
            totalProductAdapter.get()?.submitList(listOf(TotalProductResult(state.searchQuery.orEmpty(), state.productTotalResult ?: 0)))
            recommendationsAdapter.get()?.recommendationCode = state.youMightLikeIt.recommendationCode
            recommendationsAdapter.get()?.submit(state.youMightLikeIt.products.products)
            // A non-empty query with products starts the success campaign; with no products it
            // starts the fail campaign. A null or empty query starts neither, and this check runs
            // on every non-banner render.
            when {
                state.products.isNotEmpty() && state.searchQuery.isNullOrEmpty().not() -> {
                    UxFeedback.sdk?.startCampaign(UXCampaigns.QUICK_SEARCH_SUCCESS.alias)
                }
                state.products.isEmpty() && state.searchQuery.isNullOrEmpty().not() -> {
                    UxFeedback.sdk?.startCampaign(UXCampaigns.QUICK_SEARCH_FAIL.alias)
                }
                else -> Unit
            }
        }
        // Checked even while the banner is shown, but only acted on after a submitted query.
        state.deepLink?.let {
            if (isNeedSubmit) {
                isNeedSubmit = false
                (activity as AppActivity).launchDeepLink(it)
            }
        }
    }

    override fun onBackPressed() {
        // Exits only after the keyboard has closed.
        router.doOnKeyboardClosed(IRouter::exit)
    }

    private fun initAdapters() {
        listOf(state.searchQuery).let { _ ->

            if (::searchAdapter.isInitialized.not() || isCreatedView) {
                isCreatedView = false
                // Shared by the catalog and recommendations adapters, so product taps, favourites
                // and basket additions behave the same in both lists.
                val callbacks = CatalogAdapter.Callbacks(
                    onItemPressed = { product ->
                        router.doOnKeyboardClosed { SearchViewModel.Intent.ProductPressed(product).send() }
                    },
                    onToggleFavPressed = { product ->
                        SearchViewModel.Intent.FavoriteToggled(product).send()
                    },
                    onAddToBasketPressed = { product ->
                        SearchViewModel.Intent.AddToBasket(product, analyticName).send()
                    }
                )
                // Suggestion and category picks wait for the keyboard to close; a recent query is
                // resubmitted directly as a submitted search.
                searchAdapter = WeakReference(
                    SearchAdapter(
                        onSuggestPicked = { suggest ->
                            router.doOnKeyboardClosed { SearchViewModel.Intent.SuggestionPicked(suggest).send() }
                        },
                        onCategoryPicked = { category ->
                            router.doOnKeyboardClosed { SearchViewModel.Intent.CategoryPicked(category).send() }
                        },
                        onRecentPicked = { recent ->
                            queryRequest(recent.value, true)
                        },
                    )
                )
                // Reports under the fast-search screen name, while the recommendations adapter
                // below reports under the search screen name.
                catalogAdapter = WeakReference(
                    CatalogAdapter(
                        recommendationCode = null,
                        onOpenDeeplink = { responseDeepLink ->
                            (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(responseDeepLink)
                        },
                        fitGrid = true,
                        callbacks = callbacks,
                        analyticService = analyticService,
                        screenName = AnalyticService.ScreenName.FAST_SEARCH_FRAGMENT.alias,
                    )
                )
                // Tapping the total row submits the shown query again.
                totalProductAdapter = WeakReference(
                    TotalProductAdapter { query ->
                        queryRequest(query, true)
                    }
                )
                recommendationsAdapter = WeakReference(
                    ReesRecommendationsAdapter(
                        { responseDeepLink ->
                            (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(responseDeepLink)
                        },
                        callbacks,
                        null,
                        analyticService = analyticService,
                        screenName = AnalyticService.ScreenName.SEARCH_FRAGMENT.alias
                    )
                )
                binding.searchRecycler.apply {
                    // Two columns, so span size 1 is a half-width cell and 2 is a full-width row.
                    val manager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                    manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                        // Items of view type 10102 take a single column, all others span the full width
                        override fun getSpanSize(position: Int) =
                            if (adapter?.getItemViewType(position) == 10102) 1 else 2
                    }
                    layoutManager = manager
                    isNestedScrollingEnabled = false
                    // With isolated view types off, the child adapters' own view type numbers
                    // reach the lookup unchanged, which the span check above depends on. The order
                    // sets screen order: suggestions, total, products, recommendations.
                    adapter = ConcatAdapter(
                        ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                        searchAdapter.get(),
                        totalProductAdapter.get(),
                        catalogAdapter.get(),
                        recommendationsAdapter.get()
                    )
                    // Keeps the list's bottom content visible around the keyboard or navigation
                    // bar. If padding is 0 and an 800px inset appears, the list scrolls down 800
                    // and padding becomes 800. When the inset drops back to 0 and the list can
                    // still scroll down, it scrolls back by 800.
                    setOnApplyWindowInsetsListener { v, insets ->
                        val paddingBottom = insets.systemWindowInsetBottom
                        if (paddingBottom > 0) {
                            if (paddingBottom != this.paddingBottom) this.smoothScrollBy(0, paddingBottom)
                        } else{
                            if (canScrollVertically(130)) {
                                this.smoothScrollBy(0, -this.paddingBottom)
                            }
                        }
                        // Replaces all padding, so left, top and right become 0.
                        v.setPadding(0, 0, 0, paddingBottom)
                        return@setOnApplyWindowInsetsListener insets
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so view references are not kept after the view is destroyed.
        _binding = null
    }
}
