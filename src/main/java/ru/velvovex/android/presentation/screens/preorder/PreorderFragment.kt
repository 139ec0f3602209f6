/*
 * Shows the preorder screen and passes the user's choices back to the presenter. The presenter
 * calls showPreorder, orderIsNotCreated and toShowWatchHereWarningBottomSheet to drive the view.
 * The child components are wired with callbacks that forward changes to the presenter: bonuses,
 * payment method, promocode, coupons and the receiver's name. View access goes through a binding
 * that is valid only between onCreateView and onDestroyView. A feedback campaign is started on
 * resume and stopped on pause.
 */
package ru.velvovex.android.presentation.screens.preorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.request.client_order.PaymentType
import ru.velvovex.android.databinding.FragmentPreorderBinding
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.preorder.Preorder
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.disable
import ru.velvovex.android.presentation.common.extension.enable
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.basket_v2.components.PersonalCouponsComponent
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.PaymentScheduleBottomSheet
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.PlaitPayLayoutBottomSheet
import ru.velvovex.android.presentation.screens.notifications.Notifications
import ru.velvovex.android.presentation.screens.preorder.adapters.OrderPreorderAdapter
import ru.velvovex.android.presentation.screens.preorder.bottomsheets.ToWatchHereBottomSheet
import ru.velvovex.android.presentation.screens.profile.personal_coupons.GeneralCouponDescriptionInfoBottomSheetFragment
import ru.uxfeedback.pub.sdk.UxFeedback

class PreorderFragment : RefreshableFragment(), PreorderView {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the non-null accessor below throws if it is used outside that window.
     */
    private var _binding: FragmentPreorderBinding? = null
    private val binding get() = _binding!!

    /**
     * Resolved lazily from the DI container and used only to show the order creation error.
     */
    private val errorHandler: ErrorHandler by instance()

    /**
     * Moxy creates and keeps the presenter. Each instance() argument is resolved from the
     * container by the type of the matching constructor parameter.
     */
    override val presenter: PreorderPresenter by moxyPresenter {
        with(kodein.direct) {
            PreorderPresenter(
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
            )
        }
    }

    override val layoutResId = R.layout.fragment_preorder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPreorderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Paired with stopCampaign in onPause, so the open-preorder campaign runs only while the
        // screen is in the foreground.
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_PREORDER.alias)
    }

    override fun onPause() {
        super.onPause()

        UxFeedback.sdk?.stopCampaign()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // Debounced so that repeated taps do not send duplicate createOrder calls.
        binding.proceedToCheckout.setOnDebouncedClickListener {
            presenter.createOrder()
        }

        view.findViewById<View>(R.id.plaitDescription).setOnDebouncedClickListener {
            PlaitPayLayoutBottomSheet().show(parentFragmentManager, "SimpleLayoutBottomSheet")
        }
    }

    private fun initToolbar() {
        binding.basketAppbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Falls back to an empty string when preorder, receiver or patronymic is null. A patronymic of
     * "-" is also treated as absent, so "-" becomes "".
     */
    private fun getValidPatronymic(preorder: Preorder?) : String {
        val patronymic = preorder?.receiver?.patronymic ?: ""
        return if (patronymic != "-") {
            patronymic
        } else {
            ""
        }
    }

    /**
     * If either argument is null, nothing is rendered and the button keeps its current state. The
     * list must be initialised before submitList, because the adapter is only created there on the
     * first call.
     */
    override fun showPreorder(preorder: Preorder?, basket: Basket?) {
        if (preorder != null && basket != null) {
            binding.proceedToCheckout.show()

            initOrderPreorderList(preorder, basket)
            (binding.preorderList.adapter as OrderPreorderAdapter?)?.submitList(preorder.orders)

            setupPromocodes(preorder)

            binding.yourBasketComponent.setup(preorder)
            setupDeliveryUi(preorder)
            setupPaymentTypes(basket, preorder)
            setupBonuses(preorder)
            // Calls setup on the same bonus component a second time, this time with a callback
            // that navigates to the club info screen.
            restoreTheCurrentStatusOfBonuses(preorder)
            setupPersonalCoupons(preorder)
        }
    }

    private fun setupPersonalCoupons(preorder: Preorder) {
        // Nothing happens if the view is gone or has no coupons component with this id. Tapping a
        // coupon's info opens its description sheet, and coupon changes are forwarded to the
        // presenter.
        view?.findViewById<PersonalCouponsComponent>(R.id.personalCouponsPreorder)?.apply {
            setShowCouponInfo {
                GeneralCouponDescriptionInfoBottomSheetFragment(it).show(
                    parentFragmentManager,
                    "GeneralCouponDescriptionInfoBottomSheetFragment",
                )
            }
            setup(preorder.totalOrderInfo.getSortedCoupons(), presenter::updateUserCoupons)
        }
    }

    private fun restoreTheCurrentStatusOfBonuses(preorder: Preorder) {
        binding.bonusesPreorderComponent0.setup(
            preorder,
            { currentCount ->
                presenter.setBonuses(currentCount)
            },
            { router.navigateTo(Screens.KariClubInfoScreen()) }
        )
    }

    /**
     * Shows a plain notification with a fixed error string instead of any detail from the failure.
     */
    override fun orderIsNotCreated() {
        errorHandler.notifications.show(Notifications.Type.PLAIN_REPORT, getString(R.string.err_create_order))
    }

    override fun toShowWatchHereWarningBottomSheet() {
        // The first callback scrolls the main scroll view to the payment types component's y
        // position over 100 ms. The trailing callback leaves the screen.
        ToWatchHereBottomSheet(
            {
                binding.mainScrollView.smoothScrollTo(0, binding.paymentTypesPreorderComponent.y.toInt(), 100)
            }
        ) {
            onBackPressed()
        }.show(parentFragmentManager, ToWatchHereBottomSheet.TAG)
    }

    /**
     * The adapter is built only once, with the basket and preorder from the first render. Later
     * renders reuse it and only submit a new list of orders.
     */
    private fun initOrderPreorderList(preorder: Preorder, basket: Basket) {
        if (binding.preorderList.adapter == null) {
            with(binding.preorderList) {
                adapter = OrderPreorderAdapter(basket, preorder)

                layoutManager = LinearLayoutManager(
                    this@PreorderFragment.context,
                    RecyclerView.VERTICAL,
                    false
                )
            }
        }
    }

    /**
     * The campaign starts only for a positive bonus count, so a count of 0 updates the presenter
     * without starting it. The second callback does nothing.
     */
    private fun setupBonuses(preorder: Preorder) {
        binding.bonusesPreorderComponent0.setup(
            preorder,
            { currentCount ->
                presenter.setBonuses(currentCount)

                if (currentCount > 0) {
                    UxFeedback.sdk?.startCampaign(UXCampaigns.USE_BONUSES.alias)
                }
            },
            { }
        )
    }

    private fun setupPaymentTypes(basket: Basket, preorder: Preorder) {
        // The caption is set from the method currently held in the preorder before the component
        // is set up.
        setupButtonCaption(basket, preorder.currentPaymentMethod)

        binding.paymentTypesPreorderComponent.setup(
            preorder,
            { paymentType ->

                presenter.selectNewPaymentMethod(paymentType)

                UxFeedback.sdk?.startCampaign(UXCampaigns.SET_PAYMENT_METHOD.alias)
            }
        )

        // Opens a sheet with the installment buttons from the preorder that was passed to this
        // render.
        view?.findViewById<AppCompatTextView>(R.id.installmentsPaymentSchedule)?.setOnDebouncedClickListener {
            PaymentScheduleBottomSheet(
                preorder.availablePayment.buttons,
                R.layout.layout_payment_schedule_bottom_sheet
            ).show(
                parentFragmentManager,
                "PaymentScheduleBottomSheet"
            )
        }
    }

    /**
     * A null payment type disables the button and returns early, so the caption keeps its previous
     * text.
     */
    private fun setupButtonCaption(basket: Basket?, paymentType: PaymentType?) {
        if (paymentType == null) {
            binding.proceedToCheckout.disable()
            return
        } else {
            binding.proceedToCheckout.enable()
        }

        // Online and installment payment always read as proceeding to payment. SBP does so only
        // for pickup point delivery; otherwise the caption is the plain checkout text. Offline
        // payment reads as booking in store for pickup points and as checkout otherwise. A null
        // basket counts as not pickup point. Other types leave the caption unchanged.
        when(paymentType) {
            PaymentType.ONLINEPAYMENT -> binding.proceedToCheckout.text = getString(R.string.order_proceed_to_payment)
            PaymentType.ALFA_SBP -> {
                if (basket?.activeDeliveryMethod == DeliveryMethod.Type.PICKUP_POINT) {
                    binding.proceedToCheckout.text = getString(R.string.order_proceed_to_payment)
                } else {
                    binding.proceedToCheckout.text = getString(R.string.checkout_order)
                }
            }
            PaymentType.INSTALLMENTPAYMENT -> binding.proceedToCheckout.text = getString(R.string.order_proceed_to_payment)
            PaymentType.OFFLINEPAYMENT -> {
                if (basket?.activeDeliveryMethod == DeliveryMethod.Type.PICKUP_POINT) {
                    binding.proceedToCheckout.text = getString(R.string.order_book_in_store)
                } else {
                    binding.proceedToCheckout.text = getString(R.string.checkout_order)
                }
            }
            else -> Unit
        }
    }

    private fun setupPromocodes(preorder: Preorder) {
        // Only the first message is shown. It is null when the list is null or empty.
        val promocodeMessage = preorder.totalOrderInfo.promocodesMessages?.firstOrNull()

        binding.promoCodesComponent.setup(promocodeMessage) { promocode ->
            presenter.putPromocode(promocode)
        }
    }

    private fun setupDeliveryUi(preorder: Preorder) {
        // The name block is hidden first, so one shown in an earlier render does not stay visible
        // after the delivery method changes.
        binding.deliveryName.hide()

        if (preorder.currentDeliveryMethod.type == DeliveryMethod.Type.POST_OFFICE) {
            binding.deliveryName.show()
            setReceiverUserNameForRussianPost(preorder)
        }
    }

    /**
     * Fills the receiver's name fields, with null parts shown as empty. Edits made in the
     * component are sent to the presenter.
     */
    private fun setReceiverUserNameForRussianPost(preorder: Preorder) {
        val isReceiverPickupPoint = preorder.currentDeliveryMethod?.type == DeliveryMethod.Type.POST_OFFICE
        if (isReceiverPickupPoint) {

            with(binding.deliveryName) {
                setFirstName(preorder.receiver?.name ?: "")
                setLastName(preorder.receiver?.surname ?: "")
                setPatronymic(getValidPatronymic(preorder))
            }

            binding.deliveryName.setup(parentFragmentManager) { name, surname, patronymic ->
                presenter.changeUserNameForRussianPost(name, surname, patronymic)
            }
            binding.deliveryName.show()
        } else {
            binding.deliveryName.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
    }
}
