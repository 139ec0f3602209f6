/*
 * Bottom sheet that inflates a layout chosen by the caller and lets the caller adjust the created
 * view. It then fills in an installment payment schedule: from the installment button in the given
 * list, it writes the date and the money-formatted sum of four schedule entries into eight text
 * views.
 */
package ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets

import android.os.Bundle
import android.view.View
import android.widget.TextView

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.request.client_order.PaymentType
import ru.velvovex.android.domain.model.preorder.ButtonAvailablePaymentMethodsPreorder
import ru.velvovex.android.presentation.common.base.BaseBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.toMoneyString

/**
 * buttons and updateView live only in the constructor and are lost if the system rebuilds the
 * fragment, which then has no layout and closes itself before it has a view; layoutId also
 * becomes the content layout.
 */
class PaymentScheduleBottomSheet(
    private val buttons: List<ButtonAvailablePaymentMethodsPreorder>?,
    val layoutId: Int,
    private val updateView: ((View) -> Unit)? = null
) :
    BaseBottomSheetDialogFragment() {
    constructor() : this(null, 0)

    companion object {
        const val TAG: String = "PaymentScheduleBottomSheet"
    }

    /**
     * Taken from layoutId when the instance is constructed, so the no-arg constructor leaves it at
     * 0.
     */
    override val layoutResId: Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
        if (layoutId == 0) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateView runs before setData, so any text it sets on the eight schedule views is
        // overwritten.
        updateView?.invoke(view)
        setData(buttons)
    }

    /**
     * A null button list leaves the view untouched. If several buttons are INSTALLMENTPAYMENT,
     * each one overwrites the texts, so the last one wins.
     */
    private fun setData(buttons: List<ButtonAvailablePaymentMethodsPreorder>?) {
        buttons?.forEach { paymentType ->
            if (paymentType.value == PaymentType.INSTALLMENTPAYMENT) {
                // Views are filled in pairs: entry 0 goes to Tv1 (date) and Tv2 (sum), and so on
                // up to entry 3 in Tv7 and Tv8. A null schedule sets all eight texts to null.
                val paymentSchedule = paymentType.paymentSchedule
                view?.findViewById<TextView>(R.id.paymentScheduleTv1)?.text =
                    paymentSchedule?.get(0)?.paymentDate
                view?.findViewById<TextView>(R.id.paymentScheduleTv2)?.text =
                    paymentSchedule?.get(0)?.paymentSum?.toMoneyString()
                view?.findViewById<TextView>(R.id.paymentScheduleTv3)?.text =
                    paymentSchedule?.get(1)?.paymentDate
                view?.findViewById<TextView>(R.id.paymentScheduleTv4)?.text =
                    paymentSchedule?.get(1)?.paymentSum?.toMoneyString()
                view?.findViewById<TextView>(R.id.paymentScheduleTv5)?.text =
                    paymentSchedule?.get(2)?.paymentDate
                view?.findViewById<TextView>(R.id.paymentScheduleTv6)?.text =
                    paymentSchedule?.get(2)?.paymentSum?.toMoneyString()
                view?.findViewById<TextView>(R.id.paymentScheduleTv7)?.text =
                    paymentSchedule?.get(3)?.paymentDate
                view?.findViewById<TextView>(R.id.paymentScheduleTv8)?.text =
                    paymentSchedule?.get(3)?.paymentSum?.toMoneyString()
            }
        }
    }
}
