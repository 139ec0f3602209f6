/*
 * Shows one chosen pickup point in a bottom sheet, with the products available there, and reports
 * confirmation to the parent fragment. create stores the point as a Parcelable in the arguments,
 * and pickupPoint reads it back through PickupPointArgument. onViewCreated fills the header
 * component and the product list, then wires the confirm button. The view binding exists only
 * between onViewCreated and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentSelectedPickupPointBottomsheetBinding
import ru.velvovex.android.domain.model.order.PickupPoint
import ru.velvovex.android.domain.model.order.convertToRecyclerElements
import ru.velvovex.android.presentation.common.base.BaseBottomSheetFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.adapter.AvailableToPickupProductsAdapter

class SelectedPickupPointBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Reads ARG_SELECTED_PICKUP_POINT, which only create puts into the arguments, so an instance
     * built another way has nothing to read here.
     */
    private val pickupPoint: PickupPoint by BundleExtractorDelegate(PickupPointArgument(ARG_SELECTED_PICKUP_POINT))

    private var _binding: FragmentSelectedPickupPointBottomsheetBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!
    override val layoutResId: Int = R.layout.fragment_selected_pickup_point_bottomsheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the child with id root, not to the view passed in.
        _binding = FragmentSelectedPickupPointBottomsheetBinding.bind(view.findViewById(R.id.root))

        with(binding.selectedPickupPointComponent) {
            setData(pickupPoint, true)
            isUnderlined = false
        }

        with(binding.selectedPickupPointItemRecycler) {
            adapter = AvailableToPickupProductsAdapter()
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                OffsetDecoration.Builder()
                    .bottom(dip(8))
                    .build()
            )
            (adapter as AvailableToPickupProductsAdapter)
                .submitList(pickupPoint.convertToRecyclerElements())
        }

        binding.selectedPickupPointConfirm.setOnDebouncedClickListener {
            // The request code is 0 and there is no data, so the parent can tell this event apart
            // only by RESULT_CODE_PICKUP_POINT_CONFIRMED.
            parentFragment?.onActivityResult(0, RESULT_CODE_PICKUP_POINT_CONFIRMED, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        const val RESULT_CODE_PICKUP_POINT_CONFIRMED = 163912
        private const val ARG_SELECTED_PICKUP_POINT = "arg_selected_pickup_point"

        fun create(selectedPoint: PickupPoint): SelectedPickupPointBottomSheetFragment {
            return SelectedPickupPointBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // PickupPoint must be Parcelable for this call to compile.
                    putParcelable(ARG_SELECTED_PICKUP_POINT, selectedPoint)
                }
            }
        }
    }
}
