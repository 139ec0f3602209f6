package ru.velvovex.android.presentation.screens.basket_support.shipment_types

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentBsOrderShipmentTypesBinding
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.basket.canBeUsed
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument

class OrderShipmentTypesBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    companion object {
        private const val ARG_DELIVERY_METHODS = "arg_delivery_methods"

        fun create(deliveryMethodsInfo: List<DeliveryMethod>):
                OrderShipmentTypesBottomSheetFragment {
            return OrderShipmentTypesBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        ARG_DELIVERY_METHODS,
                        ArrayList(deliveryMethodsInfo)
                    )
                }
            }
        }
    }

    interface Callback {
        fun onShipmentTypeSelected(type: DeliveryMethod.Type)
    }

    override val layoutResId: Int = R.layout.fragment_bs_order_shipment_types

    private var _binding: FragmentBsOrderShipmentTypesBinding? = null
    private val binding: FragmentBsOrderShipmentTypesBinding get() = _binding!!

    private val deliveryMethodsInfo: List<DeliveryMethod> by argument(ARG_DELIVERY_METHODS)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentBsOrderShipmentTypesBinding.bind(view.findViewById(R.id.root))

        binding.shopDeliveryButton.setOnClickListener {
            dismiss()
            (parentFragment as? Callback)?.onShipmentTypeSelected(DeliveryMethod.Type.PICKUP_POINT)
        }
        binding.selfpickupDeliveryButton.setOnClickListener {
            dismiss()
            (parentFragment as? Callback)
                ?.onShipmentTypeSelected(DeliveryMethod.Type.TO_PARCEL_OFFICE)
        }
        binding.rupostDeliveryButton.setOnClickListener {
            dismiss()
            (parentFragment as? Callback)?.onShipmentTypeSelected(DeliveryMethod.Type.POST_OFFICE)
        }
        binding.courierDeliveryButton.setOnClickListener {
            dismiss()
            (parentFragment as? Callback)?.onShipmentTypeSelected(DeliveryMethod.Type.COURIER)
        }

        initAvailabilityToSelect()
    }

    private fun initAvailabilityToSelect() {
        DeliveryMethod.Type.values()
            .forEach { type ->
                val method = deliveryMethodsInfo.firstOrNull { method -> method.type == type }
                if (method != null) {
                    setAvailabilityToSelect(type, method.canBeUsed(), method.title)
                } else {
                    setAvailabilityToSelect(type, false, "")
                }
            }
    }

    private fun setAvailabilityToSelect(
        type: DeliveryMethod.Type,
        canBeUsed: Boolean,
        title: String
    ) {
        when (type) {
            DeliveryMethod.Type.PICKUP_POINT -> {
                binding.shopDeliveryButton.isVisible = canBeUsed
                binding.shopDeliveryButton.setTitle(title)
            }
            DeliveryMethod.Type.POST_OFFICE -> {
                binding.rupostDeliveryButton.isVisible = canBeUsed
                binding.rupostDeliveryButton.setTitle(title)
            }
            DeliveryMethod.Type.TO_PARCEL_OFFICE -> {
                binding.selfpickupDeliveryButton.isVisible = canBeUsed
                binding.selfpickupDeliveryButton.setTitle(title)
            }
            DeliveryMethod.Type.COURIER -> {
                binding.courierDeliveryButton.isVisible = canBeUsed
                binding.courierDeliveryButton.setTitle(title)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
