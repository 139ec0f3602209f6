/*
 * Shows one product card as a Moxy view. The presenter, built inside a Kodein child container,
 * pushes data into the ProductDetailView callbacks such as showProductInfo, updateSizes,
 * updateBtnBuy and showDeliveryInformation; those callbacks fill view-binding widgets and attach
 * click listeners that call back into the presenter. One ProductInfoRepository, keyed by the
 * articul list and store ids, is shared by the presenter and by the similar-queries, retail and
 * review components wired in onViewCreated. The binding exists only between onCreateView and
 * onDestroyView, and the binding getter throws outside that window. Scroll position drives both
 * the toolbar state and the vertical offset of the floating buy button.
 */
package ru.velvovex.android.presentation.screens.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.recycleAttachedAndCachedViews
import androidx.viewpager2.widget.ViewPager2

import com.evvivio.Params

import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.min
import kotlin.math.roundToInt

import moxy.ktx.moxyPresenter

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.multiton

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.databinding.FragmentProductDetailBinding
import ru.velvovex.android.domain.model.CatalogItem
import ru.velvovex.android.domain.model.Media
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.ReviewStatisticsModel
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.TableSizes
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.domain.model.interfaces.toGalleryPages
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.prizes.Country
import ru.velvovex.android.domain.usecases.products.ProductInfoRepository
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.castom.InfiniteSliderAdapter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.castom.attachSliderIndicator
import ru.velvovex.android.presentation.common.castom.gallery.GalleryAdapter
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.extension.addStandardDivider
import ru.velvovex.android.presentation.common.extension.addVerticalLayoutManager
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsPadding
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.remove
import ru.velvovex.android.presentation.common.extension.scrollToView
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.share
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc
import ru.velvovex.android.presentation.components.delivery_information.ChooseProductSizeBottomSheet
import ru.velvovex.android.presentation.components.retail.RetailBlockComponent
import ru.velvovex.android.presentation.components.retail.RetailBlockView
import ru.velvovex.android.presentation.components.reviews.ConfirmDeleteReviewBSF
import ru.velvovex.android.presentation.components.sliding_toggle_switch.SlidingToggleSwitchView
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter
import ru.velvovex.android.presentation.screens.gallery2.Gallery2Viewer
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.FinmollLayoutBottomSheet
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.GuaranteeExchangeBottomSheet
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.PlaitPayLayoutBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.adapters.InstallmentAdapter
import ru.velvovex.android.presentation.screens.product.detail.adapters.colors.ProductColorsAdapter
import ru.velvovex.android.presentation.screens.product.detail.available_sizes.StoreAvailableSizesBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.bottomsheets.YandexSplitBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.LastPairBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.subscribes.SubscribeForBackInStoreBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.subscribes.SubscribeForPriceDropBottomSheet
import ru.velvovex.android.presentation.screens.tablesizes.TableSizesBottomSheetFragment
import ru.uxfeedback.pub.sdk.UxFeedback

/**
 * Besides being the Moxy view, the fragment acts as parent for the retail blocks and the
 * add-to-basket delegate, and as callback target for the delete-review confirmation sheet.
 */
class ProductDetailFragment : RefreshableFragment(), ProductDetailView,
    RetailBlockComponent.Parent, ConfirmDeleteReviewBSF.Callback, AddToBasketBloc.Parent {

    companion object {
        private const val JEWELRY = "jewelry"
        private const val STATE_IS_ON_TOP = "isOnTop"
        /**
         * Public, because the same tag is used for the size sheet opened from the buy flow and for
         * the one opened from the map-buy flow.
         */
        const val CHOOSE_SIZE_TAG = "ChooseProductSizeBottomSheet"

        private const val ARG_PRODUCT_ARTICUL = "ARG_PRODUCT_ARTICUL"
        private const val ARG_RECOMMENDATION_CODE = "ARG_RECOMMENDATION_CODE"
        private const val ARG_RECOMMENDED_BY = "ARG_RECOMMENDED_BY"
        private const val ARG_FROM_SCAN_RESULT = "ARG_FROM_SCAN_RESULT"
        private const val ARG_IS_WRITE_REVIEW = "ARG_IS_WRITE_REVIEW"
        private const val ARG_LIST_NAME = "ARG_LIST_NAME"
        private const val ARG_IS_NEED_SHOW_ADDRESS_STORAGE = "ARG_IS_NEED_SHOW_ADDRESS_STORAGE"
        private const val ARG_STORE_IDS = "ARG_STORE_IDS"

        /**
         * Packs every argument into a Bundle for the argument() delegates below. recommendedBy is
         * stored as its value string, so the fragment later reads it back as a plain String.
         * isNeedShowAddressStorage and storeIds have no defaults, so every caller must pass them.
         */
        fun create(
            articuls: List<String>,
            listName: String,
            recommendationCode: String?,
            recommendedBy: Params.RecommendedBy.TYPE?,
            openFromScanResult: Boolean = false,
            isWriteReview: Boolean = false,
            isNeedShowAddressStorage: Boolean,
            storeIds: List<String>?
        ): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(ARG_PRODUCT_ARTICUL, ArrayList(articuls))
            bundle.putString(ARG_RECOMMENDATION_CODE, recommendationCode)
            bundle.putString(ARG_RECOMMENDED_BY, recommendedBy?.value)
            bundle.putBoolean(ARG_FROM_SCAN_RESULT, openFromScanResult)
            bundle.putBoolean(ARG_IS_WRITE_REVIEW, isWriteReview)
            bundle.putString(ARG_LIST_NAME, listName)
            bundle.putBoolean(ARG_IS_NEED_SHOW_ADDRESS_STORAGE, isNeedShowAddressStorage)
            // A null storeIds list stays null in the bundle instead of becoming an empty list, so
            // the repository key can tell "no filter" apart from an empty list.
            bundle.putStringArrayList(ARG_STORE_IDS, storeIds?.let { ArrayList(it) })
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Backing field for binding. It is set in onCreateView and cleared in onDestroyView, so that
     * the fragment does not keep the view tree while it sits on the back stack.
     */
    private var _binding: FragmentProductDetailBinding? = null
    override val layoutResId = R.layout.fragment_product_detail
    override val listName: String by argument(ARG_LIST_NAME)

    /**
     * Prefers the parent fragment's container and falls back to the hosting context's container.
     * The cast on the context throws if that context is not KodeinAware.
     */
    private val parentKodein: Kodein by lazy {
        (parentFragment as? KodeinAware)?.kodein ?: (requireContext() as KodeinAware).kodein
    }

    /**
     * Extends the parent graph and may override its bindings. The multiton creates one
     * ProductInfoRepository per distinct RepositoryKey (compared with equals) inside this
     * container, and every other constructor dependency is resolved by type.
     */
    override val kodein by Kodein.lazy {
        extend(parentKodein, allowOverride = true)
        bind() from multiton { key: ProductInfoRepository.RepositoryKey ->
            ProductInfoRepository(key, instance(), instance(), instance(), instance(), instance())
        }
    }

    /**
     * Uses only the first articul. first() throws if the fragment was created with an empty list.
     */
    override val screenName: String
        get() {
            return getString(R.string.report_error_product_detail_screen_name,
                productArticuls.first())
        }

    /**
     * Shared deep-link handler for the label taps of the retail blocks. It casts the activity on
     * every call, so the host activity must implement DeepLinkExecutor.
     */
    private val openLink: (String) -> Unit = {
        (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(it)
    }

    /**
     * Written by setSelectedSize from the presenter. It is read when the last-pair block is
     * tapped, so the sheet gets the size selected at that moment.
     */
    internal var selectedSize: String? = null
    /**
     * Holds the set item whose add-to-basket request is in flight. The basket delegate callback in
     * onViewCreated reads it and then clears it.
     */
    var productSetItem: ProductSmall? = null
    private var currentDeliveryMethods: ArrayList<GoodsDeliveryMethod>? = null

    private val productArticuls: List<String> by argument(ARG_PRODUCT_ARTICUL)
    private val recommendationCode: String? by argument(ARG_RECOMMENDATION_CODE)
    /**
     * Holds the recommendedBy enum's value string, not the enum itself, because that is what
     * create put into the bundle.
     */
    private val reccomendationBy: String? by argument(ARG_RECOMMENDED_BY)
    private val openFromScanResult: Boolean by argument(ARG_FROM_SCAN_RESULT)
    /**
     * Also forwarded unchanged when another size's product replaces this screen in updateSizes.
     */
    private var isWriteReview: Boolean by argument(ARG_IS_WRITE_REVIEW)
    private val storeIds: List<String>? by argument(ARG_STORE_IDS)

    // The toolbar is switched only when the state actually changes
    internal var isOnTop = true
        set(value) {
            // The setter touches binding, so it may only be assigned while the view exists. Both
            // onViewStateRestored and the scroll listener run inside that window.
            if (field != value) {
                binding.productDetailAppbar.changeState(value)
                field = value
            }
        }

    private val isNeedShowAddressStorage: Boolean by argument(ARG_IS_NEED_SHOW_ADDRESS_STORAGE)
    /**
     * Lazy, so the key is built on first use: either in onViewCreated through
     * componentSimilarQueries or during presenter creation. Either way the same multiton instance
     * is returned.
     */
    private val repository: ProductInfoRepository by lazy {
        kodein.direct.instance<ProductInfoRepository.RepositoryKey, ProductInfoRepository>(
            arg = ProductInfoRepository.RepositoryKey(
                articuls = productArticuls,
                storeIds = storeIds)
        )
    }

    /**
     * The instance() arguments are positional and resolved by type from the extended container, so
     * their order must match the ProductDetailPresenter constructor exactly. moxyPresenter ties
     * the presenter to the fragment's MvpDelegate.
     */
    public override val presenter by moxyPresenter {
        with(kodein.direct) {
            ProductDetailPresenter(
                locationRepo,
                instance(),
                instance(),
                instance(),
                instance(),
                productArticuls,
                isNeedShowAddressStorage,
                recommendationCode,
                reccomendationBy,
                listName,
                repository,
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
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
                , isWriteReview)
        }
    }

    override val analyticName: String = "product_card"
    override val statusBarLightBackground: Boolean? = null
    override val transparentStatusBar: Boolean = false

    /**
     * Non-null view accessor. It throws after onDestroyView has cleared _binding, which is why
     * every view callback depends on the view being alive.
     */
    internal val binding: FragmentProductDetailBinding
        get() = _binding!!

    /**
     * Passed to LastPairBottomSheet so that a successful add from that sheet switches the app to
     * the basket.
     */
    internal val onProductAddedToBasket: () -> Unit = {
        appActivity.toOpenBasket()
    }

    /**
     * Created on the first non-empty showProductSets. Taps on a product go to the presenter;
     * favourite toggles go to the set-specific presenter method; basket taps go through
     * onAddProductsSetToBasketPressed so the animation bookkeeping happens.
     */
    private val setProductsAdapter: CatalogAdapter by lazy {
        CatalogAdapter(
            null,
            { link ->
                (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(link)
            },
            false,
            { product ->
                presenter.onProductPressed(product)
            },
            { product ->
                presenter.onProductsSetFavoriteToggled(product)
            },
            { product ->
                onAddProductsSetToBasketPressed(product)
            },
            analyticService = analyticService,
            screenName = AnalyticService.ScreenName.PRODUCT_DETAIL_FRAGMENT.alias
        )
    }
    /**
     * Resolved lazily from kodein. The adapter above reads it only when the adapter itself is
     * created, which happens after kodein is available.
     */
    private val analyticService: AnalyticService by instance()

    override var isBottomBarVisible: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with startCampaign in onResume, so the feedback campaign runs only while the card
        // is in the foreground.
        UxFeedback.sdk?.stopCampaign()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Remembers the repo seen at view creation. The updateLocation call at the end of this
        // method reads it back, with the injected repo as fallback.
        locationRepoCurrent = locationRepo
        view
            .findViewById<View>(R.id.productDetailShimmer)
            .applyWindowInsetsAsPadding(false, true)

        // All three retail blocks, like the similar-queries and reviews components, get this
        // fragment's mvpDelegate and the shared repository, so their presenters follow this
        // screen's lifecycle and read the same product data. The activity-wide RecycledViewPool
        // lets product rows be reused between screens; onDestroyView hands the views back.
        binding.componentSimilarQueries.initMvp(mvpDelegate, router, repository)
        val catalogPool = (activity as AppActivity).catalogRecycledViewPool
        binding.componentSimilarProducts.onLabelPressed = openLink
        binding.componentSimilarProducts.initMvp(mvpDelegate,
            RetailBlockView.Type.SIMILAR_PRODUCTS,
            router,
            this,
            repository,
            catalogPool)
        binding.componentBuyWithProduct.onLabelPressed = openLink
        binding.componentBuyWithProduct.initMvp(mvpDelegate,
            RetailBlockView.Type.BUY_WITH,
            router,
            this,
            repository,
            catalogPool)
        binding.componentRecentSee.onLabelPressed = openLink
        binding.componentRecentSee.initMvp(mvpDelegate,
            RetailBlockView.Type.RECENTLY_SEE,
            router,
            this,
            repository,
            catalogPool)
        binding.componentReviews.init(
            mvpDelegate,
            productArticuls,
            childFragmentManager,
            router,
            this,
            null,
            null,
            { articuls: List<String> ->
                router.navigateTo(Screens.ProductReviews(articuls))
            },
            null,
            null)

        // Runs when the delegate reports an add result. It reads the set item remembered by
        // onAddProductsSetToBasketPressed. If the reported product has the same articul and the
        // item was not yet in the basket, the item is marked as in basket. In every case the
        // pending animation flag is cleared, the row is refreshed, and the remembered item is
        // dropped, so a later callback cannot touch a stale item.
        binding.productBasketDelegate.initMvp(this, {
            productSetItem?.apply {
                if (it?.articul == articul && !inBasket) {
                    this.inBasket = true
                }
                hasPendingAnimation = false
                updateProductsSet(this)
            }
            productSetItem = null
        })
        // calculateGalleryHeight sets the layout params before the first layout pass. The variants
        // slider must run before any showMoreVariants call, because that call casts the adapters
        // installed here.
        initToolbar()
        calculateGalleryHeight()
        initProductVariantsSlider()
        initDropdownTv()
        initDeliveryInformation()

        // doOnLayout runs the block at once if the view is laid out with no pending layout, and
        // otherwise after the next layout, so the heights read inside are measured values.
        // Example: with a 960 px gallery, scrollY 959 keeps isOnTop true and scrollY 960 switches
        // it to false.
        binding.productDetailScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            view.doOnLayout {
                isOnTop = scrollY < binding.layoutProductHeader.vpProductImages.height
                moveFloatingButton(scrollY)
            }
        })

        binding.layoutProductHeader.btnShowVideo.setOnDebouncedClickListener {
            presenter.onOpenVideoPressed()
        }

        binding.layoutProductDetailSizes.productSizesComponent.onSizeChanged {
            presenter.onSizeSelected(it.size)
        }

        binding.layoutProductDetailSizes.productSizesTable.setOnDebouncedClickListener {
            presenter.onTableSizesPressed()
        }

        binding.layoutProductHeader.tvProductSet.setOnDebouncedClickListener {
            // Scrolls to the set block's separator over 100 ms. Its y is taken at tap time, so it
            // reflects the current layout.
            binding.productDetailScroll.smoothScrollTo(0, binding.greyLineSet.y.toInt(), 100)
        }

        // Acts only when hosted by AppActivity. presenter.changeLocation runs inside the
        // timerXMSec(200L) block rather than directly in the click handler.
        binding.changeLocation.setOnDebouncedClickListener {
            (activity as? AppActivity)?.let {
                timerXMSec(200L) {
                    presenter.changeLocation()
                }
            }
        }
        binding.pleaseSelectSizeForDeliveryDetail.setOnDebouncedClickListener {
            toMakeProductSizeBottomSheet()
        }
        updateLocation(locationRepoCurrent ?: locationRepo)
    }

    /**
     * Scrolls to the size section first, then asks the presenter for the product to offer. A null
     * answer means no sheet is shown. Once a size is chosen, the sheet's onActionAfterSelectSize
     * continues straight into the buy flow.
     */
    private fun toMakeProductSizeBottomSheet() {
        binding.productDetailScroll.scrollToView(binding.layoutProductDetailSizes.productSizesTitle)
        presenter.onOpenProductSizePressed()?.let { product ->
            ChooseProductSizeBottomSheet.create(product, true)
                .run {
                    show(this@ProductDetailFragment.childFragmentManager, CHOOSE_SIZE_TAG)
                    onActionAfterSelectSize = {
                        presenter.onBuyProductPressed()
                    }
                }
        }
    }

    /**
     * Builds "country, city". Any country alias other than the two known ones, including null, is
     * shown with the default country string.
     */
    override fun updateLocation(locationRepo: LocationRepo) {
        binding.tvLocation.text = getCountryName(locationRepo.country) + ", " + locationRepo.name
    }

    private var locationRepoCurrent: LocationRepo? = null

    private fun initDeliveryInformation() {
        // Looked up through the view rather than the binding. Safe-calls mean nothing happens if
        // the view is already gone.
        view?.findViewById<AppCompatTextView>(R.id.productDetailDelivery)?.show()
        view?.findViewById<AppCompatTextView>(R.id.productDetailDelivery)?.setOnDebouncedClickListener {
            router.navigateTo(Screens.DeliveryInfoScreen)
        }
        // The map request carries both the full method list and the main method chosen inside the
        // delivery component.
        binding.deliveryInformation.onShowDeliveryMap = { deliveryMethods, mainMethod ->
            presenter.showDeliveryMapV2(deliveryMethods, mainMethod)
        }
    }

    /**
     * Locates the row by equality in the adapter's current list and refreshes only that row, so
     * the pending-animation and in-basket flags redraw without rebinding the whole list.
     */
    override fun updateProductsSet(product: ProductSmall) {
        if (binding.rvProductsSet.adapter != null) {
            (binding.rvProductsSet.adapter as CatalogAdapter).currentList.indexOf(product).let { position ->
                binding.rvProductsSet.adapter?.notifyItemChanged(
                    position
                )
            }
        }
    }

    /**
     * An empty set hides the five set-related views together, so no stray header or separator
     * stays visible. count feeds the plural string, so the label can differ from the number of
     * items in the list.
     */
    override fun showProductSets(productsSet: ArrayList<CatalogItem>, count: Int) {
        if (productsSet.isEmpty()) {
            binding.buyAsBundleTv.hide()
            binding.numberProductBundlesTv.hide()
            binding.rvProductsSet.hide()
            binding.layoutProductHeader.tvProductSet.hide()
            binding.greyLineSet.hide()
        } else {
            // Each call submits the new list, resets the recommendation code, reattaches the
            // shared lazy adapter and adds another offset decoration.
            binding.rvProductsSet.let { recyclerView ->
                setProductsAdapter.submitList(productsSet)
                setProductsAdapter.recommendationCode = recommendationCode
                recyclerView.adapter = setProductsAdapter
                recyclerView.addItemDecoration(OffsetDecoration.Builder().build())
                recyclerView.show()
                binding.layoutProductHeader.tvProductSet.show()
                binding.numberProductBundlesTv.text =
                    context?.quantityString(R.plurals.product_set_amount, count)
                binding.numberProductBundlesTv.show()
                binding.buyAsBundleTv.show()
                binding.greyLineSet.show()
            }
        }
    }

    /**
     * The expanded flag is a local captured by the click lambda. It starts collapsed on every view
     * creation and is not kept across recreation.
     */
    private fun initDropdownTv() {
        var isTablePartShowed = false
        binding.layoutProductDescription.btnExpand.setOnDebouncedClickListener {
            // Each tap flips the flag, swaps the button label between its two texts, and shows or
            // hides the second characteristics list.
            isTablePartShowed = !isTablePartShowed
            binding.layoutProductDescription.btnExpand.text = if (isTablePartShowed) {
                "Свернуть"
            } else {
                "Развернуть"
            }
            binding.layoutProductDescription.productCharacteristicsPart2.isVisible =
                isTablePartShowed
        }
        binding.productCharacteristicGuaranteeLayout.setOnDebouncedClickListener {
            GuaranteeExchangeBottomSheet().show(childFragmentManager)
        }
        // Both characteristic lists use a vertical layout manager with 12 dp below each row. Their
        // adapters are attached later in setupProductDescription.
        binding.layoutProductDescription.productCharacteristicsPart1.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(OffsetDecoration.Builder().bottom(dip(12)).build())
        }
        binding.layoutProductDescription.productCharacteristicsPart2.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(OffsetDecoration.Builder().bottom(dip(12)).build())
        }
    }

    override fun onResume() {
        super.onResume()
        // The isOnTop setter skips unchanged values, so a freshly inflated appbar would keep its
        // default look. Forcing changeState here syncs it with the stored state.
        binding.productDetailAppbar.changeState(isOnTop)
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_PRODUCT_CARD.alias)
    }

    override fun onBackPressed() {
        // When the card was opened from a scan result, back replaces this screen with the scanner
        // rather than popping the stack.
        if (openFromScanResult) {
            router.replaceScreen(Screens.ScanCodeScreen)
        } else super.onBackPressed()
    }

    override fun onDestroyView() {
        // Recycles set rows and retail block rows while binding is still valid, so they go back to
        // their pools. The set list's pool is then detached before super runs and before _binding
        // is cleared.
        binding.rvProductsSet.recycleAttachedAndCachedViews()
        binding.rvProductsSet.setRecycledViewPool(null)
        binding.componentSimilarProducts.recycleViews()
        binding.componentBuyWithProduct.recycleViews()
        binding.componentRecentSee.recycleViews()
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the toolbar state is saved. Scroll position and the other UI state are not stored
        // here.
        outState.putBoolean(STATE_IS_ON_TOP, isOnTop)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Null on a first creation, so isOnTop keeps its initial true. When a bundle is present,
        // the saved flag is applied through the setter, which updates the appbar.
        savedInstanceState?.getBoolean(STATE_IS_ON_TOP)
            ?.let { onTop -> isOnTop = onTop }
    }

    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches on the result code. Code 100 carries an articul and size from
        // AddToBasketBottomSheet and confirms the add. Code 101 selects the basket tab in
        // AppActivity. Code 102 carries a size from ChooseProductSizeBottomSheet and forwards it
        // to the presenter. Any other code is ignored.
        if (resultCode == 100) {
            AddToBasketBottomSheet.getSize(data)?.let { (articul, size) ->
                binding.productBasketDelegate.onAddToBasketConfirmed(articul, size)
            }
        } else if (resultCode == 101) {
            ((activity as? AppActivity)?.setSelectedBottomBarItem(
                R.id.bottomBarBasket,
                true))
        } else if (resultCode == 102) {
            ChooseProductSizeBottomSheet.getSize(data)?.let { res ->
                presenter.onSizeSelected(res.size)
            }
        }
    }

    /**
     * The order matters: the delegate starts the add, the item is remembered for the delegate's
     * completion callback, and then the optimistic animation flag is set on the row.
     */
    internal fun onAddProductsSetToBasketPressed(productSmall: ProductSmall) {
        binding.productBasketDelegate.onAddToBasketPressed(productSmall)
        productSetItem = productSmall
        runProductAddAnimation(productSmall)
    }

    private fun runProductAddAnimation(productSmall: ProductSmall) {
        // Only dimensionless items not yet in the basket get the pending animation. Sized items go
        // through size selection, so no animation is started for them here.
        if (productSmall.isDimensionless() && !productSmall.inBasket) {
            productSmall.hasPendingAnimation = true
            updateProductsSet(productSmall)
        }
    }

    /**
     * Entry point from the retail blocks. A dimensionless product already in the basket opens the
     * basket; every other case, including sized products already in the basket, starts a new add
     * through the delegate.
     */
    override fun onAddToBasketPressed(product: ProductSmall) {
        if (product.inBasket && product.isDimensionless()) {
            /* Переход в корзину */
            (activity as AppActivity).toOpenBasket()
        } else {
            /* Добавление в корзину */
            binding.productBasketDelegate.onAddToBasketPressed(product)
        }
    }

    override fun onFavoriteToggled(product: ProductSmall) {
        presenter.onFavoriteToggled(product)
    }

    /**
     * Reuses the pager's existing adapter so a product refresh does not reset the pager. A new
     * GalleryAdapter is created only on the first call, and initProductImageSlider attaches it
     * only then.
     */
    override fun showProductInfo(product: Product) {
        var pagerAdapter = binding.layoutProductHeader.vpProductImages.adapter as? GalleryAdapter
        if (pagerAdapter == null) {
            pagerAdapter = GalleryAdapter(false) { media, startPosition ->
                presenter.onProductImagesPressed(media, startPosition)
            }
        }
        val galleryPages = product.media.toGalleryPages()
            .mapTo(arrayListOf()) {
                it.toGalleryPageCover()
            }
        val gallery = galleryPages.toMutableList()
        val productsSet = product.productsSet
        // A set cover needs at least two set products and shows the first two. With 5 media pages
        // it goes in at index 3, giving pages 0,1,2,set,3,4. With 3 or fewer pages it is appended
        // at the end, which also lands at index 3 when there are exactly 3 pages.
        if (!productsSet.isNullOrEmpty() && productsSet.size >= 2) {
            if (product.productsSet != null) {
                val setGalleryPageCover = GalleryPage.GalleryPageCover(null,
                    productsSet[0],
                    productsSet[1])

                if (gallery.size > 3) {
                    gallery.add(3, setGalleryPageCover)
                } else {
                    gallery.add(setGalleryPageCover)
                }
                pagerAdapter.onOpenProduct = {
                    openProduct(it)
                }
            }
        }
        pagerAdapter.submitList(gallery)
        if (binding.layoutProductHeader.vpProductImages.adapter == null) {
            initProductImageSlider(pagerAdapter)
        }
        binding.layoutProductHeader.btnShowVideo.isVisible = product.media.video.isNotEmpty()
        binding.layoutProductHeader.tvProductPrice.text = product.price.current.toMoneyString()
        with(binding.layoutProductHeader) {
            // The struck-through old price and the discount badge appear only when an old price
            // exists and the discount is non-null and non-zero. Otherwise both are hidden.
            if (product.price.first != null && product.price.discount != null && product.price.discount != 0) {
                tvProductDiscountPrice.strikeThroughText(product.price.first!!.toMoneyString())
                tvProductDiscountPrice.isVisible = true

                tvProductDiscount.text =
                    requireContext().getString(R.string.label_discount_size, product.price.discount)
                tvProductDiscount.isVisible = true
            } else {
                tvProductDiscountPrice.isVisible = false
                tvProductDiscount.isVisible = false
            }
        }
        // Hidden when there is no brand name. The brand tap opens the brand catalog scoped to the
        // first breadcrumb's id and does nothing if there are no breadcrumbs.
        binding.layoutProductHeader.tvProductBrand.isVisible = product.brand?.name != null
        product.brand?.name?.let {
            binding.layoutProductHeader.tvProductBrand.text = it
            binding.layoutProductHeader.tvProductBrand.setOnDebouncedClickListener {
                product.breadCrumbs.orEmpty().firstOrNull()?.let { crumb -> openBrandCatalog(it, crumb.id) }
            }
        }
        binding.layoutProductHeader.tvProductName.text = product.label
        setupInstallemtPayType(product)
        setupProductDescription(product)
        // A null size table or an empty one both hide the size-table link.
        binding.layoutProductDetailSizes.productSizesTable.isVisible =
            product.tableSizes?.table?.isNotEmpty() == true
        binding.productDetailAppbar.setTitle(product.brand?.name)
        binding.layoutProductHeader.componentProductLabel.setData(product.labels) { deepLink ->
            (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(deepLink)
        }
        setupBrandLabels(product)
        setupSubscribeForProduct(product)
        binding.componentReviews.setProduct(product)
        setupProdictIcons(product)
        setupLastPair(product)
    }

    /**
     * Shown only when a last-pair offer exists and the current price is strictly higher than the
     * offer price. For example, 5000 against 4000 shows the block, while 4000 against 4000 hides
     * it.
     */
    private fun setupLastPair(product: Product) {
        val lastPair = product.lastPair
        if (lastPair != null && product.price.current > lastPair.priceWithDiscount) {
            binding.layoutLastProduct.root.show()
            with(binding.layoutLastProduct) {
                lastPairTitle.text = lastPair.title
                lastPairDescription.text = lastPair.text
                productImage.loadWithLightPlaceholder(product.preview)

                // selectedSize is read when the block is tapped, so a size picked after the card
                // loaded is passed to the sheet.
                binding.layoutLastProduct.root.setOnDebouncedClickListener {
                    LastPairBottomSheet(product, selectedSize, onProductAddedToBasket)
                        .show(parentFragmentManager, "LastPairBottomSheet")
                }
            }
        } else {
            binding.layoutLastProduct.root.hide()
        }
    }

    private fun openProduct(product: AnalyticService.UsedAsAnalyticItem) {
        router.navigateTo(
            Screens.ProductDetailScreen(product,
                listName)
        )
    }

    /**
     * Only the first icon is displayed, and its tap opens that icon's content link. A null or
     * empty icon list hides the icon view.
     */
    private fun setupProdictIcons(product: Product) {
        product.icons?.takeIf { it.isNotEmpty() }
            ?.let {
                val item = product.icons?.first() ?: return
                binding.layoutProductHeader.ivProductIcon.show()
                with(binding.layoutProductHeader.ivProductIcon) {
                    loadWithLightPlaceholder(item.icon)
                    setOnDebouncedClickListener {
                        (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(item.contentLink)
                    }
                }
            }
            ?: binding.layoutProductHeader.ivProductIcon.hide()

    }

    /**
     * With at least one installment option, the block is shown and a new adapter is attached. Each
     * option type opens its own info sheet, and unknown types do nothing. A null or empty list
     * hides the layout, its title and the list.
     */
    private fun setupInstallemtPayType(product: Product) {
        product.takeIf { it.installments?.isNotEmpty() == true }?.apply {
            with(binding.layoutProductHeader) {
                installmentPaymentLayout.show()
                tvProductInstalment.show()
                installments.show()
                installments.addVerticalLayoutManager()
                installments.addStandardDivider(4, false)
                binding.layoutProductHeader.installments.adapter =
                    InstallmentAdapter { type ->
                        when (type) {
                            Product.InstallmentTypes.finmoll -> {
                                showFinmollInfo()
                            }
                            Product.InstallmentTypes.halva -> {
                                showPlaitSplitInfo()
                            }
                            Product.InstallmentTypes.yandex -> {
                                showYandexSplitInfo()
                            }
                            else -> {}
                        }
                    }.apply { submitList(product.installments.orEmpty()) }
            }
        } ?: run {
            binding.layoutProductHeader.installmentPaymentLayout.hide()
            binding.layoutProductHeader.tvProductInstalment.hide()
            binding.layoutProductHeader.installments.hide()
        }
    }

    private fun showYandexSplitInfo() {
        YandexSplitBottomSheet().show(parentFragmentManager, YandexSplitBottomSheet.TAG)
    }

    private fun showPlaitSplitInfo() {
        PlaitPayLayoutBottomSheet().show(parentFragmentManager, "SimpleLayoutBottomSheet")
    }

    private fun showFinmollInfo() {
        // The sheet receives a callback that navigates to the installment plan screen.
        FinmollLayoutBottomSheet {
            router.navigateTo(Screens.InstallmentPlanScreen)
        }.show(parentFragmentManager, "FinmollLayoutBottomSheet")
    }

    /**
     * Both variants of each subscription button are hidden first. A null flag therefore leaves
     * that subscription without a button, true shows the enabled variant and false the disabled
     * one. Both variants call the same presenter check, which decides what to show next.
     */
    private fun setupSubscribeForProduct(product: Product) {
        with(binding.layoutProductSubscribe) {
            receiptOfGoodsDisable.hide()
            receiptOfGoodsEnable.hide()
            product.isSubscribeForBackInStore?.let { notify ->
                if (notify) {
                    receiptOfGoodsEnable.show()
                    receiptOfGoodsEnable.setOnDebouncedClickListener {
                        presenter.checkSubscribeForBackInStore(product = product)
                    }
                } else {
                    receiptOfGoodsDisable.show()
                    receiptOfGoodsDisable.setOnDebouncedClickListener {
                        presenter.checkSubscribeForBackInStore(product = product)
                    }
                }
            }
            priceReductionDisable.hide()
            priceReductionEnable.hide()
            product.isSubscribeForPriceDrop?.let { notify ->
                if (notify) {
                    priceReductionEnable.show()
                    priceReductionEnable.setOnDebouncedClickListener {
                        presenter.checkSubscribeForPriceDrop(product = product)
                    }
                } else {
                    priceReductionDisable.show()
                    priceReductionDisable.setOnDebouncedClickListener {
                        presenter.checkSubscribeForPriceDrop(product = product)
                    }
                }
            }
        }
    }

    override fun setupRating(statistics: ReviewStatisticsModel) {
        binding.layoutProductHeader.tvProductRating.show()
        binding.layoutProductHeader.tvProductCommentsCount.show()
        statistics.count

        // DecimalFormat always prints exactly one fraction digit: an average of 4.56 shows as 4.6.
        // Locale.US applies only to the outer %s, so the decimal separator comes from
        // DecimalFormat's default locale.
        binding.layoutProductHeader.tvProductRating.text = String.format(Locale.US,
            "%s",
            DecimalFormat("#,###.0").format(statistics.averageRating.toFloat()))
        binding.layoutProductHeader.tvProductCommentsCount.text = statistics.count.toString()
        // Tapping either the rating or the review count opens the reviews screen through the
        // presenter.
        listOf(binding.layoutProductHeader.tvProductCommentsCount,
            binding.layoutProductHeader.tvProductRating).forEach {
            it.setOnDebouncedClickListener {
                presenter.openReviews()
            }
        }
        binding.componentReviews.setupRatingStatistic(statistics)
    }

    /**
     * Both labels start hidden. When the "ProptrademarkId" field exists, its data is the brand
     * name, and the plain label scopes to the first breadcrumb. With crumbs [A, B, C] the category
     * label reads "C brand" and scopes to C's id.
     */
    private fun setupBrandLabels(product: Product) {
        binding.categoryBrandLabelCatalog.hide()
        binding.brandLabelCatalog.hide()
        product.bmdFields?.firstOrNull { bmd ->
            bmd.attribute == "ProptrademarkId"
        }?.let {
            val brand = it.data
            binding.brandLabelCatalog.text =
                getString(R.string.products_brand, brand)
            binding.brandLabelCatalog.show()
            binding.brandLabelCatalog.setOnDebouncedClickListener {
                product.breadCrumbs.orEmpty().firstOrNull()?.let { crumb -> openBrandCatalog(brand, crumb.id) }
            }
            product.breadCrumbs?.let { crumbs ->
                if (crumbs.size > 2) {
                    val category = product.breadCrumbs!![2]
                    binding.categoryBrandLabelCatalog.text = category.name + " " + brand
                    binding.categoryBrandLabelCatalog.setOnDebouncedClickListener {
                        openBrandCatalog(brand, category.id)
                    }
                    binding.categoryBrandLabelCatalog.show()
                }
                // Returns whenever the trademark field exists and breadcrumbs are non-null, even
                // if there are fewer than three, so the fallback below never overwrites that
                // result. With null breadcrumbs, execution falls through, but the fallback also
                // needs breadcrumbs, so the trademark label stays as set.
                return
            }
        }
        // Fallback that uses the product's brand name. Both labels need at least three
        // breadcrumbs; otherwise both stay hidden.
        product.brand?.name?.let { brandName ->
            product.breadCrumbs?.let { crumbs ->
                if (crumbs.size > 2) {
                    binding.brandLabelCatalog.text =
                        getString(R.string.products_brand, brandName)
                    binding.brandLabelCatalog.show()
                    binding.brandLabelCatalog.setOnDebouncedClickListener {
                        openBrandCatalog(brandName, crumbs[0].id)
                    }
                    val category = crumbs[2]
                    binding.categoryBrandLabelCatalog.text = category.name + " " + brandName
                    binding.categoryBrandLabelCatalog.setOnDebouncedClickListener {
                        openBrandCatalog(brandName, category.id)
                    }
                    binding.categoryBrandLabelCatalog.show()
                } else {
                    binding.brandLabelCatalog.hide()
                    binding.categoryBrandLabelCatalog.hide()
                }

            }
        }
    }

    internal fun openBrandCatalog(brand: String, category: String) {
        router.navigateTo(Screens.BrandCatalog(
            brandName = brand,
            categoryProduct = category
        ))
    }

    /**
     * Null or empty fields hide the whole characteristics block and its title.
     */
    private fun setupProductDescription(product: Product) {
        if (product.bmdFields.isNullOrEmpty()) {
            binding.layoutProductDescription.expandableLayoutProductCharacteristics.hide()
            binding.layoutProductDescription.productDescriptionTitle.hide()
            return
        }
        // The list returned by remove with this blank name or data predicate is what gets split
        // into visible rows. The description lookup below still searches the unfiltered bmdFields.
        val bmpFields = product.bmdFields.remove {
            it.name.isNullOrEmpty() || it.data.isNullOrEmpty()
        }
        val description = product.bmdFields.firstOrNull { it.attribute == "itemDescription_IM" }
        if (description != null) {
            binding.layoutProductDescription.btnExpand.show()
        }

        // Fewer than 6 fields all go into the first list. From 6 upward, the first 5 go into the
        // first list and the rest into the expandable second list. For example, 8 fields give 5
        // visible and 3 behind the expand button.
        val initPart = if (bmpFields.size < 6) {
            bmpFields
        } else {
            val part = bmpFields.subList(0, 5)
            binding.layoutProductDescription.btnExpand.show()
            binding.layoutProductDescription.expandableLayoutProductCharacteristics.show()
            binding.layoutProductDescription.productCharacteristicsPart2.adapter =
                ProductBmdFieldAdapter().apply {
                    submitList(bmpFields.drop(5))
                }
            part
        }
        binding.layoutProductDescription.productDescriptionTitle.show()
        // The description text view is hidden when there is no description field or its data is
        // null.
        if (description?.data != null) {
            binding.layoutProductDescription.expandableText.text = description.data
        } else {
            binding.layoutProductDescription.expandableText.hide()
        }

        binding.layoutProductDescription.productCharacteristicsPart1.adapter =
            ProductBmdFieldAdapter().apply {
                submitList(initPart)
            }
    }

    /**
     * Scrolls to the top over 1500 ms, because a variant pick reloads the card. The block is
     * hidden when there are no variants, or when there is exactly one colour and no same-base
     * products.
     */
    override fun showMoreVariants(colors: List<Product.Color>, sameBase: List<Product.SameShoeBaseProduct>, selectedArticul: String) {
        binding.productDetailScroll.smoothScrollTo(0, 0, 1500)

        if (colors.isEmpty() && sameBase.isEmpty() || colors.size == 1 && sameBase.isEmpty()) {
            binding.productDetailColorsLayout.productDetailColorsLayout.hide()
        } else {
            binding.productDetailColorsLayout.productDetailColorsLayout.show()
            (binding.productDetailColorsLayout.rvColors.adapter as ProductColorsAdapter).submitList(
                colors,
                selectedArticul
            )
            (binding.productDetailColorsLayout.rvSameBase.adapter as ProductColorsAdapter).submitList(
                sameBase.map { it.toColor() },
                selectedArticul
            )


            // With both lists present, the list currently visible is kept and the switcher is set
            // to match it, so a reload does not jump tabs. More than one colour alone shows
            // colours. The remaining case (at most one colour with same-base items) shows
            // same-base products; in the two single-list cases the switcher is disabled.
            when {
                colors.size > 1 && sameBase.isNotEmpty() -> {
                    binding.productDetailColorsLayout.variantsSwitcher.setActive()
                    if (binding.productDetailColorsLayout.rvSameBase.visibility == View.GONE) {
                        binding.productDetailColorsLayout.rvColors.show()
                        binding.productDetailColorsLayout.rvSameBase.hide()
                        binding.productDetailColorsLayout.variantsSwitcher.setLeftPosition()
                    } else {
                        binding.productDetailColorsLayout.rvColors.hide()
                        binding.productDetailColorsLayout.rvSameBase.show()
                        binding.productDetailColorsLayout.variantsSwitcher.setRightPosition()
                    }
                    binding.productDetailColorsLayout.moreVariantsNavigation.show()
                    binding.productDetailColorsLayout.variantsSwitcher.setToggleListener(object :
                        SlidingToggleSwitchView.OnToggleListener {
                        override fun onToggle(result: SlidingToggleSwitchView.SwitchPosition) {
                            if (result == SlidingToggleSwitchView.SwitchPosition.LEFT_SELECTED) {
                                binding.productDetailColorsLayout.rvColors.show()
                                binding.productDetailColorsLayout.rvSameBase.hide()
                            } else {
                                binding.productDetailColorsLayout.rvColors.hide()
                                binding.productDetailColorsLayout.rvSameBase.show()
                            }
                        }
                    })
                }

                colors.size > 1 -> {
                    binding.productDetailColorsLayout.variantsSwitcher.setDisactive()
                    binding.productDetailColorsLayout.rvColors.show()
                    binding.productDetailColorsLayout.rvSameBase.hide()
                    binding.productDetailColorsLayout.moreVariantsNavigation.hide()
                }

                else -> {
                    binding.productDetailColorsLayout.variantsSwitcher.setDisactive()
                    binding.productDetailColorsLayout.rvColors.hide()
                    binding.productDetailColorsLayout.rvSameBase.show()
                    binding.productDetailColorsLayout.moreVariantsNavigation.hide()
                }
            }
        }
    }

    /**
     * A null quantity hides the bonuses block, while its plural text is still filled using 0.
     */
    override fun showBonusQuantity(bonusQuantity: Int?) {
        view?.findViewById<ConstraintLayout?>(R.id.productDetailBonuses)?.isVisible =
            bonusQuantity != null
        binding.productDetailBonuses.productDetailBonusesQuantity.text =
            context?.quantityString(R.plurals.product_detail_bonus_amount, bonusQuantity ?: 0)
    }

    override fun updateBtnBuy(product: Product, added: Boolean) {
        // An empty listener on the floating container swallows taps that fall between the buttons,
        // so they do not reach the content underneath.
        binding.floatingLayoutBuy.setOnDebouncedClickListener {
            /* проглатываем клики */
        }
        // The buy button appears only when at least one size is available. Before the product is
        // added it shows the price and starts the buy flow; afterwards it opens the basket. With
        // no available size, only the out-of-stock label is shown.
        if (product.sizes.any { it.avail }) {
            binding.outOfStock.hide()
            binding.whereToBuy.show()
            binding.whereToBuy.setOnDebouncedClickListener {
                presenter.onWhereToBuy()
            }
            binding.floatingBtnBuy.apply {
                show()
                if (!added) {
                    text = string(R.string.label_btn_buy,
                        product.price.current.toMoneyString())
                    this.setOnDebouncedClickListener {
                        presenter.onBuyProductPressed()
                    }
                } else {
                    setText(R.string.label_btn_in_basket)
                    this.setOnDebouncedClickListener {
                        (activity as AppActivity).toOpenBasket()
                    }
                }
            }
        } else {
            binding.floatingBtnBuy.hide()
            binding.whereToBuy.hide()
            binding.outOfStock.show()
        }
    }

    override fun setFavBtn(isChecked: Boolean) {
        binding.productDetailAppbar.toggleFavouritesCheckbox(isChecked)
    }

    override fun showFullScreenMedia(media: Media, startAt: Int) {
        showGallery(requireActivity(), media.toGalleryPages(), startAt)
    }

    override fun openShare(link: String) {
        context?.share(link)
    }

    override fun goToVideo(url: String) {
        router.navigateTo(Screens.Video(url))
    }

    override fun openVideo(media: Media) {
        showGallery(requireActivity(), media.toGalleryPages(), 0)
    }

    /**
     * Passes the router to the viewer along with the pages and start index.
     */
    private fun showGallery(context: Context, pages: List<GalleryPage>, startPosition: Int) {
        Gallery2Viewer()
            .show(router,
                context,
                pages,
                startPosition,
                null)
    }

    override fun showTableSizes(articul: String, tableSizes: TableSizes?) {
        TableSizesBottomSheetFragment.create(articul, tableSizes)
            .show(childFragmentManager, "TableSizesBSF")
    }

    override fun displayAvailableSizesByStores(
        currentColorArticul: String,
        stores: List<Store>,
        sizes: List<Size>
    ) {
        // Passed null as tag, so the sheet is added without a tag.
        StoreAvailableSizesBottomSheet
            .create(currentColorArticul, stores, sizes)
            .show(childFragmentManager, null)
    }

    /**
     * Animated page change, used by the presenter to move the pager to a given media index.
     */
    override fun scrollToMedia(position: Int) {
        binding.layoutProductHeader.vpProductImages.setCurrentItem(position,
            true)
    }

    override fun onConfirmDeletePressed(review: Review) {
        binding.componentReviews.onReviewRemove(review)
    }

    /**
     * The title and the size picker share one visibility flag. Picking a size that belongs to
     * another articul replaces this screen with that articul's card, keeping every other argument.
     * A null articul is passed as an empty string.
     */
    override fun updateSizes(sizes: List<Size>, isVisible: Boolean) {
        listOf(
            binding.layoutProductDetailSizes.productSizesTitle,
            binding.layoutProductDetailSizes.productSizesComponent).forEach {
            it.isVisible = isVisible
        }
        binding.layoutProductDetailSizes.productSizesComponent.apply {
            displaySizes(sizes)
            onOpenOtherProductListener = { genericSize ->
                val screen = Screens.ProductDetailScreen(
                    listOf(
                        genericSize.articul
                            ?: ""),
                    listName,
                    recommendationCode,
                    null,
                    openFromScanResult,
                    isWriteReview,
                    isNeedShowAddressStorage,
                    storeIds
                )
                router.replaceScreen(screen)
            }
        }
        binding.addressStorageLayout.isVisible = sizes.any { it.avail }
        binding.addressStorageLayout.setOnDebouncedClickListener {
            presenter.getAddressStorage()
        }

        // The four delivery views are reset and three come back if any size is available.
        // deliveryInformation stays hidden until showDeliveryInformation receives a non-empty
        // method list.
        binding.howToGetProduct.hide()
        binding.pleaseSelectSizeForDeliveryDetail.hide()
        binding.deliveryInformation.hide()
        binding.locationLayout.hide()
        sizes.forEach {
            if (it.avail) {
                binding.howToGetProduct.show()
                binding.locationLayout.show()
                binding.pleaseSelectSizeForDeliveryDetail.show()
            }
        }
    }

    override fun needToSelectSize() {
        toMakeProductSizeBottomSheet()
    }

    /**
     * Here the listener is set before show. A non-null pick first reports the size; then
     * onWhereToBuy runs inside nested timerXMSec blocks of 100 and 800. A dismissal with null does
     * nothing.
     */
    override fun needToSelectSizeForMapBuy() {
        presenter.onOpenProductSizePressed()?.let {
            ChooseProductSizeBottomSheet.create(it, true)
                .run {
                    this.onSelectedSize = {
                        if (it != null) {
                            presenter.onSizeSelected(it.size)
                            timerXMSec(100) {
                                timerXMSec(800) {
                                    presenter.onWhereToBuy()
                                }
                            }
                        }
                    }
                    show(this@ProductDetailFragment.childFragmentManager, CHOOSE_SIZE_TAG)
                }
        }
    }

    override fun deliveryPointsNotFounded() {
    }

    override fun showDeliveryTypes() {
        binding.productDetailScroll.scrollToView(binding.deliveryInformation)
    }

    /**
     * Pins the buy bar to the bottom of the bonuses block: translation is that block's bottom
     * minus the visible scroll bottom, clamped from below at minus the bar's height plus bottom
     * margin. For example, bottom 2000, scrollY 500 and height 1200 give +300; scrollY 1000 would
     * give -200, clamped to -150 for a 120 px bar with a 30 px margin.
     */
    internal fun moveFloatingButton(scrollY: Int) {
        val location = requireView().findViewById<ConstraintLayout>(R.id.productDetailBonuses).bottom
        val floatHalf = binding.floatingLayoutBuy.height + ((binding.floatingLayoutBuy.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        val detailHalf = scrollY + binding.productDetailScroll.height
        binding.floatingLayoutBuy.translationY = (location.toFloat() - detailHalf.toFloat())

        if (binding.floatingLayoutBuy.translationY < -floatHalf) {
            binding.floatingLayoutBuy.translationY = -floatHalf.toFloat()
        }
    }

    /**
     * Both variant lists get their own adapter, which showMoreVariants later casts and fills. Taps
     * from either list go to the same presenter method. Over-scroll glow is off, and each item
     * gets 10 dp on the right.
     */
    private fun initProductVariantsSlider() {
        binding.productDetailColorsLayout.rvColors.run {
            adapter = ProductColorsAdapter { color ->
                presenter.onProductColorPressed(color)
            }
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            addItemDecoration(OffsetDecoration.Builder().right(dip(10)).build())
        }
        binding.productDetailColorsLayout.rvSameBase.run {
            adapter = ProductColorsAdapter { color ->
                presenter.onProductColorPressed(color)
            }
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            addItemDecoration(OffsetDecoration.Builder().right(dip(10)).build())
        }
    }

    /**
     * Casts the GalleryAdapter to InfiniteSliderAdapter so the indicator can follow it. On each
     * page change the adapter reloads video for the current item, and any exception there is
     * printed rather than thrown.
     */
    private fun initProductImageSlider(sliderAdapter: GalleryAdapter) {
        with(binding.layoutProductHeader) {
            vpProductImages.adapter = sliderAdapter
            vpProductImages.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            vpProductImages.attachSliderIndicator(
                vpProductImages.adapter as InfiniteSliderAdapter<GalleryPage.GalleryPageCover?>,
                indicatorProductImages)
        }
        binding.layoutProductHeader.vpProductImages.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    try {
                        (binding.layoutProductHeader.vpProductImages.adapter as GalleryAdapter).reloadVideo(
                            binding.layoutProductHeader.vpProductImages.currentItem)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            })
    }

    override fun writeReview() {
        // The review component is opened after a 100 ms post on the view. If the view is already
        // gone, nothing is scheduled.
        view?.postDelayed({
                              binding.componentReviews.writeReview()
                          }, 100)
    }

    /**
     * An empty method list shows the "select a size" prompt instead of the delivery block; a
     * non-empty list does the reverse, and the block gets both its click handlers and its
     * contents.
     */
    override fun showDeliveryInformation(deliveryMethods: ArrayList<GoodsDeliveryMethod>) {
        currentDeliveryMethods = deliveryMethods
        binding.pleaseSelectSizeForDeliveryDetail.isVisible = deliveryMethods.isEmpty()
        binding.deliveryInformation.isVisible = deliveryMethods.isNotEmpty()
        binding.deliveryInformation.setupClickListeners(deliveryMethods)
        binding.deliveryInformation.showDeliveryInformation(deliveryMethods)
    }

    private fun getCountryName(country: String?) = when (country) {
        Country.KAZAKHSTAN.alias -> {
            getString(R.string.kz_country)
        }
        Country.BELORUSSIA.alias -> {
            getString(R.string.bl_country)
        }
        else -> {
            getString(R.string.ru_country)
        }
    }

    override fun showAddressStorageInformation(articul: String) {
        // The handler runs inside timer600MSec and only for a non-empty articul.
        timer600MSec {
            if (articul.isNotEmpty()) {
                AddressStorageClickHandler(articul, this).invoke()
            }
        }
    }

    override fun requestSubscribeForBackInStore(product: Product, email: String) {
        // The sheet may return a different articul and email than it was given, and both go to the
        // presenter together with the original product.
        SubscribeForBackInStoreBottomSheet(email = email,
            product = product,
            toSubscribe = { articul, newEmail ->
                presenter.subscribeForBackInStore(product,
                    articul,
                    newEmail)
            }).show(
            childFragmentManager,
            SubscribeForBackInStoreBottomSheet.TAG)
    }

    override fun requestSubscribeForPriceDrop(product: Product, email: String) {
        SubscribeForPriceDropBottomSheet(email = email,
            toSubscribe = { newEmail ->
                presenter.subscribeForPriceDrop(product,
                    newEmail)
            }).show(
            childFragmentManager,
            SubscribeForPriceDropBottomSheet.TAG)
    }

    override fun showSmileToast(title: String, message: String) {
        showToast(title, message, R.drawable.ic_success_report)
    }

    override fun showUpsetToast(title: String, message: String) {
        showToast(title, message, R.drawable.ic_custom_error)
    }

    /**
     * Inflates the custom toast layout using the activity's errorNotificationLayout as parent, so
     * the context must be an Activity. The toast spans the top edge at the dimension's offset and
     * shows the given icon, title and message.
     */
    private fun showToast(title: String, message: String, resIco: Int) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_error_notification_title,
            (context as Activity).findViewById(R.id.errorNotificationLayout))
        val toast = Toast(context).apply {
            setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL,
                0,
                resources.getDimensionPixelOffset(R.dimen.error_notification_top_offset))
            view = layout
        }
        layout.findViewById<ImageView>(R.id.icon).setImageResource(resIco)
        layout.findViewById<TextView>(R.id.title).text = title
        layout.findViewById<TextView>(R.id.message).text = message
        toast.show()
    }

    private fun initToolbar() {
        binding.productDetailAppbar.apply {
            setNavigationOnClickListener { onBackPressed() }
            init(onFavouriteToggled = { result ->
                     presenter.onFavoritesPressed(result)
                 },
                onSharePressed = {
                    presenter.onSharePressed()
                })
        }
    }

    /**
     * Caps the gallery at 400 dp or 60% of screen height, whichever is smaller. For example, at
     * 2.75 density 400 dp is 1100 px and a 1600 px screen gives 960, so 960 is used. The skeleton
     * image gets the same height, so the placeholder matches the real pager.
     */
    private fun calculateGalleryHeight() {
        val defaultHeight = requireContext().dip(400)
        val aspectRatio = 0.6
        val galleryHeight = min(defaultHeight, (resources.displayMetrics.heightPixels * aspectRatio).roundToInt())
        binding.layoutProductHeader.vpProductImages.layoutParams?.height = galleryHeight
        view?.findViewById<AppCompatImageView>(R.id.ivSkeletonImg)?.layoutParams?.height = galleryHeight
    }

    override fun showDeliveryMap() {
        router.navigateTo(Screens.PointsMapScreen())
    }

    /**
     * Shows the shimmer in place of the variants block. Its empty click listener makes it consume
     * taps while loading.
     */
    override fun showProgressForOtherVariants() {
        with(binding.productDetailColorsLayout.shimmer) {
            show()
            binding.productDetailColorsLayout.productDetailColorsLayout.hide()
            setOnDebouncedClickListener {  }
        }
    }

    override fun hideProgressForOtherVariants() {
        with(binding.productDetailColorsLayout.shimmer) {
            hide()
        }
    }

    override fun getReviewQuestionForProduct(productArticul: String) {
        binding.componentReviews.setNewProductArticul(productArticul)
    }

    /**
     * Injected lazily, and read by the presenter factory, onViewCreated and updateLocation's
     * fallback.
     */
    private val locationRepo: LocationRepo by instance()

    /**
     * Called by the presenter, so the fragment's copy follows the presenter's selected size.
     */
    override fun setSelectedSize(selectedSize: String?) {
        this.selectedSize = selectedSize
    }
}
