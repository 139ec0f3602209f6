/*
 * Shows the screen for a search with no results: the query in the toolbar, a row of similar
 * queries and a list of recommended products. onCreateView inflates the binding, and onViewCreated
 * wires the adapters so that their callbacks send intents to the view model. It then collects view
 * states into render and view effects into the add-to-basket delegate. The binding lives only
 * between onCreateView and onDestroyView. A size picked in the add-to-basket sheet comes back
 * through onActivityResult.
 */
package ru.velvovex.android.presentation.screens.search_rees.empty

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.LayoutSearchEmptyBinding
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.AnalyticScreen
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.mvi.MviBaseFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.components.recommendations.SimilarQueriesAdapter
import ru.velvovex.android.presentation.delegates.AddToBasketViewEffectDelegate
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter
import ru.uxfeedback.pub.sdk.UxFeedback

class EmptySearchFragment :
    BaseFragment(),
    MviBaseFragment<EmptySearchViewModel.EmptySearchViewState, EmptySearchViewModel.Intent>,
    AnalyticScreen {

    companion object {
        private const val ARG_QUERY = "arg_query"
        /**
         * The query is stored in the arguments bundle so it survives fragment recreation, and
         * searchQuery reads it back under the same key.
         */
        fun create(searchQuery: String) =
            EmptySearchFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_QUERY, searchQuery)
                }
            }
    }

    /**
     * The factory ignores modelClass and always builds EmptySearchViewModel, so the unchecked cast
     * only holds for that class. The seven direct.instance() calls are resolved from Kodein by the
     * types of the constructor parameters.
     */
    override val viewModel: EmptySearchViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EmptySearchViewModel(
                    searchQuery,
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                    direct.instance()
                ) as T
        }
    }

    override val layoutResId: Int = R.layout.layout_search_empty
    override val analyticName: String = "empty_search"

    private var _binding: LayoutSearchEmptyBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding: LayoutSearchEmptyBinding get() = _binding!!

    private val analyticService: AnalyticService by instance()

    val searchQuery: String by argument(ARG_QUERY)
    /**
     * childFragmentManager is passed as a lambda, so it is looked up when the delegate calls it
     * rather than when the delegate is created.
     */
    private val addToBasketDelegate: AddToBasketViewEffectDelegate by lazy {
        AddToBasketViewEffectDelegate({ childFragmentManager }, analyticService)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptySearchToolbar.setNavigationOnClickListener { onBackPressed() }
        binding.emptySearchToolbar.title = searchQuery

        binding.emptySearchSimilarQueries.adapter =
            SimilarQueriesAdapter { query -> EmptySearchViewModel.Intent.QueryPicked(query).send() }
        binding.emptySearchSimilarQueries.addItemDecoration(
            OffsetDecoration.Builder().horizontal(binding.emptySearchSimilarQueries.dip(5)).build()
        )
        // The deep-link callback casts the host activity to DeepLinkHandler.DeepLinkExecutor, so
        // hosting this fragment in any other activity throws on the first deep link.
        binding.emptySearchRecommendations.adapter = CatalogAdapter(
            null,
            { (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(it) },
            false,
            { EmptySearchViewModel.Intent.ProductPressed(it).send() },
            { EmptySearchViewModel.Intent.FavoriteToggled(it).send() },
            { EmptySearchViewModel.Intent.AddToBasket(it, analyticName).send() },
            analyticService = analyticService,
            screenName = AnalyticService.ScreenName.EMPTY_SEARCH_FRAGMENT.alias
        )

        // launchWhenResumed pauses collection while the fragment is not resumed. collectLatest
        // cancels a render that is still running when a newer state arrives. Effects are collected
        // in a separate coroutine so they are not held up by rendering.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collectLatest(this@EmptySearchFragment::render)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewEffects.collectLatest { addToBasketDelegate.handle(it) }
        }

        // The campaign starts only when the UxFeedback SDK instance is non-null.
        UxFeedback.sdk?.startCampaign(UXCampaigns.FULL_SEARCH_FAIL.alias)
    }

    // 100: a size was picked in the add-to-basket sheet; 101: switch to the basket tab
    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 100)
            // A null result from getSize sends nothing.
            AddToBasketBottomSheet.getSize(data)?.let { EmptySearchViewModel.Intent.ConfirmAddToBasket(it.first, it.second).send() }
        if (resultCode == 101)
            (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarBasket, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutSearchEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override suspend fun render(state: EmptySearchViewModel.EmptySearchViewState) {
        // While the banner is shown, both content groups below are hidden.
        view?.findViewById<FrameLayout>(R.id.emptySearchLoadingBanner)?.isVisible = state.isBannerDisplayed

        // Example: three products with no banner gives shown true, so the list is submitted. The
        // same products with the banner showing give false. A hidden group keeps whatever list its
        // adapter last received.
        state.recommendations?.products?.products.isNullOrEmpty().not().and(state.isBannerDisplayed.not()).also { shown ->
            binding.emptySearchRecommendationsGroup.isVisible = shown
            if (shown) (binding.emptySearchRecommendations.adapter as CatalogAdapter).also {
                it.submitList(state.recommendations?.products?.products)
                it.recommendationCode = state.recommendations?.recommendationCode
            }
        }

        // Same rule as the recommendations. The emptyList fallback only guards the type, since
        // shown already implies a non-empty list.
        state.similarQueries.isNullOrEmpty().not().and(state.isBannerDisplayed.not()).also { shown ->
            binding.emptySearchSimilarQueriesGroup.isVisible = shown
            if (shown) (binding.emptySearchSimilarQueries.adapter as SimilarQueriesAdapter).also {
                it.submitList(state.similarQueries ?: emptyList())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding views that have already been
        // destroyed.
        _binding = null
    }

}
