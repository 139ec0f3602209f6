/*
 * Shows the screen that confirms a finished order. It builds the description text from the order
 * id arguments, reports one purchase analytics event for each id held in the in-memory order
 * holder, and then releases that holder. Reporting must run before releace, because the loop reads
 * the holder's items, price and discount. Both Back and the orders button either exit, in the
 * quick-order flow, or reset the root to the basket screen; the button then also opens the orders
 * screen. A UxFeedback campaign runs between onResume and onPause.
 */
package ru.velvovex.android.presentation.screens.basket_support.result

import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryOrderHolder
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.databinding.FragmentOrderSuccessBinding
import ru.velvovex.android.domain.UserRatingController
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsMargin
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.uxfeedback.pub.sdk.UxFeedback

class OrderSuccessFragment : BaseFragment(), OrderSuccessView {

    private val userRatingController: UserRatingController by instance()
    private val route: IRouter by instance()
    private val orderHolder : InMemoryOrderHolder by instance()
    private val analyticService: AnalyticService by instance()
    private val userInfo: UserInfoRepo by instance()

    private val orderId by argument<String>(ARG_ORDER_ID)
    private val bonus by argument(ARG_ORDER_BONUSES, 0)
    /**
     * Null when create received null ids, because the key is then never put into the bundle.
     */
    private val orderIds by argument<ArrayList<String>?>(ARG_ORDER_IDS)
    private val isFromQuickOrderMaker by argument<Boolean>(ARG_IS_FROM_QUICK_ORDER_MAKER)

    override val layoutResId: Int
        get() = R.layout.fragment_order_success

    override val statusBarLightBackground: Boolean?
        get() = true

    private val presenter by moxyPresenter {
        kodein.direct.run { OrderSuccessPresenter(instance(), instance()) }
    }

    private var _binding: FragmentOrderSuccessBinding? = null
    /**
     * Valid only from onViewCreated to onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached to the child view with id root, not to the fragment's own root
        // view.
        _binding = FragmentOrderSuccessBinding.bind(view.findViewById(R.id.root))

        view.applyWindowInsetsAsMargin(false, true)
        view.hideKeyboard()

        initDescription()

        userRatingController.checkForThanksForPurchase()

        // Inside this block, names without a qualifier resolve against analyticService first and
        // then against the held order object.
        orderHolder.get().run {
            orderHolder.orderIDs?.forEach {
                // Each id is passed as both the second and the third argument. Missing items fall
                // back to an empty list, and a missing price or discount falls back to 0f.
                with(analyticService) { reportPurchase(
                    "purchase",
                    it,
                    it,
                    userInfo.clearedPhone(),
                    orderHolder.orderItems ?: listOf(),
                    getCurrentPromocodes(),
                    orderInfo.lastValue?.discountsInfo?.map { it.promotionName } ?: emptyList(),
                    orderHolder.orderPrice ?: 0f,
                    orderHolder.orderTotalDiscout ?: 0f,
                    deliveryMethod,
                    paymentMethod
                ) }
            }
        }
        // Called after the loop so the reported values are read before the holder is released.
        orderHolder.releace()
    }

    override fun onResume() {
        super.onResume()
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_PURCHASE.alias)
    }

    override fun onPause() {
        super.onPause()
        UxFeedback.sdk?.stopCampaign()
    }

    override fun onBackPressed() {
        // The quick-order flow returns to the previous screen; any other flow replaces the stack
        // with the basket.
        if (isFromQuickOrderMaker) {
            goBack()
        } else {
            router.newRootScreen(Screens.basketScreen)
        }
    }

    private fun initDescription() {
        // For ids ["A","B","C"], the fold gives "A, B, C", which goes into the plural string. For
        // ids ["A"], the singular string gets "A". An empty list or a missing list falls back to
        // the orderId argument.
        val description = orderIds?.run {
            when {
                isEmpty() -> getString(R.string.description_order_success, orderId)
                size == 1 -> getString(R.string.description_order_success, first())
                else -> {
                    val ids = fold("") { acc, id -> if (acc.isNotEmpty()) "$acc, $id" else id }
                    getString(R.string.description_orders_success, ids)
                }
            }
        } ?: getString(
            R.string.description_order_success, orderId
        )
        binding.tvDescription.text = description

        // After navigating, the fragment's activity is cast to AppActivity, which throws if the
        // fragment is hosted elsewhere.
        binding.btnToOrders.setOnDebouncedClickListener {
            if (isFromQuickOrderMaker) {
                goBack()
            } else {
                route.newRootScreen(Screens.basketScreen)
            }
            (activity as AppActivity).openOrdersScreen()
        }
    }

    private fun goBack() {
        route.exit()
        // Set after exit, so the bottom sheet can read the flag when it next checks it.
        AddToBasketBottomSheet.isNeedToCloseWrongBottomSheet = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Keeps the bottom bar hidden while this screen is shown.
     */
    override var isBottomBarVisible: Boolean = false

    companion object {

        /**
         * The only place these arguments are written; the bonus count and the quick-order flag are
         * always stored.
         */
        fun create(
            orderId: String,
            orderIds: List<String>?,
            bonus: Int,
            isFromQuickOrderMaker: Boolean = false
        ): OrderSuccessFragment =
            OrderSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ORDER_ID, orderId)
                    orderIds?.let { putStringArrayList(ARG_ORDER_IDS, ArrayList(it)) }
                    putInt(ARG_ORDER_BONUSES, bonus)
                    putBoolean(ARG_IS_FROM_QUICK_ORDER_MAKER, isFromQuickOrderMaker)
                }
            }

        private const val ARG_ORDER_ID = "arg_order_id"
        private const val ARG_ORDER_IDS = "arg_order_ids"
        private const val ARG_ORDER_BONUSES = "arg_order_bonuses"
        private const val ARG_IS_FROM_QUICK_ORDER_MAKER = "arg_is_from_quick_order_maker"
    }

}
