/*
 * Shows one product matched by a barcode scan in a bottom sheet and lets the user open it, add it
 * to favorites or add it to the basket. The fragment is a passive view: the favorites and basket
 * clicks go to a Moxy presenter built from the fragment argument and injected dependencies, and
 * the presenter calls back into the loading, button-state and notification methods below. Outcomes
 * reach the parent fragment through its onActivityResult, with request code 0 and one of the
 * companion result codes. Instances should come from create, so the product argument exists before
 * the presenter is first read.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.databinding.FragmentScanResultContentBottomsheetBinding
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.BarcodeScanMatchingProduct
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

@Deprecated("Used in ScanCodeFragment for showing product thumbnails. 1.2.2021")
class ScanResultBottomSheet : WrapContentBottomSheetDialogFragment(), ScanResultView {

    /**
     * Built lazily on first access; it reads matchingProduct, so the arguments bundle must already
     * hold ARG_PRODUCT or reading the argument fails.
     */
    private val presenter by moxyPresenter {
        with(kodein.direct) {
            ScanResultPresenter(
                matchingProduct,
                instance<InMemoryFavoritesHolder>(),
                instance<InMemoryBasketHolder>(),
                instance<AnalyticService>(),
                instance<QueueAddToBasketUseCase>(),
                instance<SaveProductInFavoritesUseCase>(),
                instance<ErrorHandler>(),
                instance<UseCaseExecutorsFactoryProvider>()
            )
        }
    }

    private val matchingProduct by argument<BarcodeScanMatchingProduct>(ARG_PRODUCT)

    /**
     * Non-null only between onViewCreated and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentScanResultContentBottomsheetBinding? = null
    private val binding get() = _binding!!

    override val layoutResId: Int = R.layout.fragment_scan_result_bottomsheet

    /**
     * Back presses are forwarded to the parent BaseFragment instead of closing the dialog, so the
     * parent decides how the sheet goes away.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            @Deprecated("Конструкция устарела")
            override fun onBackPressed() {
                (this@ScanResultBottomSheet.parentFragment as? BaseFragment)?.onBackPressed()
            }
        }.apply {
            // Outside touches do not cancel, and clearing the dim flag leaves the content behind
            // the sheet undarkened.
            setCanceledOnTouchOutside(false)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, because the theme passed to BottomSheetDialog there
        // comes from this style.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds three levels: the layoutResId container holds a base_bottom_sheet frame, which
        // holds the scan result content with the sheet background.
        return (inflater.inflate(layoutResId, container, false) as ViewGroup).apply {
            val root = inflater.inflate(R.layout.base_bottom_sheet, this, false) as ViewGroup
            val content = inflater.inflate(R.layout.fragment_scan_result_content_bottomsheet, root, false).apply {
                setBackgroundResource(R.drawable.bg_bottom_sheets)
            }
            root.addView(content)
            this.addView(root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view with id root inside the nested tree, not to the fragment's top view,
        // so that id must stay in these layouts.
        _binding = FragmentScanResultContentBottomsheetBinding.bind(view.findViewById<ViewGroup>(R.id.root))

        binding.scanResultProduct.apply {

            displayProduct(matchingProduct)

            setOnDebouncedClickListener {
                // The parent distinguishes outcomes only by resultCode; the request code is always
                // 0 and no data Intent is sent.
                parentFragment?.onActivityResult(0, RESULT_CODE_ON_PRODUCT_PRESSED, null)
            }
        }

        binding.scanResultAddToFavorites.apply {
            setOnDebouncedClickListener {
                presenter.onAddToFavouritesPressed()
            }
        }

        binding.scanResultAddToBasket.apply {
            setOnDebouncedClickListener {
                presenter.onAddToBasketPressed()
            }
        }

        // Looked up by id, not through the binding, and behaves exactly like a back press.
        view.findViewById<View>(R.id.scanResultCloseArea).apply {
            setOnDebouncedClickListener {
                (this@ScanResultBottomSheet.parentFragment as? BaseFragment)?.onBackPressed()
            }
        }

    }

    companion object {
        private const val ARG_PRODUCT = "arg_product"

        /**
         * Arbitrary values the parent compares against; they only need to stay distinct from each
         * other.
         */
        const val RESULT_CODE_DISMISSED = 101988
        const val RESULT_CODE_ON_PRODUCT_PRESSED = 102793
        const val RESULT_CODE_NAVIGATE_TO_BASKET = 102796

        fun create(product: BarcodeScanMatchingProduct): ScanResultBottomSheet {
            return ScanResultBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PRODUCT, product)
                }
            }
        }
    }

    /**
     * Reached when the dialog is cancelled, which neither back press nor an outside touch triggers
     * here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        parentFragment?.onActivityResult(0, RESULT_CODE_DISMISSED, null)
    }

    override fun navigateToBasket() {
        parentFragment?.onActivityResult(0, RESULT_CODE_NAVIGATE_TO_BASKET, null)
    }

    override fun showLoading() {
        binding.scanResultLoadingView.loadingIndicatorAllScreen.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.scanResultLoadingView.loadingIndicatorAllScreen.visibility = View.GONE
    }

    /**
     * Enabled means the product is not yet a favorite; once disabled the label switches to the
     * added-to-favorites text.
     */
    override fun setAddToFavoritesEnabled(isEnabled: Boolean) {
        binding.scanResultAddToFavorites.apply {
            this.isEnabled = isEnabled
            text = if (isEnabled) getString(R.string.label_action_add_fav) else getString(R.string.label_action_added_to_fav)
        }
    }

    /**
     * Unavailability wins over basket state: available and already in basket gives a disabled
     * button with the in-basket text, while unavailable gives a disabled button with the
     * unavailable text regardless of itemInBasket.
     */
    override fun showBasketActionButton(itemAvailable: Boolean, itemInBasket: Boolean) {
        binding.scanResultAddToBasket.isEnabled = itemAvailable && !itemInBasket

        binding.scanResultAddToBasket.text = getString(
            when {
                !itemAvailable -> R.string.scan_result_product_unavailable
                itemInBasket -> R.string.scan_result_product_in_basket
                else -> R.string.label_btn_add_to_basket
            }
        )
    }

    override fun showAddedToFavouritesNotification() {
        notifications.reportSuccess(getString(R.string.basket_item_added_to_favorites))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so it is not kept alive by the
        // fragment.
        _binding = null
    }
}
