/*
 * Click action for the order screen's payment button; it picks a payment route from the order's
 * fields and navigates through the owning fragment's router.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderResponseV2
import ru.velvovex.android.domain.model.PaymentSubType
import ru.velvovex.android.presentation.common.extension.openUrl

internal class GoToPaymentClickHandler(
    private val storyOrder: StoryOrderResponseV2,
    private val owner: StoryOrderInfoV2Fragment
) : Function0<Unit> {

    override fun invoke() {
        val settlementBanks = storyOrder.settlementBanks
        // Settlement banks take priority: when present, the SBP variants screen opens for this
        // single order even if a payment URL also exists.
        if (settlementBanks != null) {
            owner.router.navigateTo(
                Screens.SBPPaymentVariants(
                    settlementBanks,
                    false,
                    arrayListOf(storyOrder.orderId),
                    storyOrder.totalSum,
                    storyOrder.paymentUrl,
                    0
                )
            )
        } else {
            // With no banks and no payment URL, the click does nothing.
            storyOrder.paymentUrl?.let {
                val isYandexSplitPayment = storyOrder.paymentSubType == PaymentSubType.PAYMENT_YANDEX_SPLIT
                // Split payments open the URL through the context's openUrl extension; other
                // payments load it in the in-app online payment screen.
                if (isYandexSplitPayment) {
                    owner.requireContext().openUrl(it)
                } else {
                    owner.router.navigateTo(Screens.OnlinePayment(it, 0))
                }
            }
        }
    }
}
