/*
 * Shows a searchable two-column grid of brands handed in through fragment arguments and passes
 * user actions to BrandsViewModel. create packs the brand list and titles into the arguments,
 * which the delegated properties read back. The factory hands the list, the router and three
 * injected instances to the view model. After view creation, search queries go to searchBrands,
 * and the view lifecycle collects stateFlow into render, which sets the banner and feeds paging
 * data to the adapter. Brand taps and back presses go to the router only once the keyboard has
 * closed.
 */
package ru.velvovex.android.presentation.screens.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.collectLatest
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentBrandsBinding
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.mvi.MviBaseFragment
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.screens.brands.list.BrandsLoadStateAdapter
import ru.velvovex.android.presentation.screens.brands.list.PagingBrandsAdapter

class BrandsFragment :
    BaseFragment(),
    MviBaseFragment<BrandsViewModel.BrandsViewState, Unit> {

    /**
     * Null when create received a null list, since no value is stored under this key then.
     */
    private val brands: ArrayList<Brand>? by argument(BRANDS_KEY)

    private val categoryName: String? by argument(CATEGORY_NAME_KEY)

    private val allCategoriesName: String? by argument(ALL_CATEGORIES_NAME_KEY)

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FragmentBrandsBinding? = null
    private val binding get() = _binding!!

    /**
     * The factory runs on first access to viewModel, so the arguments and router must already be
     * usable at that point. The cast is unchecked.
     */
    override val viewModel: BrandsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BrandsViewModel(
                    brands,
                    router,
                    direct.instance(),
                    direct.instance(),
                    direct.instance(),
                ) as T
            }
        }
    }

    /**
     * Created with the fragment, so it outlives each view; the tap is deferred until the keyboard
     * is closed.
     */
    private val brandsAdapter = PagingBrandsAdapter { brand ->
        router.doOnKeyboardClosed {
            viewModel.onBrandPressed(brand)
        }
    }

    override val layoutResId: Int = R.layout.fragment_brands

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBrandsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchBar.run {
            // The category name wins over the all-categories name; if both are null the toolbar
            // title is left unchanged.
            val title = (categoryName ?: allCategoriesName)
            title?.let(::setToolbarTitle)
            // The isEmpty flag is ignored, so an empty query is also passed to searchBrands.
            initQueryListener(lifecycleScope) { query, isEmpty ->
                viewModel.searchBrands(query)
            }
            setNavigationOnClickListener { onBackPressed() }
        }
        initAdapter()
        // Tied to the view lifecycle, so collection stops with the view and render never runs
        // after _binding is cleared. collectLatest cancels a render still suspended in submitData
        // when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collectLatest(::render)
        }
    }

    override suspend fun render(state: BrandsViewModel.BrandsViewState) {
        when (state) {
            BrandsViewModel.BrandsViewState.Loading -> {
                binding.brandsNetworkStateBanner.state = BannerState.INITIAL_LOADING
            }

            BrandsViewModel.BrandsViewState.Error -> {
                binding.brandsNetworkStateBanner.state = BannerState.SERVER_ERROR
            }

            is BrandsViewModel.BrandsViewState.Loaded -> {
                binding.brandsNetworkStateBanner.state = BannerState.HIDDEN
                // submitData suspends while this paging data is current, which is why the
                // collector above uses collectLatest.
                brandsAdapter.submitData(state.brands)
            }
        }
    }

    private fun initAdapter() = with(binding) {
        brandsItems.run {
            // With two spans, two one-span brand cards share a row, while a two-span item fills
            // its row alone.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val viewType = brandsAdapter.getItemViewType(position)
                        // Brand cards take one column, everything else spans the full row
                        return when (viewType) {
                            101 -> 1
                            else -> 2
                        }
                    }
                }
            }
            addItemDecoration(OffsetDecoration.Builder().top(dip(7)).build())
            // Header and footer both retry the same paging adapter, so a retry from either reloads
            // the failed page.
            adapter = brandsAdapter.withLoadStateHeaderAndFooter(
                header = BrandsLoadStateAdapter { brandsAdapter.retry() },
                footer = BrandsLoadStateAdapter { brandsAdapter.retry() }
            )
        }
    }

    override fun onBackPressed() {
        router.doOnKeyboardClosed { it.exit() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference because the fragment can outlive its view.
        _binding = null
    }

    companion object {
        private const val BRANDS_KEY = "BRANDS_KEY"
        private const val CATEGORY_NAME_KEY = "CATEGORY_NAME_KEY"
        private const val ALL_CATEGORIES_NAME_KEY = "ALL_CATEGORIES_NAME_KEY"

        fun create(brands: List<Brand>?, categoryName: String?, allCategoriesName: String?): BrandsFragment =
            BrandsFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type. A null list skips the key.
                    brands?.let { putParcelableArrayList(BRANDS_KEY, ArrayList(it)) }
                    putString(CATEGORY_NAME_KEY, categoryName)
                    putString(ALL_CATEGORIES_NAME_KEY, allCategoriesName)
                }
            }
    }
}
