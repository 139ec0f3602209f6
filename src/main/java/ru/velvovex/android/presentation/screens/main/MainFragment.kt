/*
 * Runs the main screen: it shows the block list the presenter supplies, hosts a nested search
 * screen, and passes taps from the list and the app bar to the presenter. The Moxy presenter is
 * built from this fragment's own Kodein container. That container extends the parent fragment's
 * container and adds the debounced search query, so anything resolving MainSearchQuery receives
 * text typed into the app bar. Updates that need real view heights (list submission, the initial
 * banner state, container sizing) run at once if the root is already laid out, otherwise once on
 * the next layout change. The binding exists only between onViewCreated and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.recycleAttachedAndCachedViews
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import moxy.ktx.moxyPresenter
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.storage.InMemoryHighlightStatusHolder
import ru.velvovex.android.databinding.FragmentMainBinding
import ru.velvovex.android.domain.ImagePreLoader
import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.domain.model.MainScreenModel
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.CloseDelegate
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.SearchUpdate
import ru.velvovex.android.presentation.common.extension.openUrl
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet.BonusCardBottomSheet
import ru.velvovex.android.presentation.screens.main.controllers.ScreenBlocksAdapter
import ru.velvovex.android.presentation.screens.main.controllers.banners.bottom_sheet.AdvertisingBottomSheet
import ru.velvovex.android.presentation.screens.search_rees.SearchFragment
import ru.uxfeedback.pub.sdk.UxFeedback

class MainFragment : RefreshableFragment(), MainScreenView, AddToBasketBloc.Parent {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var _binding: FragmentMainBinding? = null

    private val video: InMemoryHighlightStatusHolder by instance()
    private val closeDelegate: CloseDelegate by instance()
    private val deepLinkHandler: DeepLinkHandler by instance()
    private val imagePreLoader: ImagePreLoader by instance()
    private val analyticService: AnalyticService by instance()
    private val tokensRepo: TokensRepo by instance()

    /**
     * Created lazily by Moxy. The sixteen dependencies are resolved from this fragment's
     * container, and each instance() call gets its type from the matching MainPresenter
     * constructor parameter.
     */
    override val presenter by moxyPresenter {
        with(kodein.direct) {
            MainPresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    /**
     * A hot flow with no replay: an update emitted while nothing collects is lost, and collectors
     * see only updates sent after they subscribe.
     */
    internal val queryChannel = MutableSharedFlow<SearchUpdate>()

    /**
     * Each read of flow builds a new debounced view of queryChannel, so an update reaches
     * collectors only after 500 ms with no newer one. For example, "a" then "ab" within 200 ms
     * followed by a pause delivers only "ab".
     */
    internal val searchQuery = object : MainSearchQuery {
        override val flow: Flow<SearchUpdate>
            get() = queryChannel.debounce(500)
    }

    override val analyticName: String = Screens.Main.reportName
    override val listName: String = ""

    /**
     * Built on first access. It needs parentFragment to be KodeinAware or the cast throws.
     * allowOverride lets the local MainSearchQuery binding replace one inherited from the parent,
     * and the presenter's dependencies are resolved from here.
     */
    override val kodein by Kodein.lazy {
        extend((parentFragment as KodeinAware).kodein, allowOverride = true)

        bind<MainSearchQuery>() with singleton { searchQuery }
    }

    override val layoutResId = R.layout.fragment_main

    override val screenName: String
        get() = getString(R.string.title_main_fragment)

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Non-null only while a child fragment sits in searchContainer; onBackPressed and
     * setSearchScreenVisibility use it to tell whether search is open.
     */
    private val searchFragment: Fragment?
        get() {
            return childFragmentManager.findFragmentById(R.id.searchContainer)
        }

    private fun checkForInstantSearch() {
        activity?.intent?.dataString?.let {
            // A plain substring test, so any data string containing the marker anywhere opens
            // search.
            if (it.contains(PARAM_INSTANT_SEARCH)) {
                // Чтобы больше не было проверки при переходе на экран
                activity?.intent = null
                // Runs after the intent is cleared, so a later view creation finds no data and
                // does not reopen search.
                setSearchScreenVisibility(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the mainRoot child rather than to the fragment's root view.
        _binding = FragmentMainBinding.bind(view.findViewById(R.id.mainRoot))
        // Must run before the list can raise onAddToBasketPressed, which goes through this
        // delegate.
        binding.mainBasketDelegate.initMvp(this)

        presenter.getCityOnMainScreen()

        checkForInstantSearch()

        binding.rvMain.apply {
            isNestedScrollingEnabled = false

            // Most callbacks only forward to the presenter. Banner and category taps also start a
            // feedback campaign. An add-to-basket tap on a product already in the basket and
            // without dimensions opens the basket instead of adding it again.
            adapter =
                ScreenBlocksAdapter(
                    onOpenDeeplink = { deeplink ->
                        (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(
                            deeplink
                        )
                    },
                    videoStatusHolder = video,
                    imagePreLoader = imagePreLoader,
                    catalogRecycledViewPool = (activity as AppActivity).catalogRecycledViewPool,
                    onBlockPressed = { block ->
                        presenter.onBlockPressed(block)
                    },
                    onBrandCategoryPressed = { category ->
                        presenter.onCategoryPressed(category)
                    },
                    onBrandPressed = { brand ->
                        presenter.onBrandPressed(brand)
                    },
                    onAdPressed = {
                        AdvertisingBottomSheet(it).show(
                            parentFragmentManager, "SimpleLayoutBottomSheet"
                        )
                    },
                    onBrandBlockPressed = { block ->
                        presenter.onBrandBlockPressed(block)
                    },
                    onProductPressed = { product, block ->
                        presenter.onProductFromBlockPressed(product, block)
                    },
                    onBannerPressed = { banner, offset, total ->
                        presenter.onBannerPressed(
                            banner,
                            offset,
                            total
                        )
                        UxFeedback.sdk?.startCampaign(
                            UXCampaigns.MAIN_SLIDER.alias
                        )
                    },
                    onCategoryItemPressed = { action ->
                        presenter.onActionPressed(action)
                        UxFeedback.sdk?.startCampaign(UXCampaigns.CATALOG_SLIDER.alias)
                    },
                    onFavoriteToggled = { product, _ -> presenter.onFavoriteToggled(product) },
                    onOrderPressed = { presenter.onOrderPressed(it) },
                    onAddToBasketPressed = { product ->
                        if (product.inBasket && product.isDimensionless())
                            (activity as AppActivity).toOpenBasket()
                        else
                            binding.mainBasketDelegate.onAddToBasketPressed(product)
                    },
                    onHighlightsPressed = { product -> presenter.onOpenHighlights(product) },
                    analyticService = analyticService
                ).apply {
                    // Scroll position is restored only once the adapter has items, so the empty
                    // list shown before submitList does not use up the saved position.
                    stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                }
            layoutManager = LinearLayoutManager(context)
        }

        binding.mainAppbar.apply {
            // Text typed in the app bar is pushed into queryChannel from the fragment's lifecycle
            // scope, which feeds searchQuery.
            collectSearchUpdates(lifecycleScope, queryChannel)
            onBarcodePressed { router.navigateTo(Screens.ScanCodeScreen) }
            onCancelPressed { closeSearchScreen() }
            setOnFocusListener {
                // Collapsing the app bar on focus leaves room for the search container sized
                // below.
                setExpanded(false)
                presenter.onSearchFocused()
            }
            setOnMapClickListener {
                presenter.onMapPressed()
            }
            setOnCardClickListner {
                onCardPressed()
            }
            setOnClickNotificationCenter {
                presenter.onOpenNotificationCenter()
            }
        }

        // Runs on the first insets dispatch only. The search container gets the root height minus
        // the collapsed app bar and the status bar: root 2000, minHeight 150, inset 80 gives 1770.
        // The banner gets the root height minus the full app bar height.
        view.setOnApplyWindowInsetsListener { _, insets ->
            val statusBarSize = insets.systemWindowInsetTop
            val mainRoot = binding.mainRoot
            if (mainRoot.isLaidOut && !mainRoot.isLayoutRequested) {
                (binding.searchContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.height =
                    binding.mainRoot.height - binding.mainAppbar.minHeight - statusBarSize
                (binding.mainBanner.layoutParams as? ViewGroup.MarginLayoutParams)?.height =
                    binding.mainRoot.height - binding.mainAppbar.height
            } else {
                // Heights are not final until layout ends, so sizing is deferred. The listener
                // removes itself first, so it applies once.
                mainRoot.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        (binding.searchContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.height =
                            binding.mainRoot.height - binding.mainAppbar.minHeight - statusBarSize
                        (binding.mainBanner.layoutParams as? ViewGroup.MarginLayoutParams)?.height =
                            binding.mainRoot.height - binding.mainAppbar.height
                    }
                })
            }
            // Detached after the first call, so later inset changes do not resize the containers
            // again.
            view.setOnApplyWindowInsetsListener(null)
            // Returned unchanged, so the insets pass on to other views.
            insets
        }
    }

    /**
     * Dispatches on resultCode, not requestCode. Null data ends the method early for both codes,
     * including 101, which does not read it.
     */
    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val safeData = data ?: return
        when (resultCode) {
            100 -> {
                // If getSize yields null, nothing is added.
                AddToBasketBottomSheet.getSize(safeData)
                    ?.let { (product, size) ->
                        binding.mainBasketDelegate.onAddToBasketConfirmed(
                            product,
                            size
                        )
                    }
            }
            101 -> {
                val activity = activity
                if (activity is AppActivity) {
                    activity.setSelectedBottomBarItem(R.id.bottomBarBasket, true)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open search, and only sends the close signal when no search
        // fragment is present.
        if (searchFragment != null) {
            closeSearchScreen()
        } else {
            closeDelegate.sendCloseSignal(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        hideLoading()
        binding.rvMain.onResume()
        presenter.onResume()
        // Started on every resume and stopped in onPause, so the campaign only runs while the
        // screen is in the foreground.
        UxFeedback.sdk?.startCampaign(
            UXCampaigns.OPEN_MAIN_SCREEN.alias
        )
    }

    override fun onPause() {
        super.onPause()
        UxFeedback.sdk?.stopCampaign()
    }

    fun closeSearchScreen() {
        // Clears the query and re-expands the app bar. The presenter then decides what happens to
        // the search screen.
        binding.mainAppbar.setQuery("", false)
        binding.mainAppbar.setExpanded(true)

        presenter.closeSearchScreen()
    }

    override fun goToByAction(action: Action, withAd: Boolean) {

        if (action.url == null || !action.url.contains("https://")) {
            deepLinkHandler.handle(action, requireActivity(), true)
        } else {
            if (withAd) context?.openUrl(action.url)
            else router.navigateTo(Screens.WebViewScreen(action.url))
        }
    }

    override fun showNotificationCount(count: Int) {
        // The badge is made visible before the count is set.
        binding.mainAppbar.showNotifications()
        binding.mainAppbar.setNotificationCount(count)
    }

    override fun hideNotificationCount() {
        binding.mainAppbar.hideNotificaions()
    }

    override fun showBonusCard() {
        binding.mainAppbar.showBonusCard()
    }

    override fun hideBonusCard() {
        binding.mainAppbar.hideBonusCard()
    }

    override fun setBannerState(state: BannerState) {
        // Only the initial loading state waits for layout; other states apply at once.
        if (state == BannerState.INITIAL_LOADING) {
            val mainRoot = binding.mainRoot
            if (mainRoot.isLaidOut && !mainRoot.isLayoutRequested) {
                super.setBannerState(state)
            } else {
                mainRoot.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        // Calls the base implementation directly, because an unqualified super
                        // would refer to the listener's supertype.
                        super@MainFragment.setBannerState(
                            state
                        )
                    }
                })
            }
        } else {
            super.setBannerState(state)
        }
        // Updated right away even when the banner state is deferred, so the search field cannot
        // take focus during initial loading.
        binding.mainAppbar.isInputFocusable = state != BannerState.INITIAL_LOADING
    }

    override fun setSearchScreenVisibility(isVisible: Boolean) {
        binding.mainAppbar.hideBarcodeScannerButton(isVisible)
        binding.mainAppbar.hideCancelButton(isVisible)

        if (isVisible) {
            binding.searchContainer.visibility = View.VISIBLE
            // Checks first so that repeated calls with true do not stack several search fragments
            // in the container.
            if (searchFragment == null)
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.searchContainer,
                        SearchFragment.create(SearchFragment.SearchUsageMode.NESTED, null)
                    )
                    .commit()
        } else {
            searchFragment?.let {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
            // INVISIBLE keeps the container's layout space, so the sizes set from the insets stay
            // valid.
            binding.searchContainer.visibility = View.INVISIBLE
        }
        // Спрятать баннер, когда сверху показывается результат поиска
        banner?.toggleVisibility(!isVisible)
    }

    override fun showScreen(mainScreenModel: MainScreenModel) {
        // The cache size matches the number of blocks, so every block's view stays cached instead
        // of being rebound when scrolled back into view.
        binding.rvMain.setItemViewCacheSize(mainScreenModel.blocks.size)
        val mainRoot = binding.mainRoot
        // Submission waits for layout, so blocks are measured against final sizes.
        if (mainRoot.isLaidOut && !mainRoot.isLayoutRequested) {
            (binding.rvMain.adapter as ScreenBlocksAdapter).submitList(mainScreenModel.blocks)
        } else {
            binding.mainRoot.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    (binding.rvMain.adapter as ScreenBlocksAdapter).submitList(mainScreenModel.blocks)
                }
            })
        }
    }

    override fun onDestroyView() {
        // Views and adapter resources are released while the binding is still valid, so this must
        // come before the binding is set to null.
        binding.rvMain.recycleAttachedAndCachedViews()
        (binding.rvMain.adapter as ScreenBlocksAdapter).apply {
            releaseAnimation()
            clearHolderList()
        }
        super.onDestroyView()
        _binding = null
    }

    override fun setCityName(location: City) {
        // Looks the label up by id inside the app bar instead of going through the binding.
        binding.mainAppbar.findViewById<AppCompatTextView>(R.id.cityName).text = location.name
    }

    fun onCardPressed() {
        // A logged-in user gets the bonus card sheet; anyone else is sent by deep link to the
        // client screen.
        if (tokensRepo.isLogin) BonusCardBottomSheet(null, null, router).show(
            parentFragmentManager,
            BonusCardBottomSheet.TAG
        )
        else
            (requireActivity() as DeepLinkHandler.DeepLinkExecutor)
                .launchDeepLink("kari://client/showClient")
    }

    fun scrollToStart() {
        (binding.rvMain.adapter as ScreenBlocksAdapter).resetPosition()
        binding.rvMain.smoothScrollToPosition(0)
    }

    companion object {
        fun create(): MainFragment = MainFragment()
        /**
         * The marker that checkForInstantSearch looks for in the activity intent's data string.
         */
        private const val PARAM_INSTANT_SEARCH = "instantsearch"
    }

}
