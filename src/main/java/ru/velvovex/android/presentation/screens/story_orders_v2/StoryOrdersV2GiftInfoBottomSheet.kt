/*
 * Shows a gift coupon's headline, category, QR code, promocode and description in a bottom sheet.
 * It wires buttons to share the code, open the gift's link, or add the code to the basket, each
 * through a callback the caller passes in. onCreate dismisses a sheet that has no gift, and
 * onViewCreated then asserts that the gift and barcode generator are non-null.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2

import android.os.Bundle
import android.view.View

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.CouponGiftOrderV2
import ru.velvovex.android.databinding.LayoutStoryorderv2PresentInfoBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.share
import ru.velvovex.android.presentation.common.extension.show

/**
 * The gift and the callbacks live in the constructor, so a sheet recreated by the system has
 * neither; it then closes itself before it has a view.
 */
class StoryOrdersV2GiftInfoBottomSheet(
    private val gift: CouponGiftOrderV2?,
    private val barcodeGenerator: BarcodeGenerator?,
    private val onLaunchDeepLink: (deeplink: String) -> Unit,
    private val onAddPromocodeToBasket: (promocode: String) -> Unit,
    private val onShowSmileText: (text: String) -> Unit,
) : WrapContentBottomSheetDialogFragment() {
    /**
     * The empty constructor gives a null gift, a null generator and callbacks that do nothing.
     */
    constructor() : this(null, null, {}, {}, {})

    override val layoutResId: Int = R.layout.layout_storyorderv2_present_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check is what keeps the non-null assertions in onViewCreated from being reached
        // without a gift.
        if (gift == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gift = gift!!
        // Binds to the child view with id root, not to the inflated view itself.
        LayoutStoryorderv2PresentInfoBinding.bind(view.findViewById(R.id.root)).run {
            discountName.text = gift.headline
            categoryName.text = gift.categoryName
            val promocode = gift.coupon
            // The coupon is drawn as a 1230 by 1230 QR code; if the encoder returns null, the
            // image view is left unchanged.
            barcodeGenerator!!.encodeAsBitmap(
                promocode,
                BarcodeGenerator.Format.QR_CODE,
                1230,
                1230
            )?.also {
                qrCode.setImageBitmap(it)
            }
            this.promocode.text = gift.coupon
            // Shares the coupon text, then passes the localized "copied" message to the caller.
            sharePromocode.setOnDebouncedClickListener {
                requireContext().share(gift.coupon)
                onShowSmileText(R.string.promocode_copied.getStringRes())
            }
            // Without a description, the text from the layout stays in place.
            gift.description?.also { promocodeDescription.text = it }
            // The link button is visible only when actionURL is non-null; a click closes the sheet
            // before handing the link to the caller.
            gift.actionURL?.also { deeplink ->
                openDeeplink.show()
                openDeeplink.setOnDebouncedClickListener {
                    dismiss()
                    onLaunchDeepLink(deeplink)
                }
            } ?: openDeeplink.hide()

            // Adding to the basket leaves the sheet open; closing it is up to the caller.
            addPromocodeToBasket.setOnDebouncedClickListener {
                onAddPromocodeToBasket(gift.coupon)
            }
        }
    }

    companion object {
        val TAG = "StoryOrdersV2GiftInfoBottomSheet"
    }
}
