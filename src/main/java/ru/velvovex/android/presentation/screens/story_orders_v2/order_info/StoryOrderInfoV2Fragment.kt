/*
 * Shows the details of one order or in-store purchase from the order history and lets the user act
 * on it. The order id comes from the fragment arguments and is handed to a Moxy presenter built
 * from the Kodein container. The presenter calls updateStoryOrder with a StoryOrderResponseV2,
 * which runs a fixed series of set* methods; each one shows or hides a block of the layout and
 * wires its click handler to a presenter call. The view binding exists only between onViewCreated
 * and onDestroyView. The back arrow sets the static StoryOrdersV2Fragment.isNeedToRefresh flag to
 * false, and a successful cancel or confirm sets it to true before leaving.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.request.client_order.PaymentType
import ru.velvovex.android.data.retrofit.response.order_story.ExtraPrintStoryOrderV2
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderStatusCodesV2
import ru.velvovex.android.databinding.FragmentStoryOrderInfoV2Binding
import ru.velvovex.android.domain.model.PaymentSubType
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.openInWebBrowser
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setBackgroundTint
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.share
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.getCurrentMoneySymbol
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.screens.story_orders_v2.StoryOrderCommon
import ru.velvovex.android.presentation.screens.story_orders_v2.StoryOrdersV2Fragment
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.adapters.StoryOrderDiscountAdapter
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.discounts_and_presenters.DiscountsAndPresentersBottomSheet
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.cancel_dialog.CancelStoryOrderDialogFragment
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.electronic_checks.ElectronicChecksBottomSheets

/**
 * Implements the StoryOrderInfoV2View callbacks the presenter drives: updateStoryOrder,
 * showCancelDialog, reportCancelOrderSuccess, reportConfirmationSuccess and
 * shareOrderInfoToOtherApps.
 */
class StoryOrderInfoV2Fragment : RefreshableFragment(), StoryOrderInfoV2View {

    companion object {
        private const val PARAM_ORDER_ID = "orderId"

        /**
         * A position whose status equals this code exactly is counted as not available in
         * setNotAvailableProducts; every other status counts as available in setAvailableProducts.
         */
        private const val STATUS_PRODUCT_NOT_FOUND = "z"

        /**
         * Stores orderId under PARAM_ORDER_ID, where the orderId delegate reads it back, so a
         * fragment made with the bare constructor has no id to pass to its presenter.
         */
        fun create(orderId: String): StoryOrderInfoV2Fragment {
            return StoryOrderInfoV2Fragment().apply {
                arguments = bundleOf(PARAM_ORDER_ID to orderId)
            }
        }
    }

    override val layoutResId: Int = R.layout.fragment_story_order_info_v2

    /**
     * Backing field for the binding, non-null only between onViewCreated and onDestroyView.
     */
    private var _binding: FragmentStoryOrderInfoV2Binding? = null

    /**
     * requireNotNull throws when _binding is null, so any call that touches binding before the
     * view exists or after it is destroyed crashes instead of silently doing nothing.
     */
    private val binding: FragmentStoryOrderInfoV2Binding
        get() = requireNotNull(_binding)

    private val barcodeGenerator: BarcodeGenerator by instance()

    private val orderId: String by argument(PARAM_ORDER_ID)

    /**
     * moxyPresenter runs this lambda only when it creates the presenter, reading orderId from the
     * arguments at that moment; kodein.direct resolves each dependency by its declared parameter
     * type.
     */
    protected override val presenter: StoryOrderInfoV2Presenter by moxyPresenter {
        kodein.direct.run {
            StoryOrderInfoV2Presenter(
                orderId = orderId,
                extensionOfOrderProcessingTimeUseCase = instance(),
                confirmNotGatheredOrderUseCase = instance(),
                confirmPostOrderUseCase = instance(),
                analyticService = instance(),
                cancelOrderUseCase = instance(),
                getStoryOrderV2UseCase = instance(),
                router = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    /**
     * The cancel dialog is created with this fragment as its target, so its answer lands here. The
     * result code must match and data must be present; the comment is then pulled out of data, and
     * a null comment means no cancellation is sent to the presenter.
     */
    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // result code sent back by the cancel dialog on confirmation
        if (resultCode == 192641
            && data != null) {
            CancelStoryOrderDialogFragment.getCancellationComment(data)?.let {
                presenter.onCancellationConfirmed(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child with id root inside the view the base class inflated from
        // layoutResId, not to the fragment's own root view.
        _binding = FragmentStoryOrderInfoV2Binding.bind(view.findViewById(R.id.root))
        initAppBar()
    }

    private fun initAppBar() {
        binding.appbar.setNavigationOnClickListener {
            // Unlike the cancel and confirm success paths, which set this flag to true, leaving by
            // the back arrow sets it to false.
            StoryOrdersV2Fragment.isNeedToRefresh = false
            onBackPressed()
        }
        // Placeholder title built from the argument id; setTitle replaces it once the order
        // arrives, and for offline purchases it uses the store name instead.
        binding.appbar.title = getString(R.string.order_number_, orderId)
    }

    /**
     * Every block is reset from the new order on each call, so repeated updates leave no stale
     * visibility except where a setter skips a branch. setOrderStatus runs before setGoToPayment,
     * which is fine because toPayNow forwards to goToPayment only at click time. The progress
     * overlay is hidden last, after all blocks are filled.
     */
    override fun updateStoryOrder(storyOrder: StoryOrderResponseV2) {
        setClipboardHandler(storyOrder)
        setBarcodeRussianPost(storyOrder)
        setOrderQRcode(storyOrder)
        setTitle(storyOrder)
        setOrderStatus(storyOrder)
        setDeliveryPVZInfo(storyOrder)
        setMoreAboutStatus(storyOrder)
        setOrderDate(storyOrder)
        setOrderReceiver(storyOrder)
        setOrderBarcode(storyOrder)
        setTrackNumberRussianPost(storyOrder)
        setPaymentType(storyOrder)
        setDeliveryType(storyOrder)
        setDeliveryAddress(storyOrder)
        setProducts(storyOrder)
        setAvailableProducts(storyOrder)
        setNotAvailableProducts(storyOrder)
        setAmountsDiscounts(storyOrder)
        setCancelOrder(storyOrder)
        setConfirmOrder(storyOrder)
        setExtendOrder(storyOrder)
        setElectronicChecks(storyOrder)
        setGoToPayment(storyOrder)
        setPromocodesAndDiscounts(storyOrder)
        binding.progressLayout.hide()
    }

    private fun setDeliveryPVZInfo(storyOrder: StoryOrderResponseV2) {
        // A null deliveryPvzInfo or a null warning both hide the block.
        val warningMessagePVZ = storyOrder.deliveryPvzInfo?.warning
        when {
            warningMessagePVZ != null -> {
                binding.warningMessagePVZLayout.show()
                binding.warningMessagePVZTitle.text = warningMessagePVZ.title
                binding.warningMessagePVZText.text = warningMessagePVZ.text
            }
            else -> {
                binding.warningMessagePVZLayout.hide()
            }
        }
    }

    private fun setPromocodesAndDiscounts(storyOrder: StoryOrderResponseV2) {
        // A null extraPrint hides the block and returns early. Otherwise the block is shown only
        // when barcode is non-null and non-empty; a null barcode falls back to false through the
        // elvis operator.
        val extraPrint = storyOrder.extraPrint ?: run {
            binding.layoutPresentStoryOrderInfoV2.root.hide()
            return
        }
        val hasAtLeastOnePresent = extraPrint.barcode?.isNotEmpty() ?: false
        if (hasAtLeastOnePresent) {
            binding.layoutPresentStoryOrderInfoV2.root.show()
            binding.layoutPresentStoryOrderInfoV2.root.setOnDebouncedClickListener {
                showPromocodesDiscountsBottomSheet(extraPrint)
            }
        } else {
            binding.layoutPresentStoryOrderInfoV2.root.hide()
        }
    }

    private fun showPromocodesDiscountsBottomSheet(extraPrint: ExtraPrintStoryOrderV2) {
        // The sheet receives the whole extraPrint object and is shown on the parent fragment
        // manager under its own TAG.
        DiscountsAndPresentersBottomSheet(extraPrint)
            .show(parentFragmentManager, DiscountsAndPresentersBottomSheet.TAG)
    }

    private fun setElectronicChecks(storyOrder: StoryOrderResponseV2) {
        // A null receipts list hides the button through the elvis branch. An empty list also hides
        // it, via isVisible, but still attaches the listener. The click opens the sheet with the
        // receipts captured at bind time, not with a later update's list.
        storyOrder.receipts?.let { receipts ->
            binding.electronicChecks.isVisible = receipts.isNotEmpty()
            binding.electronicChecks.setOnClickListener {
                val sheets = ElectronicChecksBottomSheets.create(receipts)
                sheets.show(
                    parentFragmentManager,
                    ElectronicChecksBottomSheets.TAG
                )
            }
        } ?: binding.electronicChecks.hide()
    }

    private fun setGoToPayment(storyOrder: StoryOrderResponseV2) {
        // The button is shown only while the response flags allow payment; the listener is a
        // GoToPaymentClickHandler built from this order and this fragment.
        if (storyOrder.flags.paymentAvailable) {
            binding.goToPayment.show()
            binding.goToPayment.setOnDebouncedClickListener(GoToPaymentClickHandler(storyOrder, this))
        } else {
            binding.goToPayment.hide()
        }
    }

    private fun setExtendOrder(storyOrder: StoryOrderResponseV2) {
        if (storyOrder.flags.prolongationAvailable) {
            binding.storyOrderExtendOrder.show()
            // The button hides itself before asking the presenter to extend the time, so it can't
            // be tapped twice; it reappears only if a later update still has
            // prolongationAvailable.
            binding.storyOrderExtendOrder.setOnDebouncedClickListener {
                binding.storyOrderExtendOrder.hide()
                presenter.extendProcessingTimeOfOrder()
            }
        } else {
            binding.storyOrderExtendOrder.hide()
        }
    }

    private fun setConfirmOrder(storyOrder: StoryOrderResponseV2) {
        // The same confirmAvailable flag shows the confirm button together with
        // storyOrderWeDontCan, and it also switches the goods section from one list to the split
        // available and not-available lists.
        if (storyOrder.flags.confirmAvailable) {
            binding.storyOrderConfirmOrder.show()
            binding.layoutNotAllGoodsAvailableStoryOrder.storyOrderWeDontCan.show()
            binding.storyOrderConfirmOrder.setOnDebouncedClickListener {
                presenter.onConfirmOrder()
            }
        } else {
            binding.storyOrderConfirmOrder.hide()
            binding.layoutNotAllGoodsAvailableStoryOrder.storyOrderWeDontCan.hide()
        }
    }

    private fun setClipboardHandler(storyOrder: StoryOrderResponseV2) {
        // The when over a Boolean picks the purchase wording only for offline orders; every other
        // case uses the order wording.
        binding.shareOrderInfoLabel.text = when (storyOrder.offline){
            true -> getString(R.string.copy_purchase_data_to_clipboard)
            else -> getString(R.string.copy_to_clipboard)
        }
        binding.shareOrderInfoLayout.setOnDebouncedClickListener {
            presenter.shareOrderToOtherApps()
        }
    }

    private fun setCancelOrder(storyOrder: StoryOrderResponseV2) {
        // Visibility follows cancelAvailable while the listener is attached either way; a hidden
        // view receives no taps.
        binding.storyOrderCancel.isVisible = storyOrder.flags.cancelAvailable
        binding.storyOrderCancel.setOnDebouncedClickListener {
            presenter.onCancelOrder()
        }
    }

    /**
     * Each amount is formatted with the currency symbol derived from storyOrder.location.
     */
    private fun setAmountsDiscounts(storyOrder: StoryOrderResponseV2) {
        binding.layoutAmountsDiscountsStoryOrder.totalPositionsPriceStoryOrder.text =
            storyOrder.totalPositionsPrice.toMoneyString(getCurrentMoneySymbol(storyOrder.location))
        val deliverySum = storyOrder.deliverySum
        // Delivery is shown only for a non-null positive sum. For example, 0 or null hides the
        // row, while 150 is converted to Float and formatted with the symbol.
        if (deliverySum != null && deliverySum > 0) {
            binding.layoutAmountsDiscountsStoryOrder.deliverySumStoryOrderLayout.show()
            binding.layoutAmountsDiscountsStoryOrder.deliverySumStoryOrder.text =
                deliverySum.toFloat().toMoneyString(getCurrentMoneySymbol(storyOrder.location))
        } else {
            binding.layoutAmountsDiscountsStoryOrder.deliverySumStoryOrderLayout.hide()
        }
        binding.layoutAmountsDiscountsStoryOrder.totalPaidStoryOrder.text =
            storyOrder.totalSum.toMoneyString(getCurrentMoneySymbol(storyOrder.location))
        // The same total is labelled as paid or as the amount to pay, depending on the paid flag.
        if (storyOrder.paid) {
            binding.layoutAmountsDiscountsStoryOrder.totalPaidStoryOrderLabel.text =
                getString(R.string.order_paid)
        } else {
            binding.layoutAmountsDiscountsStoryOrder.totalPaidStoryOrderLabel.text =
                getString(R.string.order_total_price)
        }
        val discountTotal = storyOrder.discountTotal
        // A null or empty discountTotal hides the list. Otherwise a new adapter and layout manager
        // are created on every update, and the adapter receives the location so it can format its
        // own amounts.
        if (!discountTotal.isNullOrEmpty()) {
            binding.layoutAmountsDiscountsStoryOrder.discountsList.show()
            with(binding.layoutAmountsDiscountsStoryOrder.discountsList) {
                adapter = StoryOrderDiscountAdapter(storyOrder.location).apply { submitList(discountTotal) }
                layoutManager = LinearLayoutManager(
                    this@StoryOrderInfoV2Fragment.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            }
        } else {
            binding.layoutAmountsDiscountsStoryOrder.discountsList.hide()
        }
    }

    private fun setNotAvailableProducts(storyOrder: StoryOrderResponseV2) {
        if (storyOrder.flags.confirmAvailable) {
            // findLast(...) != null only tests whether any position matches; the list is then
            // filtered again for display. For example, statuses "z", "a", "z" give 2 not-available
            // and 1 available product.
            val hasNotAvailableProducts = storyOrder.positions
                .findLast { product -> product.status == STATUS_PRODUCT_NOT_FOUND } != null

            if (hasNotAvailableProducts) {
                val products =
                    storyOrder.positions.filter { product -> product.status == STATUS_PRODUCT_NOT_FOUND }
                binding.layoutNotavailableStoryOrderGoods.notAvailableGoodsLayout.show()
                binding.layoutNotavailableStoryOrderGoods.notAvailableGoodsCount.text =
                    requireContext().quantityString(R.plurals.product_amount, products.size)
                // Thumbnails are built from the image of each filtered position, in response
                // order.
                binding.layoutNotavailableStoryOrderGoods.notAvailableStoryOrderProductThumbnails.displayPhotos(
                    products.map { item -> item.image }
                )
                // Both split blocks and the single goods block open the same product list through
                // the presenter.
                binding.layoutNotavailableStoryOrderGoods.notAvailableToSeeDetailGoodsStatuses.setOnDebouncedClickListener {
                    presenter.openProductListInformation()
                }
            }
        } else {
            binding.layoutNotavailableStoryOrderGoods.notAvailableGoodsLayout.hide()
        }
    }

    /**
     * Mirror of setNotAvailableProducts with the status test inverted, so each position lands in
     * exactly one of the two blocks.
     */
    private fun setAvailableProducts(storyOrder: StoryOrderResponseV2) {
        if (storyOrder.flags.confirmAvailable) {
            val hasAvailableProducts = storyOrder.positions
                .findLast { product -> product.status != STATUS_PRODUCT_NOT_FOUND } != null

            if (hasAvailableProducts) {
                val products = storyOrder.positions.filter { product -> product.status != STATUS_PRODUCT_NOT_FOUND }
                binding.layoutAvailableStoryOrderGoods.availableGoodsLayout.show()
                binding.layoutAvailableStoryOrderGoods.availableGoodsCount.text =
                    requireContext().quantityString(R.plurals.product_amount, products.size)
                binding.layoutAvailableStoryOrderGoods.availableStoryOrderProductThumbnails.displayPhotos(
                    products.map { item -> item.image }
                )
                binding.layoutAvailableStoryOrderGoods.availableToSeeDetailGoodsStatuses.setOnDebouncedClickListener {
                    presenter.openProductListInformation()
                }
            }
        } else {
            binding.layoutAvailableStoryOrderGoods.availableGoodsLayout.hide()
        }
    }

    private fun setProducts(storyOrder: StoryOrderResponseV2) {
        // With confirmAvailable the single goods block gives way to the split blocks. Otherwise
        // its count comes from positionCount in the response, not from positions.size, so the
        // count and the number of thumbnails can differ.
        if (storyOrder.flags.confirmAvailable) {
            binding.layoutStoryOrderGoods.goodsLayout.hide()
        } else {
            binding.layoutStoryOrderGoods.goodsLayout.show()
            binding.layoutStoryOrderGoods.goodsCount.text =
                requireContext().quantityString(R.plurals.product_amount, storyOrder.positionCount)
            binding.layoutStoryOrderGoods.storyOrderProductThumbnails.displayPhotos(
                storyOrder.positions.map { item -> item.image }
            )
            binding.layoutStoryOrderGoods.toSeeDetailGoodsStatuses.setOnDebouncedClickListener {
                presenter.openProductListInformation()
            }
        }
    }

    private fun setDeliveryAddress(storyOrder: StoryOrderResponseV2) {
        // The address text is always set. The map button appears only when coordinates exist; the
        // presenter, not this view, opens them.
        binding.deliveryAddress.text = storyOrder.deliveryAddress
        if (storyOrder.deliveryCoordinates != null) {
            binding.showDeliveryAddress.show()
            binding.showDeliveryAddress.setOnDebouncedClickListener {
                presenter.openDeliveryCoordinates()
            }
        } else {
            binding.showDeliveryAddress.hide()
        }
    }

    private fun setDeliveryType(storyOrder: StoryOrderResponseV2) {
        // The when is used as an expression without else, so it must cover every
        // DeliveryMethod.Type constant; a new constant will not compile until a branch is added
        // here.
        binding.deliveryTypeLabel.text = when (storyOrder.deliveryType) {
            DeliveryMethod.Type.PICKUP_POINT -> getString(R.string.order_type_pickup)
            DeliveryMethod.Type.COURIER -> getString(R.string.courier_delivery_type)
            DeliveryMethod.Type.POST_OFFICE ->
                getString(R.string.delivery_to_russian_post_office)
            DeliveryMethod.Type.TO_PARCEL_OFFICE ->
                getString(R.string.label_shipment_type_parcel_office)
        }
    }

    private fun setPaymentType(storyOrder: StoryOrderResponseV2) {
        // Online payment is labelled by sub-type, and unknown or null sub-types fall back to the
        // generic online label. Any other payment type leaves the label unchanged.
        when (storyOrder.paymentType) {
            PaymentType.ONLINEPAYMENT -> binding.paymentTypeLabel.text = when (storyOrder.paymentSubType) {
                PaymentSubType.PAYMENT_HALVA -> getString(R.string.label_payment_halva)
                PaymentSubType.PAYMENT_ALFA_SBP -> getString(R.string.label_payment_alfa_sbp)
                PaymentSubType.PAYMENT_YANDEX_SPLIT -> getString(R.string.label_payment_yandex_split)
                else -> getString(R.string.online_payment)
            }
            PaymentType.OFFLINEPAYMENT -> binding.paymentTypeLabel.text = getString(R.string.label_payment_cash)
            else -> {}
        }
    }

    private fun setTrackNumberRussianPost(storyOrder: StoryOrderResponseV2) {
        // A null or empty tracking number hides the whole row. The link label shows only when
        // trackingLink is non-empty, and the presenter opens the tracking site.
        if (storyOrder.trackingNumber.isNullOrEmpty()) {
            binding.trackNumberDeliveryServiceLayout.hide()
        } else {
            binding.trackNumberDeliveryServiceLayout.show()
            binding.trackNumberDeliveryService.text = storyOrder.trackingNumber
            binding.trackNumberLabel.isVisible = storyOrder.trackingLink.orEmpty().isNotEmpty()
            binding.trackNumberLabel.setOnDebouncedClickListener { presenter.openTrackingWebSite() }
        }
    }

    private fun setOrderBarcode(storyOrder: StoryOrderResponseV2) {
        // barcodeTitle is chosen together with the button text, purchase or order wording by the
        // offline flag, and is passed to the click handler.
        var barcodeTitle = ""
        if (storyOrder.offline){
            binding.viewOrderBarcode.text = getString(R.string.view_purchase_barcode)
            barcodeTitle = getString(R.string.barcode_of_purchase)
        } else {
            binding.viewOrderBarcode.text = getString(R.string.view_order_barcode)
            barcodeTitle = getString(R.string.barcode_of_order)
        }
        // The button shows only with a non-empty hash. A new OrderBarcodeClickHandler is built on
        // each tap from the order captured at bind time.
        binding.viewOrderBarcode.isVisible = storyOrder.hash.orEmpty().isNotEmpty()
        binding.viewOrderBarcode.setOnDebouncedClickListener {
            OrderBarcodeClickHandler(storyOrder, barcodeTitle, this).invoke()
        }
    }

    private fun setOrderReceiver(storyOrder: StoryOrderResponseV2) {
        binding.orderReceiver.text = storyOrder.fullName
    }

    private fun setOrderDate(storyOrder: StoryOrderResponseV2) {
        // The date row needs both description and date; a null significantDate or either null
        // field hides it. The date is formatted with pattern "dd MMMM", day number and month name.
        storyOrder.significantDate?.let { dateData ->
            if (dateData.description != null && dateData.date != null) {
                binding.actualOrderDateDescriptionLayout.show()
                binding.actualOrderDateDescription.text = dateData.description
                binding.actualDateOfOrder.text = dateData.date.toDateFormat("dd MMMM")
            } else {
                binding.actualOrderDateDescriptionLayout.hide()
            }
        } ?: binding.actualOrderDateDescriptionLayout.hide()
    }

    private fun setMoreAboutStatus(storyOrder: StoryOrderResponseV2) {
        // The handler gets this order and fragment; setOrderStatus decides whether the button is
        // visible.
        binding.moreAboutStatus.setOnDebouncedClickListener(MoreAboutStatusClickHandler(storyOrder, this))
    }

    private fun setTitle(storyOrder: StoryOrderResponseV2) {
        // Offline purchases are titled by storeName and online orders by the orderId from the
        // response, and the status label wording changes to match.
        if (storyOrder.offline){
            binding.appbar.title = getString(R.string.buy_in_, storyOrder.storeName)
            binding.orderStatusLabel.text = getString(R.string.story_order_info_purchase_status)
        } else {
            binding.appbar.title = getString(R.string.order_number_, storyOrder.orderId)
            binding.orderStatusLabel.text = getString(R.string.story_order_info_status)
        }
    }

    private fun setBarcodeRussianPost(storyOrder: StoryOrderResponseV2) {
        // The image is an ITF code generated from trackingNumber at 800 by 300 pixels.
        // isHasBarCode already requires a non-empty number, so the null branch of let is not
        // reached here.
        if (storyOrder.isHasBarCode){
            binding.layoutStoryOrderBarcode.barCodeRussianPost.show()
            binding.layoutStoryOrderBarcode.russianPostBarcodeNumber.text = storyOrder.trackingNumber

            binding.layoutStoryOrderBarcode.russianPostBarcodeImage.setImageBitmap(
                storyOrder.trackingNumber?.let { trackingNumber ->
                    BarcodeHelper().generateCodeITF(
                        trackingNumber,
                        width = 800,
                        height = 300,
                    )
                }
            )
        } else {
            binding.layoutStoryOrderBarcode.barCodeRussianPost.hide()
        }
    }

    /**
     * Member extension declared inside the fragment, so it is usable only here. True only for a
     * non-empty tracking number on an active order delivered to a post office.
     */
    val StoryOrderResponseV2.isHasBarCode get() = trackingNumber.isNullOrEmpty()
        .not() && active && deliveryType == DeliveryMethod.Type.POST_OFFICE

    private fun setOrderQRcode(storyOrder: StoryOrderResponseV2) {
        // The QR content joins orderId and receiptCode with '#'. For example, orderId "123" and
        // receiptCode "4567" give "123#4567".
        val qrCodeInfo = storyOrder.orderId + '#' + storyOrder.receiptCode
        if (storyOrder.isHasQrCode){
            binding.layoutStoryOrderQrcode.qrCodeRussianPost.show()
            binding.layoutStoryOrderQrcode.receiptCode.text = storyOrder.receiptCode
            val qrCodeImageBitmap = barcodeGenerator.encodeAsBitmap(
                contents = qrCodeInfo,
                format = BarcodeGenerator.Format.QR_CODE,
                img_width = 500,
                img_height = 370
            )
            // encodeAsBitmap can return null; the image view then keeps whatever bitmap it showed
            // before.
            qrCodeImageBitmap?.let { bitmap ->
                binding.layoutStoryOrderQrcode.QRcodeImage.setImageBitmap(bitmap)
            }
        } else {
            binding.layoutStoryOrderQrcode.qrCodeRussianPost.hide()
        }
    }

    /**
     * True only for an active pickup-point order with a non-empty receiptCode.
     */
    val StoryOrderResponseV2.isHasQrCode get() = deliveryType == DeliveryMethod.Type.PICKUP_POINT &&
            active && receiptCode.isNullOrEmpty().not() && receiptCode!!.length > 0

    private fun setOrderStatus(storyOrder: StoryOrderResponseV2) {
        val status = storyOrder.status
        // The status view is visible only when status is non-null, but its text comes from
        // additionTextStatus rather than from the status code itself.
        binding.storyOrderDeliveryStatus.isVisible = status != null
        status?.let { orderStatus ->
            binding.storyOrderDeliveryStatus.text = storyOrder.additionalTextStatus
            // A pending payment takes precedence over the NOT_FOUND message when choosing the
            // extra text.
            if (storyOrder.flags.paymentAvailable) {
                binding.additionText.text = R.string.if_uou_paid_order_to_wait_it_or_to_pay_it.getStringRes()
            } else if (orderStatus == StoryOrderStatusCodesV2.NOT_FOUND) {
                binding.additionText.text = R.string.we_cant_make_order.getStringRes()
            } else {
                binding.additionText.hide()
            }
            // The tint depends on status, delivery type and the offline flag together, so the same
            // status can be coloured differently per delivery method.
            binding.storyOrderDeliveryStatusLayout.setBackgroundTint(
                StoryOrderCommon.getStoryOrderStatusColorBackground(
                    status = orderStatus,
                    deliveryType = storyOrder.deliveryType,
                    isOffline = storyOrder.offline,
                )
            )
            // toPayNow forwards to goToPayment via callOnClick, so both buttons run the single
            // GoToPaymentClickHandler set in setGoToPayment. moreAboutStatus is hidden while
            // payment is pending.
            if (storyOrder.flags.paymentAvailable) {
                binding.toPayNow.show()
                binding.toPayNow.setOnDebouncedClickListener { binding.goToPayment.callOnClick() }
                binding.moreAboutStatus.hide()
            } else {
                binding.toPayNow.hide()
                binding.moreAboutStatus.show()
            }
        }
    }

    override fun showCancelDialog() {
        // The dialog gets this fragment so its confirmation returns through onActivityResult; it
        // is shown without a tag.
        CancelStoryOrderDialogFragment.create(this).show(parentFragmentManager, null)
    }

    /**
     * The message is shown and the list refresh flag is set before popping back.
     */
    override fun reportCancelOrderSuccess() {
        notifications.showCustomError(getString(R.string.cancel_order_success))
        StoryOrdersV2Fragment.isNeedToRefresh = true
        onBackPressed()
    }

    override fun reportConfirmationSuccess() {
        notifications.reportSuccess(getString(R.string.story_order_info_confirmation_success))
        StoryOrdersV2Fragment.isNeedToRefresh = true
        onBackPressed()
    }

    /**
     * The text is built by the presenter; this method only hands it to the share extension.
     */
    override fun shareOrderInfoToOtherApps(text: String) {
        requireContext().share(text)
    }

    /**
     * The binding is cleared after super so the fragment, which can outlive its view, stops
     * referencing the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
