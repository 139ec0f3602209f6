/*
 * Shows the user's order history as a paged list with an all, active or inactive filter. Moxy
 * creates the presenter once, with Kodein dependencies and the starting filter flag from the
 * arguments. The presenter then calls back through StoryOrdersV2View to push orders, toggle the
 * refresh spinner, clear the list or open the basket. The view binding exists only between
 * onCreateView and onDestroyView, so all view setup runs in onViewCreated. The companion flag
 * isNeedToRefresh lets other code ask for a presenter state reset the next time a view is created.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderV2
import ru.velvovex.android.databinding.FragmentStoryOrdersV2Binding
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodeBasketV3UseCase
import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrdersUseCase
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.screens.AppActivity
import ru.uxfeedback.pub.sdk.UxFeedback

class StoryOrdersV2Fragment : RefreshableFragment(), StoryOrdersV2View {

    override val layoutResId: Int
        get() = R.layout.fragment_story_orders_v2

    /**
     * Moxy keeps this presenter across configuration changes, so isFirstActiveOrders only affects
     * its first construction, not later view recreations.
     */
    override val presenter: StoryOrdersV2Presenter by moxyPresenter {
        kodein.direct.run {
            StoryOrdersV2Presenter(
                isFirstActiveOrders,
                instance<GetStoryOrdersUseCase>(),
                instance<ApplyPromocodeBasketV3UseCase>(),
                instance<IRouter>(),
                instance<ErrorHandler>(),
                instance<UseCaseExecutorsFactoryProvider>(),
            )
        }
    }

    private val barcodeGenerator: BarcodeGenerator by instance()
    private var storyOrdersV2GiftInfoBottomSheet: StoryOrdersV2GiftInfoBottomSheet? = null

    /**
     * Reads the flag from the fragment arguments. A non-Boolean value throws the explicit
     * ClassCastException; a missing value fails at the final cast. Building the fragment through
     * create() always supplies it.
     */
    private val isFirstActiveOrders: Boolean by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(PARAM_IS_FIRST_ACTIVE_ORDERS)
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property $PARAM_IS_FIRST_ACTIVE_ORDERS has different class type")
        }
        value as Boolean
    }

    /**
     * The nullable flag is the filter sent to the presenter: null means no filter, true keeps
     * active orders and false keeps inactive ones.
     */
    enum class OrderActiveTypes(val active: Boolean?) {
        ALL(null),
        ACTIVE(true),
        NOTACTIVE(false)
    }

    private var _binding: FragmentStoryOrdersV2Binding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so listeners and view callbacks
     * must only run while the view exists.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initActiveButtons()
        initProductList()
        initAppBar()

        binding.startBuying.setOnClickListener {
            presenter.goToCatalog()
        }

        // The flag is shared by every instance. It is cleared before the reset so that one request
        // triggers only one reset.
        if (isNeedToRefresh) {
            isNeedToRefresh = false
            presenter.resetCurrentState()
        }
    }

    /**
     * The cast assumes initProductList has already installed a StoryOrderV2Adapter.
     */
    override fun putOrders(orders: List<StoryOrderV2>) {
        setEmptyOrdersScreen(orders.isEmpty())
        (binding.orderStoryList.adapter as StoryOrderV2Adapter).submitList(orders)
    }

    override fun hideProgress() {
        binding.mainSwipeOrders.isRefreshing = false
    }

    override fun showProgress() {
        binding.mainSwipeOrders.isRefreshing = true
    }

    /**
     * The safe call does nothing if no adapter is attached yet.
     */
    override fun cleatOrdersList() {
        binding.orderStoryList.adapter?.let {
            (it as StoryOrderV2Adapter).submitList(emptyList())
        }
    }

    override fun toHidePromocodeBottomSheet() {
        storyOrdersV2GiftInfoBottomSheet?.dismiss()
    }

    override fun toOpenBasket() {
        appActivity.toOpenBasket()
    }

    private fun setEmptyOrdersScreen(isEmptyOrders: Boolean) {
        // This line only makes the swipe container visible and never hides it.
        if (isEmptyOrders) binding.mainSwipeOrders.visibility = View.VISIBLE
        binding.noOrdersLayout.visibility = if (isEmptyOrders) View.VISIBLE else View.GONE

        // The empty-state title follows the Active button. For example, an empty result with
        // Active checked shows you_dont_have_active_orders_now, and any other filter shows
        // you_dont_have_active_orders.
        if (binding.activeStoryOrders.isChecked)
            binding.titleNoOrders.text = context?.getString(R.string.you_dont_have_active_orders_now)
        else
            binding.titleNoOrders.text = context?.getString(R.string.you_dont_have_active_orders)
    }

    /**
     * Each listener reloads only if its button reports checked when clicked. It then forces all
     * three buttons into an exclusive state, so only the clicked one stays checked.
     */
    private fun initActiveButtons() {
        binding.allStoryOrders.setOnClickListener {
            if (binding.allStoryOrders.isChecked) {
                presenter.resetOrders(OrderActiveTypes.ALL)
            }
            binding.allStoryOrders.isChecked = true
            binding.activeStoryOrders.isChecked = false
            binding.nonactiveStoryOrders.isChecked = false
        }
        binding.activeStoryOrders.setOnClickListener {
            if (binding.activeStoryOrders.isChecked) {
                presenter.resetOrders(OrderActiveTypes.ACTIVE)
            }
            binding.activeStoryOrders.isChecked = true
            binding.allStoryOrders.isChecked = false
            binding.nonactiveStoryOrders.isChecked = false
        }
        binding.nonactiveStoryOrders.setOnClickListener {
            if (binding.nonactiveStoryOrders.isChecked) {
                presenter.resetOrders(OrderActiveTypes.NOTACTIVE)
            }
            binding.nonactiveStoryOrders.isChecked = true
            binding.allStoryOrders.isChecked = false
            binding.activeStoryOrders.isChecked = false
        }
        // This only sets the button state. The presenter already got the same flag through its
        // constructor, so no reload is requested here.
        if (isFirstActiveOrders){
            binding.activeStoryOrders.isChecked = true
            binding.allStoryOrders.isChecked = false
            binding.nonactiveStoryOrders.isChecked = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoryOrdersV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initProductList() {
        binding.orderStoryList.addItemDecoration(
            OffsetDecoration.Builder()
                .apply { bottom(App.instance.dip(10)) }
                .build()
        )

        // The adapter has three callbacks, in order: open an order, open support via a deep link,
        // and show a gift's info sheet. The sheet is kept in a field so toHidePromocodeBottomSheet
        // can dismiss it later.
        binding.orderStoryList.adapter = StoryOrderV2Adapter(
            {
                presenter.openOrder(it)
            },
            {
                appActivity.launchDeepLink("kari://support/support")
            },
            {
                storyOrdersV2GiftInfoBottomSheet = StoryOrdersV2GiftInfoBottomSheet(
                    gift = it,
                    barcodeGenerator = barcodeGenerator,
                    onLaunchDeepLink = {
                        (activity as AppActivity).launchDeepLink(it)
                    },
                    onAddPromocodeToBasket = {
                        presenter.applyPromocodeToBasket(it)
                    },
                    onShowSmileText = {
                        notifications.showSmileError(it)
                    }
                )

                storyOrdersV2GiftInfoBottomSheet?.show(
                    parentFragmentManager,
                    StoryOrdersV2GiftInfoBottomSheet.TAG
                )
            }
        )
        binding.orderStoryList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The list asks the presenter for the next page through onPageEnd. PAGE_SIZE, 10, is
        // handed to the list as its page size.
        binding.orderStoryList.pageSize = PAGE_SIZE
        binding.orderStoryList.onPageEnd = {
            presenter.loadNextPage()
        }
    }

    private fun initAppBar() {
        binding.appbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding
        // destroyed views.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The feedback campaign runs only while the screen is resumed and is stopped in onPause.
        // The null-safe call skips both when the SDK instance is absent.
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_PROFILE_ORDERS.alias)
    }

    override fun onPause() {
        super.onPause()
        UxFeedback.sdk?.stopCampaign()
    }

    companion object {
        private const val PARAM_IS_FIRST_ACTIVE_ORDERS = "PARAM_IS_FIRST_ACTIVE_ORDERS"
        private const val PAGE_SIZE = 10

        var isNeedToRefresh = false

        /**
         * Stores the filter flag in the arguments, where the isFirstActiveOrders delegate reads it
         * back, including after the fragment is recreated.
         */
        fun create(isFirstLoadActiveOrders: Boolean): StoryOrdersV2Fragment {
            val fragment = StoryOrdersV2Fragment()
            fragment.arguments = Bundle().apply {
                putBoolean(PARAM_IS_FIRST_ACTIVE_ORDERS, isFirstLoadActiveOrders)
            }
            return fragment
        }
    }
}
