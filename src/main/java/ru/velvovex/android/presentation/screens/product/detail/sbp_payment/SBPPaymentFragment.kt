/*
 * Shows a payment screen for the fast payment system (SBP), built from a bank list, order IDs, a
 * total sum, an optional fallback payment URL and a bonus count. The companion factory packs these
 * values into the fragment's Bundle, and the delegated properties read them back under the same
 * keys. Picking a bank or the other-bank button opens that link and then goes to the order success
 * screen. If opening fails, the failing bank is flagged as an error and the list is shown again.
 * Leaving the screen needs confirmation, and what happens next depends on whether the screen was
 * opened from the basket.
 */
package ru.velvovex.android.presentation.screens.product.detail.sbp_payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.client_order.BankInfoSBP
import ru.velvovex.android.databinding.FragmentSbpPaymentBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate
import ru.velvovex.android.presentation.common.extension.addStandardDivider
import ru.velvovex.android.presentation.common.extension.addVerticalLayoutManager
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.openUrl
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.toMoneyString

class SBPPaymentFragment : BaseFragment() {
    override val layoutResId: Int = R.layout.fragment_sbp_payment

    override var isBottomBarVisible: Boolean = false

    /**
     * Declared var because a failed link launch replaces the list with copies that carry error
     * flags.
     */
    private var sbpBanks by BundleExtractorDelegate { arguments?.get(ARG_BANKS_SPB) as List<BankInfoSBP> }
    private val isFromBasket by BundleExtractorDelegate { arguments?.get(ARG_FROMBASKET) as Boolean }
    private val orderIds by BundleExtractorDelegate { arguments?.get(ARG_ORDER_IDS) as ArrayList<String> }
    private val ordersTotalSum by BundleExtractorDelegate { arguments?.get(ARG_TOTAL_SUM) as Float }
    /**
     * May be null, and then the other-bank button is hidden.
     */
    private val paymentUrl by BundleExtractorDelegate { arguments?.get(ARG_PAYMENT_URL) as String? }
    private val bonuses by BundleExtractorDelegate { arguments?.get(ARG_BONUSES) as Int }


    companion object {

        private const val ARG_BANKS_SPB = "arg_banks_spb"
        private const val ARG_FROMBASKET = "from_basket"
        private const val ARG_ORDER_IDS = "order_ids"
        private const val ARG_TOTAL_SUM = "arg_total_sum"
        private const val ARG_PAYMENT_URL = "arg_payment_url"
        private const val ARG_BONUSES = "arg_bonuses"

        /**
         * Each key written here must match the one its delegated property reads. Banks are wrapped
         * in an ArrayList because putParcelableArrayList accepts only that type.
         */
        fun sbpPayments(
            sbpBanks: List<BankInfoSBP>,
            isFromBasket: Boolean,
            orderIds: ArrayList<String>,
            ordersTotalSum: Float,
            paymentUrl: String?,
            bonuses: Int
        ) = SBPPaymentFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_BANKS_SPB, ArrayList(sbpBanks))
                    putBoolean(ARG_FROMBASKET, isFromBasket)
                    putStringArrayList(ARG_ORDER_IDS, orderIds)
                    putFloat(ARG_TOTAL_SUM, ordersTotalSum)
                    putString(ARG_PAYMENT_URL, paymentUrl)
                    putInt(ARG_BONUSES, bonuses)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentSbpPaymentBinding.bind(view)) {
            appbar.setNavigationOnClickListener {
                showExitWarning()
            }

            // Joins order numbers with commas, e.g. ["101", "102"] gives "101, 102". A null or
            // empty list leaves the text empty.
            var text = ""
            orderIds?.forEach { orderNumber ->
                if (text.isNotEmpty()) {
                    text += ", "
                }
                text += orderNumber
            }
            orderInfo.orderIds.setText(R.string.order_number_.getStringRes(text))

            orderInfo.totalOrderSum.text = ordersTotalSum.toMoneyString()

            bankList.apply {
                addVerticalLayoutManager()
                addStandardDivider()
                // Whatever the adapter's callback receives is used as the link. The binding is
                // passed along so a failure can refresh this list.
                val bankAdapter = BankInfoSBPAdapter {
                    launchPaymentLink(it, this@with)
                }

                bankAdapter.submitList(sbpBanks)
                adapter = bankAdapter
            }

            otherBank.apply {
                // The fallback button is shown only when a general payment URL was supplied.
                visibility = if (paymentUrl == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                setOnDebouncedClickListener {
                    launchPaymentLink(paymentUrl, this@with)
                }
            }
        }
    }

    /**
     * A null link skips opening but still goes to the success screen. An exception from opening
     * the URL or from navigation marks matching banks as errors instead. For example, if banks A
     * (url "a", no error) and B (url "b", error) are listed and "a" fails, both end up flagged.
     */
    private fun launchPaymentLink(link: String?, binding: FragmentSbpPaymentBinding) {
        try {
            if (link != null) {
                App.getInstance().openUrl(link)
            }
            openOrderSuccessScreen()
        } catch (e: Exception) {
            // Mark the bank whose link failed to open as erroneous, keeping earlier errors
            sbpBanks = sbpBanks.map {
                it.copy(isError = it.isError == true || it.paymentUrl == link)
            }
            (binding.bankList.adapter as BankInfoSBPAdapter).submitList(sbpBanks)
        }
    }

    /**
     * Passes an empty single orderId and relies on the orderIds list and bonuses taken from the
     * arguments.
     */
    private fun openOrderSuccessScreen() {
        router.navigateTo(
            Screens.OrderSuccess(
                orderId = "",
                bonus = bonuses,
                orderIds = orderIds
            )
        )
    }

    /**
     * "Yes" dismisses the dialog before exiting, while "No" only dismisses it and stays on the
     * screen.
     */
    private fun showExitWarning(){
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.alert_exit_from_confirm_order)
            .setPositiveButton(R.string.yes) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
                exit()
            }
            .setNegativeButton(R.string.no) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
            }
            .show()
    }
    private fun exit(){
        // Coming from the basket leads forward to the success screen rather than back through the
        // router.
        if (isFromBasket) {
            openOrderSuccessScreen()
        } else {
            router.exit()
        }
    }
}
