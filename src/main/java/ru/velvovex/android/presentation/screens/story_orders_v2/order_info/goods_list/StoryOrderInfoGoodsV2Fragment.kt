/*
 * Shows the products of one order in a vertical list. create puts the order into the arguments.
 * The fragment reads it back for the title, the currency and the expiry text, and passes it to the
 * presenter together with three injected dependencies. Through StoryOrderInfoGoodsV2View, the
 * presenter sends the goods to showGoods, which hands them to the adapter that initGoodsList
 * installed. Row callbacks either open a status-history bottom sheet here or go to
 * presenter.openProduct.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.goods_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseProductItem
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderStatusCodesV2
import ru.velvovex.android.databinding.FragmentStoryOrderInfoGoodsV2Binding
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.status_bottom_sheet.StatusBottomSheet

class StoryOrderInfoGoodsV2Fragment : RefreshableFragment(), StoryOrderInfoGoodsV2View {

    companion object {
        /**
         * create stores the order under this key, and the argument delegate on storyOrder reads
         * the same key.
         */
        private const val PARAM_STORY_ORDER = "goods_story_order"

        fun create(storyOrder: StoryOrderResponseV2): StoryOrderInfoGoodsV2Fragment =
            StoryOrderInfoGoodsV2Fragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_STORY_ORDER, storyOrder)
                }
            }
    }

    /**
     * This property is resolved from the arguments, so the fragment must be built through create
     * or it will have no order to read.
     */
    private val storyOrder: StoryOrderResponseV2 by argument(PARAM_STORY_ORDER)

    private var _binding: FragmentStoryOrderInfoGoodsV2Binding? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Reading it outside that
     * span throws.
     */
    private val binding get() = _binding!!

    override val presenter: StoryOrderInfoGoodsV2Presenter by moxyPresenter {
        kodein.direct.run {
            // kodein resolves each instance() by the type of its constructor parameter. Only
            // storyOrder is passed in directly.
            StoryOrderInfoGoodsV2Presenter(
                storyOrder,
                instance(),
                instance(),
                instance(),
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_story_order_info_goods_v2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These steps run after onCreateView has set _binding, since each one reads views through
        // binding.
        initAppBar()
        setTitle(storyOrder)
        initGoodsList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStoryOrderInfoGoodsV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    // region init
    private fun initGoodsList() {
        // showGoods later casts the list's adapter back to this type, so this must remain the
        // adapter that gets installed.
        binding.goodsList.setAdapter(
            StoryOrderInfoGoodsV2Adapter(
                orderLocation = storyOrder.location,
                onShowHistory = { showBottomSheetForProduct(it) },
                onShowProductCard = { presenter.openProduct(it) },
            )
        )
        binding.goodsList.setLayoutManager(
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
        )
    }

    private fun showBottomSheetForProduct(item: StoryOrderResponseProductItem) {
        // The sheet shows the item's own history under a fixed title, with the order-level expiry
        // text. It is attached to childFragmentManager so its lifecycle follows this fragment.
        StatusBottomSheet(
            item.history,
            expireText,
            getString(R.string.item_status_detail)
        ).show(
            childFragmentManager, StatusBottomSheet.TAG
        )
    }

    /**
     * The text is recomputed on each read. It is non-empty only for pickup-point orders whose
     * status is READY, for example "can be received until" followed by the formatted expiredAt.
     * For any other delivery type or status it is "".
     */
    private val expireText: String
        get() = if (
            storyOrder.deliveryType == DeliveryMethod.Type.PICKUP_POINT
            && storyOrder.status == StoryOrderStatusCodesV2.READY
        ) {
            getString(
                R.string.order_can_be_received_in_store_until,
                storyOrder.expiredAt?.toDateFormat().toString()
            )
        } else {
            ""
        }

    private fun initAppBar() {
        binding.appbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setTitle(storyOrder: StoryOrderResponseV2) {
        // Offline purchases are titled with the store name, and other orders with their order id.
        if (storyOrder.offline) {
            binding.appbar.setTitle(getString(R.string.buy_in_, storyOrder.storeName))
        } else {
            binding.appbar.setTitle(getString(R.string.order_number_, storyOrder.orderId))
        }
    }
    // endregion

    // region view
    override fun showGoods(goods: List<StoryOrderResponseProductItem>) {
        (binding.goodsList.adapter as StoryOrderInfoGoodsV2Adapter)
            .submitList(goods)
    }
    // endregion
}
