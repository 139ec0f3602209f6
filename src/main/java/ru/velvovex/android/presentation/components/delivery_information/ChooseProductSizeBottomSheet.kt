/*
 * Shows a bottom sheet where the user picks one product size and reports that choice. create puts
 * the product and a flag into the arguments. onViewCreated fills a centred flexbox list with the
 * sizes and keeps the pending choice in selectedSize. When the button is pressed, a newly picked
 * size goes to onSelectedSize if that is set. Otherwise it goes to the parent fragment's
 * onActivityResult with CHOOSE_SIZE as the result code, and getSize reads it back from the Intent.
 */
package ru.velvovex.android.presentation.components.delivery_information

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ru.velvovex.android.R
import ru.velvovex.android.databinding.LayoutAddToBasketBottomsheetBinding
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.components.size.ProductGenericSizesAdapter

class ChooseProductSizeBottomSheet : WrapContentBottomSheetDialogFragment() {

    override val layoutResId = R.layout.layout_add_to_basket_bottomsheet

    private val product by argument<ProductSmall>(ARG_PRODUCT)
    private val toHideDescriptionText: Boolean by argument(ARG_TO_HIDE_DESCRIPTION)

    private var _binding: LayoutAddToBasketBottomsheetBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so every use of binding must
     * stay inside the view lifecycle.
     */
    private val binding: LayoutAddToBasketBottomsheetBinding
        get() = _binding!!

    private var selectedSize: GenericSize? = null
    private var isLoading = false

    private var sizes: List<GenericSize> = emptyList()
        set(value) {
            // The setter also pushes the list to the adapter, so assigning sizes needs a live
            // binding.
            field = value
            (binding.addToBasketSizes.adapter as? ProductGenericSizesAdapter)?.submitList(value)
        }

    var onSelectedSize: ((GenericSize) -> Unit)? = null

    var onActionAfterSelectSize: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = LayoutAddToBasketBottomsheetBinding.bind(view.findViewById(R.id.root))

        binding.tvChooseSize.isVisible = !toHideDescriptionText
        binding.addToBasketButton.text = getString(R.string.choose)
        binding.addToBasketButton.setOnDebouncedClickListener {
            val size = selectedSize
            // Only a size whose stored copy is unselected gets reported. If the sheet opens with M
            // preselected, selectedSize is M with isSelected true, so pressing just dismisses. If
            // the user tapped L, selectedSize holds the pre-tap L copy with isSelected false, so L
            // is reported.
            if (size != null && !size.isSelected) {
                // invoke returns Unit rather than null, so the parent fallback runs only when
                // onSelectedSize is null.
                onSelectedSize?.invoke(size) ?: run {
                    parentFragment?.onActivityResult(
                        0,
                        CHOOSE_SIZE,
                        Intent().putExtra(RESULT_KEY_SIZE, selectedSize)
                    )
                }
                dismiss()
                // Runs after dismiss, so the follow-up action starts once the sheet is closing.
                onActionAfterSelectSize?.invoke()
            } else dismiss()
        }
        with(binding.addToBasketSizes) {
            adapter = ProductGenericSizesAdapter { pressedSize: GenericSize ->
                if (isLoading) return@ProductGenericSizesAdapter
                // Every item equal to the pressed one becomes selected and all others deselected,
                // replacing the list through the setter.
                sizes = sizes.map { size -> if (size == pressedSize) size.select() else size.deselect() }
                // Tapping the size that is already selected leaves selectedSize unchanged.
                if (!pressedSize.isSelected) selectedSize = pressedSize
            }
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }
            addItemDecoration(
                OffsetDecoration.Builder()
                    .right(dip(12))
                    .bottom(dip(10))
                    .build()
            )
        }

        // Runs after the adapter is attached so the setter can submit the list. A product without
        // sizes keeps the empty default.
        if (!product.sizes.isNullOrEmpty()) sizes = product.sizes.orEmpty()
        // findLast picks the last item marked selected and gives null when none is marked.
        selectedSize = getSelectedSIze()
        moveToAvailableActiveSize()
    }

    // Scrolls to the selected size, or to the first available one if nothing is selected
    private fun moveToAvailableActiveSize() {
        val adapter = binding.addToBasketSizes.adapter as ProductGenericSizesAdapter
        selectedSize?.let { selectedSize ->
            for (i in 0 until adapter.items.size) {
                if (adapter.items[i] == selectedSize) {
                    binding.addToBasketSizes.scrollToPosition(i)
                    break
                }
            }
        } ?: run {
            // With no selection, scrolls to the first available item. If none is available, the
            // list is not scrolled.
            for (i in 0 until adapter.items.size) {
                if ((adapter.items[i] as GenericSize).isAvailable) {
                    binding.addToBasketSizes.scrollToPosition(i)
                    break
                }
            }
        }
    }

    fun showLoading() {
        isLoading = true
        // Blocks dismissal by back press or outside touch. Nothing here turns it back on.
        isCancelable = false
        binding.addToBasketButton.text = null
        binding.addToBasketBottomsheetAnimation.isVisible = true
    }

    private fun getSelectedSIze() = sizes.findLast { it.isSelected }

    fun show(fragmentManager: FragmentManager) =
        show(fragmentManager, TAG)

    companion object {

        const val TAG = "ChooseProductSizeBottomSheet"
        const val CHOOSE_SIZE = 102
        private const val ARG_PRODUCT = "arg_product"
        private const val ARG_TO_HIDE_DESCRIPTION = "arg_to_hide_description"
        private const val RESULT_KEY_SIZE = "result_key_size"

        fun create(
            product: ProductSmall,
            toHideDescriptionText: Boolean = false,
        ) = ChooseProductSizeBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PRODUCT, product)
                putBoolean(ARG_TO_HIDE_DESCRIPTION, toHideDescriptionText)
            }
        }

        fun getSize(data: Intent?) =
            data?.getParcelableExtra<GenericSize?>(RESULT_KEY_SIZE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held by the fragment.
        _binding = null
    }
}
