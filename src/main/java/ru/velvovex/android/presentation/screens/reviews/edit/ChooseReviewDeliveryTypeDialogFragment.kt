/*
 * Shows a bottom sheet with four delivery-type buttons. Each button sends its own fixed
 * DeliveryMethod.Type to the parent fragment's Callback and then dismisses the sheet. The view
 * binding exists only between onViewCreated and onDestroyView. create stores a type in the
 * arguments, which the deliveryType delegate reads back.
 */
package ru.velvovex.android.presentation.screens.reviews.edit

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentChooseReviewDeliveryTypeBinding
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ChooseReviewDeliveryTypeDialogFragment : WrapContentBottomSheetDialogFragment() {

    interface Callback {
        fun onDeliveryTypeSelect(deliveryType: DeliveryMethod.Type)
    }

    override val layoutResId: Int = R.layout.fragment_choose_review_delivery_type
    private var _binding: FragmentChooseReviewDeliveryTypeBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentChooseReviewDeliveryTypeBinding get() = _binding!!
    private val deliveryType by argument<DeliveryMethod.Type>(ARG_DELIVERY_TYPE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child view with id root rather than to the fragment's top-level view.
        _binding = FragmentChooseReviewDeliveryTypeBinding.bind(view.findViewById(R.id.root))

        with(binding) {
            btnPickupPoint.setOnDebouncedClickListener {
                // The same pattern is used in all four handlers. If the parent is missing or does
                // not implement Callback, nothing is reported, yet dismiss still runs.
                val callback = (parentFragment as? Callback)
                callback?.onDeliveryTypeSelect(DeliveryMethod.Type.PICKUP_POINT)

                dismiss()
            }

            btnCourier.setOnDebouncedClickListener {
                val callback = (parentFragment as? Callback)
                callback?.onDeliveryTypeSelect(DeliveryMethod.Type.COURIER)

                dismiss()
            }

            btnToParcelOffice.setOnDebouncedClickListener {
                val callback = (parentFragment as? Callback)
                callback?.onDeliveryTypeSelect(DeliveryMethod.Type.TO_PARCEL_OFFICE)

                dismiss()
            }

            btnPostOffice.setOnDebouncedClickListener {
                val callback = (parentFragment as? Callback)
                callback?.onDeliveryTypeSelect(DeliveryMethod.Type.POST_OFFICE)

                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is cleared to avoid holding
        // destroyed views.
        _binding = null
    }

    companion object {
        const val TAG = "ChooseAccordanceSizeBSF"
        private const val ARG_DELIVERY_TYPE = "arg_delivery_type"

        fun create(deliveryType: DeliveryMethod.Type) = ChooseReviewDeliveryTypeDialogFragment().apply {
            // bundleOf stores the enum value as a Serializable.
            arguments = bundleOf(
                ARG_DELIVERY_TYPE to deliveryType,
            )
        }
    }
}
