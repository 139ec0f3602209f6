/*
 * Shows a bottom sheet listing the sizes passed in at creation and lets the user pick one. The
 * parent reads the pick through Callback. Tapping a size rebuilds the size list so that only the
 * tapped entry is selected, pushes the list back to the adapter and remembers the tapped size. The
 * select button reports the remembered size, if there is one, to the parent fragment and then
 * closes the sheet. The view binding exists only between onViewCreated and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.reviews.edit

import android.os.Bundle
import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentChooseReviewProductSizeBinding
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.components.size.ProductDetailSizesAdapter

class ChooseSizeBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    companion object {
        private const val ARG_SIZES = "arg_sizes"

        /**
         * The list is copied into an ArrayList because the Bundle's parcelable-list call takes an
         * ArrayList. The sheet must be built through this method so that the sizes argument
         * exists.
         */
        fun create(sizes: List<Size>): ChooseSizeBottomSheetFragment {
            val fragment = ChooseSizeBottomSheetFragment()

            val args = Bundle().apply {
                putParcelableArrayList(ARG_SIZES, ArrayList(sizes))
            }
            fragment.arguments = args

            return fragment
        }

        const val TAG = "ChooseSizeBSF"
    }

    /**
     * Throws if used before onViewCreated or after onDestroyView, because the backing field is
     * null outside that window.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentChooseReviewProductSizeBinding? = null

    override val layoutResId: Int = R.layout.fragment_choose_review_product_size

    /**
     * Stays null until a size is tapped. In that case the select button only dismisses and reports
     * nothing.
     */
    private var productSize: Size? = null

    /**
     * Read through the argument delegate under ARG_SIZES, and replaced with a new list on every
     * tap.
     */
    private var sizes: ArrayList<Size> by argument(ARG_SIZES)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is attached to the chooseSizeRoot child found inside the inflated view.
        _binding = FragmentChooseReviewProductSizeBinding.bind(view.findViewById(R.id.chooseSizeRoot))

        binding.btnSelectSize.setOnDebouncedClickListener {
            // If the parent fragment does not implement Callback, the pick is dropped. The sheet
            // is dismissed either way.
            productSize?.let { selectedSize -> (parentFragment as? Callback)?.onSizeSelected(selectedSize) }
            dismiss()
        }

        val productSizes = binding.productSizes

        // Entries are matched on their size field, not on object identity. For example, with S, M
        // and L, tapping M selects M and deselects S and L, and the results are cast to Size.
        productSizes.adapter = ProductDetailSizesAdapter { selectedSize ->
            sizes = ArrayList(sizes.map { size ->
                if (size.size == selectedSize.size) {
                    size.select() as Size
                } else {
                    size.deselect() as Size
                }
            })
            (productSizes.adapter as ProductDetailSizesAdapter).submitList(sizes)
            // Forces every row to rebind so the previous highlight is cleared.
            productSizes.adapter?.notifyDataSetChanged()
            productSize = selectedSize
        }

        // Rows wrap onto new lines, and each line is centred horizontally.
        val layoutManager = FlexboxLayoutManager(productSizes.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }

        productSizes.layoutManager = layoutManager

        // Adds 12 dip to the right and 10 dip below each size cell.
        productSizes.addItemDecoration(
            OffsetDecoration.Builder()
                .right(dip(12))
                .bottom(dip(10))
                .build()
        )

        (productSizes.adapter as ProductDetailSizesAdapter).submitList(sizes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        _binding = null
    }

    /**
     * The parent fragment implements this to receive the chosen size.
     */
    interface Callback {
        fun onSizeSelected(size: Size)
    }
}
