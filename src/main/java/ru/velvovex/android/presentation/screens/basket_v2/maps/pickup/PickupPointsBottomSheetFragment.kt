/*
 * Shows the pickup points passed in the fragment arguments in a bottom sheet list, filtered by the
 * text typed into a search field. A tap on a point goes to the parent fragment's onActivityResult
 * with the target request code and RESULT_CODE_POINT_SELECTED. getSelectedPickupPoint reads the
 * point back from that Intent. When the search field gains focus, a request is sent through the
 * IntentMediator, which handlers matching that request code, such as
 * OnStartSearchPickupFieldHandler, pick up. Build the fragment with create so the argument list is
 * present.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPickupPointsBottomsheetBinding
import ru.velvovex.android.domain.model.order.PickupPoint
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.BaseBottomSheetFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.preventAutofocus
import ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.adapter.PickupPointsAdapter

class PickupPointsBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * A single shared request object, so every focus event sends the same request code with the
     * same empty bundle.
     */
    object OnClickFindFieldStoreHandler : IntentMediator.IRequest {
        override val requestCode = 26122021
        override val bundle = Bundle()
    }

    override val layoutResId = R.layout.fragment_pickup_points_bottomsheet

    private val pickupPoints by argument<List<PickupPoint>>(ARG_PICKUP_POINTS)

    private var _binding: FragmentPickupPointsBottomsheetBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    private val intentMediator: IntentMediator by instance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentPickupPointsBottomsheetBinding.bind(
            view.findViewById(R.id.pickupPointsBottomSheetRoot)
        )

        // If there is no parent fragment, the tap is silently dropped. The point travels under
        // RESULT_KEY_POINT_SELECTED.
        val adapter = PickupPointsAdapter { point ->
            parentFragment?.onActivityResult(
                targetRequestCode,
                RESULT_CODE_POINT_SELECTED,
                Intent().apply { putExtra(RESULT_KEY_POINT_SELECTED, point) }
            )
        }

        with(binding.pickupPointsBottomSheetRecycler) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(OffsetDecoration.Builder().top(dip(10)).build())
        }

        adapter.submitList(pickupPoints)

        binding.pickupPointsBottomSheetSearchField.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(filter: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change resubmits the full original list along with the current text, so
                // filtering always starts from every point rather than from the previously
                // filtered result.
                adapter.submitList(pickupPoints, filter.toString())
            }
        })

        // Called before the focus listener is attached, so any focus change it causes does not
        // send the request.
        binding.pickupPointsBottomSheetSearchField.preventAutofocus(view)

        binding.pickupPointsBottomSheetSearchField.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                intentMediator.sendRequest(OnClickFindFieldStoreHandler)
            }
        }
    }

    companion object {

        private const val ARG_PICKUP_POINTS = "arg_pickup_points"

        const val RESULT_KEY_POINT_SELECTED = "key_pickup_points"
        const val RESULT_CODE_POINT_SELECTED = 129386

        fun create(pickupPoints: List<PickupPoint>): PickupPointsBottomSheetFragment {
            return PickupPointsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // Wrapped in an ArrayList because putParcelableArrayList accepts only an
                    // ArrayList.
                    putParcelableArrayList(ARG_PICKUP_POINTS, ArrayList(pickupPoints))
                }
            }
        }

        /**
         * Returns null when data is null or holds no point under the key.
         */
        fun getSelectedPickupPoint(data: Intent?): PickupPoint? =
            data?.getParcelableExtra(RESULT_KEY_POINT_SELECTED)
    }
}
