/*
 * A LinearLayoutCompat that shows a preorder's payment methods as five checkable buttons, keeps at
 * most one of them checked, and reports the user's pick through a callback. All work starts in
 * setup, which runs four steps on one view binding in a fixed order. First it hides buttons whose
 * type is absent from the preorder's button list. Next it checks the button for the current
 * payment method. Then it shows or hides each listed button by its disabled flag and fills in its
 * texts. Last it wires the click listeners. Later steps override earlier ones for any button they
 * touch.
 */
package ru.velvovex.android.presentation.screens.preorder.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.request.client_order.PaymentType
import ru.velvovex.android.databinding.ComponentSelectPaymentTypePreorderBinding
import ru.velvovex.android.domain.model.preorder.Preorder
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class PaymentTypesComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        // The layout is inflated into this view once, here, so the
        // ComponentSelectPaymentTypePreorderBinding.bind(this) call in setup can find its
        // children.
        inflate(R.layout.component_select_payment_type_preorder, true)
        // These params replace any given at construction: full parent width, height wrapping the
        // content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * The step order decides the final state. Suppose currentPaymentMethod is ONLINEPAYMENT but
     * its button is disabled: setupSelectedPaymentButton checks it, then
     * setupActivityPaymentButtons unchecks and hides it, so no button stays checked. The callback
     * fires only on clicks, never for the preselected method.
     */
    fun setup(preorder: Preorder, onSelectedPaymentType: (PaymentType) -> Unit) {
        with(ComponentSelectPaymentTypePreorderBinding.bind(this)) {
            // The inner list is shown on every call. Whether the whole component appears is
            // decided by paymentTypeComponentLayout at the end of setup.
            paymentTypesPreorder.show()

            setupVisibilitiPaymentButtons(this, preorder)
            setupSelectedPaymentButton(preorder, this)
            setupActivityPaymentButtons(preorder, this)
            setupClickListenersForPaymentButtons(this, onSelectedPaymentType)
            // Hide the whole component when no payment type is enabled.
            val preorderAvailablePayment =
                preorder.availablePayment.buttons?.lastOrNull { !it.disabled }
            // The component is shown again here, so a later setup call with enabled buttons makes
            // it visible after an earlier call hid it.
            paymentTypeComponentLayout.isVisible = preorderAvailablePayment != null
        }
    }

    /**
     * Each listener unchecks the other four buttons by hand, which keeps at most one checked; the
     * clicked button's own checked state is left to the widget. Views are updated before the
     * callback runs.
     */
    private fun setupClickListenersForPaymentButtons(
        bind: ComponentSelectPaymentTypePreorderBinding,
        onSelectedPaymentType: (PaymentType) -> Unit,
    ) {
        bind.onlinePayment.setOnDebouncedClickListener {
            bind.installmentsPaymentSchedule.hide()
            bind.offlinePayment.isChecked = false
            bind.installmentsPayment.isChecked = false
            bind.sbpPayment.isChecked = false
            bind.yandexSplitPayment.isChecked = false
            onSelectedPaymentType.invoke(PaymentType.ONLINEPAYMENT)
        }
        bind.offlinePayment.setOnDebouncedClickListener {
            bind.installmentsPaymentSchedule.hide()
            bind.onlinePayment.isChecked = false
            bind.installmentsPayment.isChecked = false
            bind.sbpPayment.isChecked = false
            bind.yandexSplitPayment.isChecked = false
            onSelectedPaymentType.invoke(PaymentType.OFFLINEPAYMENT)
        }
        // Only the installments choice shows the payment schedule; every other choice hides it.
        bind.installmentsPayment.setOnDebouncedClickListener {
            bind.installmentsPaymentSchedule.show()
            bind.onlinePayment.isChecked = false
            bind.offlinePayment.isChecked = false
            bind.sbpPayment.isChecked = false
            bind.yandexSplitPayment.isChecked = false
            onSelectedPaymentType.invoke(PaymentType.INSTALLMENTPAYMENT)
        }
        // The sbp button maps to PaymentType.ALFA_SBP.
        bind.sbpPayment.setOnDebouncedClickListener {
            bind.installmentsPaymentSchedule.hide()
            bind.onlinePayment.isChecked = false
            bind.offlinePayment.isChecked = false
            bind.installmentsPayment.isChecked = false
            bind.yandexSplitPayment.isChecked = false
            onSelectedPaymentType.invoke(PaymentType.ALFA_SBP)
        }
        bind.yandexSplitPayment.setOnDebouncedClickListener {
            bind.installmentsPaymentSchedule.hide()
            bind.onlinePayment.isChecked = false
            bind.offlinePayment.isChecked = false
            bind.installmentsPayment.isChecked = false
            bind.sbpPayment.isChecked = false
            onSelectedPaymentType.invoke(PaymentType.YANDEX_SPLIT)
        }
    }

    /**
     * Entries are handled in list order, so if a type appears twice, the last entry's disabled
     * flag and texts win. A null list does nothing here, and types other than the five known ones
     * fall to the empty else branch.
     */
    private fun setupActivityPaymentButtons(
        preorder: Preorder,
        bind: ComponentSelectPaymentTypePreorderBinding,
    ) {
        preorder.availablePayment.buttons?.forEach { button ->
            when (button.value) {
                PaymentType.OFFLINEPAYMENT -> {
                    // A disabled button is unchecked as well as hidden, so a check set by
                    // setupSelectedPaymentButton cannot remain on a button the user can't see.
                    if (button.disabled) {
                        bind.offlinePayment.isChecked = false
                        bind.offlinePaymentLayout.hide()
                    } else {
                        bind.offlinePaymentLayout.show()
                        bind.offlinePayment.text = button.title
                        bind.offlinePaymentDescription.text = button.text
                        // The description row is hidden when the text is null or empty, so no
                        // blank line is left under the title.
                        bind.offlinePaymentDescription.isVisible = !button.text.isNullOrEmpty()
                    }
                }

                PaymentType.ONLINEPAYMENT -> {
                    if (button.disabled) {
                        bind.onlinePayment.isChecked = false
                        bind.onlinePaymentLayout.hide()
                    } else {
                        bind.onlinePaymentLayout.show()
                        bind.onlinePayment.text = button.title
                        bind.onlinePaymentDescription.text = button.text
                        bind.onlinePaymentDescription.isVisible = !button.text.isNullOrEmpty()
                    }
                }

                PaymentType.INSTALLMENTPAYMENT -> {
                    if (button.disabled) {
                        bind.installmentsPayment.isChecked = false
                        bind.installmentsPaymentLayout.hide()
                    } else {
                        bind.installmentsPaymentLayout.show()
                        bind.installmentsPayment.text = button.title
                        bind.installmentsPaymentDescription.text = button.text
                        bind.installmentsPaymentDescription.isVisible =
                            !button.text.isNullOrEmpty()
                    }
                }

                PaymentType.ALFA_SBP -> {
                    if (button.disabled) {
                        bind.sbpPayment.isChecked = false
                        bind.sbpPaymentLayout.hide()
                    } else {
                        bind.sbpPaymentLayout.show()
                        bind.sbpPayment.text = button.title
                        bind.sbpPaymentDescription.text = button.text
                        bind.sbpPaymentDescription.isVisible = !button.text.isNullOrEmpty()
                    }
                }

                PaymentType.YANDEX_SPLIT -> {
                    if (button.disabled) {
                        bind.yandexSplitPayment.isChecked = false
                        bind.yandexSplitPaymentLayout.hide()
                    } else {
                        bind.yandexSplitPaymentLayout.show()
                        bind.yandexSplitPayment.text = button.title
                        bind.yandexSplitPaymentDescription.text = button.text
                        bind.yandexSplitPaymentDescription.isVisible = !button.text.isNullOrEmpty()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Sets all five check states so that only the current method's button is checked. Any other
     * value hits the empty else branch and leaves the check states as they were, so a selection
     * from an earlier setup call can survive.
     */
    private fun setupSelectedPaymentButton(
        preorder: Preorder,
        bind: ComponentSelectPaymentTypePreorderBinding,
    ) {
        when (preorder.currentPaymentMethod) {
            PaymentType.OFFLINEPAYMENT -> {
                bind.offlinePayment.isChecked = true
                bind.onlinePayment.isChecked = false
                bind.installmentsPayment.isChecked = false
                bind.sbpPayment.isChecked = false
                bind.yandexSplitPayment.isChecked = false
            }

            PaymentType.ONLINEPAYMENT -> {
                bind.offlinePayment.isChecked = false
                bind.onlinePayment.isChecked = true
                bind.installmentsPayment.isChecked = false
                bind.sbpPayment.isChecked = false
                bind.yandexSplitPayment.isChecked = false
            }

            PaymentType.INSTALLMENTPAYMENT -> {
                bind.offlinePayment.isChecked = false
                bind.onlinePayment.isChecked = false
                bind.installmentsPayment.isChecked = true
                bind.sbpPayment.isChecked = false
                bind.yandexSplitPayment.isChecked = false
            }

            PaymentType.ALFA_SBP -> {
                bind.offlinePayment.isChecked = false
                bind.onlinePayment.isChecked = false
                bind.installmentsPayment.isChecked = false
                bind.sbpPayment.isChecked = true
                bind.yandexSplitPayment.isChecked = false
            }

            PaymentType.YANDEX_SPLIT -> {
                bind.offlinePayment.isChecked = false
                bind.onlinePayment.isChecked = false
                bind.installmentsPayment.isChecked = false
                bind.sbpPayment.isChecked = false
                bind.yandexSplitPayment.isChecked = true
            }

            else -> {}
        }
    }

    /**
     * This step tests only whether each type appears in the list and ignores the disabled flag,
     * which setupActivityPaymentButtons handles. Buttons found in the list are not shown here;
     * they keep their current visibility until setupActivityPaymentButtons shows the enabled ones.
     */
    private fun setupVisibilitiPaymentButtons(
        bind: ComponentSelectPaymentTypePreorderBinding,
        preorder: Preorder,
    ) {
        val preorderAvailablePaymentButtons = preorder.availablePayment.buttons
        if (preorderAvailablePaymentButtons != null) {
            // lastOrNull returning null means no entry has this type. Example: a list holding only
            // ONLINEPAYMENT and ALFA_SBP hides the offline, installments and yandex split rows.
            if (preorderAvailablePaymentButtons.lastOrNull { it.value == PaymentType.OFFLINEPAYMENT } == null) {
                bind.offlinePayment.isChecked = false
                bind.offlinePaymentLayout.hide()
            }
            if (preorderAvailablePaymentButtons.lastOrNull { it.value == PaymentType.ONLINEPAYMENT } == null) {
                bind.onlinePayment.isChecked = false
                bind.onlinePaymentLayout.hide()
            }
            if (preorderAvailablePaymentButtons.lastOrNull { it.value == PaymentType.INSTALLMENTPAYMENT } == null) {
                bind.installmentsPayment.isChecked = false
                bind.installmentsPaymentLayout.hide()
            }
            if (preorderAvailablePaymentButtons.lastOrNull { it.value == PaymentType.ALFA_SBP } == null) {
                bind.sbpPayment.isChecked = false
                bind.sbpPaymentLayout.hide()
            }
            if (preorderAvailablePaymentButtons.lastOrNull { it.value == PaymentType.YANDEX_SPLIT } == null) {
                bind.yandexSplitPayment.isChecked = false
                bind.yandexSplitPaymentLayout.hide()
            }
        } else {
            // With no button list at all, every row is unchecked and hidden. The final check in
            // setup then also hides the whole component.
            bind.offlinePayment.isChecked = false
            bind.offlinePaymentLayout.hide()
            bind.onlinePayment.isChecked = false
            bind.onlinePaymentLayout.hide()
            bind.installmentsPayment.isChecked = false
            bind.installmentsPaymentLayout.hide()
            bind.sbpPayment.isChecked = false
            bind.sbpPaymentLayout.hide()
            bind.yandexSplitPayment.isChecked = false
            bind.yandexSplitPaymentLayout.hide()
        }
    }
}
