/*
 * Builds a price tag for one product from the sheet arguments, previews it on screen and prints it
 * on a Bluetooth label printer. Choosing a size rebuilds the size list and redraws the preview, so
 * the QR code and size text follow the selection. The presenter supplies the remembered printer
 * through setLastPrinter. A printer picked from the bonded list is reported back to the presenter.
 * Printing draws the preview into a bitmap mask without the QR code and sends it, together with
 * the same description, to PrintServer. The handler callbacks toggle progress and show errors.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.gc986.printers.PrintServer
import ru.gc986.printers.devices.PrinterType
import ru.gc986.printers.devices.PrintingHandler
import ru.gc986.printers.price_tags.PriceTagCommon
import ru.gc986.printers.support.DeviceScanner
import ru.gc986.printers.support.DeviceSettings
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPrinterrPriceTagBinding
import ru.velvovex.android.databinding.PriceTag1LayoutBinding
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.ProductShortAddressStorage
import ru.velvovex.android.domain.model.QuickPurchaseSize
import ru.velvovex.android.domain.model.address_storage.AddressStorageItem
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.invisible
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.components.size.ProductGenericSizesAdapter
import kotlin.math.roundToInt

/**
 * Staff sheet that prints the 40 x 25 mm price tag of the product on a Bluetooth label printer: a size is chosen,
 * the tag is previewed, and the remembered printer (or one picked from the bonded devices) prints it.
 */
class PrintPriceTagBottomSheet : WrapContentBottomSheetDialogFragment(), PrintPriceTagBottomSheetView {

    companion object {
        /**
         * Used by callers as the fragment tag when showing this sheet.
         */
        const val TAG = "PrintPriceTagBottomSheet"

        private const val ARG_ARTICUL = "ARG_ARTICUL"
        private const val ARG_PRODUCT_SHORT = "ARG_PRODUCT_SHORT"
        private const val ARG_ADDRESS_STORAGE = "ARG_ADDRESS_STORAGE"

        /**
         * The label is 40 x 25 mm; at the printer's 8 dots per mm the tag image is 320 x 200 dots.
         */
        private const val LABEL_WIDTH_DOTS = 320
        private const val LABEL_HEIGHT_DOTS = 200

        /**
         * The storage address may be null; the tag is then printed without an address line.
         */
        fun create(
            articul: String,
            productShort: ProductShortAddressStorage,
            addressStorage: AddressStorageItem?
        ) = PrintPriceTagBottomSheet().apply {
            arguments = bundleOf(
                ARG_ARTICUL to articul,
                ARG_PRODUCT_SHORT to productShort,
                ARG_ADDRESS_STORAGE to addressStorage
            )
        }
    }

    private val articul: String by argument(ARG_ARTICUL)
    private val productShort: ProductShortAddressStorage by argument(ARG_PRODUCT_SHORT)
    private val addressStorage: AddressStorageItem? by argument(ARG_ADDRESS_STORAGE)

    private val presenter by moxyPresenter {
        kodein.direct.run {
            PrintPriceTagBottomSheetPresenter(
                articul,
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_printerr_price_tag

    /**
     * A single scanner serves both the permission check and the bonded device list.
     */
    private val deviceScanner = DeviceScanner()

    private var binding: FragmentPrinterrPriceTagBinding? = null

    /**
     * Null until the presenter calls setLastPrinter or the user picks a device; printing refuses
     * to start without it.
     */
    private var printerAddress: String? = null

    /**
     * Sizes in stock, the first one selected, so a tag can be printed at once.
     */
    private var sizes: List<GenericSize> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPrinterrPriceTagBinding.bind(view.findViewById(R.id.root))
        this.binding = binding

        // For example, 37 in stock, 38 not and 39 in stock gives [37 selected, 39].
        sizes = productShort.sizes.filter { it.avail }
            .mapIndexed { index, size -> QuickPurchaseSize(size.size, false, isSelected = index == 0) }

        with(binding.layoutToPrint) {
            addToBasketSizes.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
            }
            addToBasketSizes.adapter = ProductGenericSizesAdapter { selected ->
                sizes = sizes.map { if (it.size == selected.size) it.select() else it.deselect() }
                (addToBasketSizes.adapter as ProductGenericSizesAdapter).submitList(sizes)
                showPriceTag()
            }
            (addToBasketSizes.adapter as ProductGenericSizesAdapter).submitList(sizes)
            // With no sizes in stock the tag is built with no size and no barcode.
            if (sizes.isEmpty()) titleToSelectSizeTitle.hide()

            // Printer controls stay hidden until setLastPrinter reports a printer.
            printerName.hide()
            selectOtherPrinter.hide()
            toSelectDeviceErr.hide()
            // All three buttons open the same printer picker.
            listOf(selectPrinter, selectOtherPrinter, toSelectDevice).forEach {
                it.setOnDebouncedClickListener { selectPrinter() }
            }
            toPrintPriceTag.setOnDebouncedClickListener { printPriceTag() }
        }
        binding.progressLayout.hide()
        showPriceTag()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setLastPrinter(printerAddress: String) {
        this.printerAddress = printerAddress
        val binding = binding?.layoutToPrint ?: return
        // The bonded device's name is shown; if the address is not among the bonded devices, the
        // address itself is shown.
        binding.printerName.text = deviceScanner.getBluetoothDevices()
            .firstOrNull { it.address == printerAddress }?.name ?: printerAddress
        binding.printerName.show()
        binding.selectOtherPrinter.show()
        binding.selectPrinter.hide()
        binding.toSelectDevice.hide()
        binding.toSelectDeviceErr.hide()
    }

    override fun showProgress() {
        binding?.progressLayout?.show()
        // The print button is disabled while printing, so a second job cannot start during the
        // first.
        binding?.layoutToPrint?.toPrintPriceTag?.isEnabled = false
    }

    override fun hideProgress() {
        binding?.progressLayout?.hide()
        binding?.layoutToPrint?.toPrintPriceTag?.isEnabled = true
    }

    /**
     * The permission check reports once per permission, so the list is opened only if it is not shown yet.
     */
    private fun selectPrinter() {
        deviceScanner.checkBluetoothPermissions(
            disposable,
            requireContext(),
            permissionGranded = {
                if (isAdded && childFragmentManager.findFragmentByTag(PrintersBottomSheet.TAG) == null) {
                    PrintersBottomSheet(deviceScanner.getBluetoothDevices()) { device ->
                        presenter.printerHasBeenUpdated(device)
                        setLastPrinter(device.address)
                    }.showNow(childFragmentManager, PrintersBottomSheet.TAG)
                }
            },
            permissionDenied = {
                binding?.layoutToPrint?.toSelectDeviceErr?.show()
            }
        )
    }

    /**
     * Preview calls this with no mask and printing with the drawn tag. The price is turned into
     * whole kopecks, for example 1299.99 gives 129999. The barcode is taken from the selected
     * size, so with nothing selected both size and barcode are null.
     */
    private fun description(mask: Bitmap?): PriceTagCommon.Description {
        val selectedSize = sizes.firstOrNull { it.isSelected }?.size
        return PriceTagCommon.Description(
            mask = mask,
            address = addressStorage?.address,
            priceString = productShort.price.toMoneyString(),
            pricePenny = (productShort.price * 100).roundToInt(),
            textPromo = null,
            articul = productShort.articul,
            size = selectedSize,
            barcode = productShort.sizes.firstOrNull { it.size == selectedSize }?.barcode
        )
    }

    /**
     * Fills the on-screen tag, which is also the image printed under the QR code.
     */
    private fun showPriceTag() {
        val tag = binding?.priceTag1Layout ?: return
        val description = description(null)
        tag.priceTag1Address.text = description.address ?: ""
        tag.priceTag1Price.text = description.priceString
        // The last four characters are shown apart; for example "1234567890" gives "123456" and
        // "7890". An articul shorter than four characters shows only in the second field.
        tag.priceTag1ArticulFirst.text = productShort.articul.dropLast(4)
        tag.priceTag1ArticulLast.text = productShort.articul.takeLast(4)
        tag.priceTag1Size.text = description.size ?: ""
        // Any promo value other than zero shows the all-discounts label.
        if (productShort.promo != 0) tag.priceTag1AllDiscountsLabel.show() else tag.priceTag1AllDiscountsLabel.hide()
        // The QR code is built from the same description that printing uses, just without the
        // mask.
        tag.qrCode.setImageBitmap(PriceTagCommon.buildQRCode(description))
    }

    private fun printPriceTag() {
        val binding = binding ?: return
        // Without a printer nothing is sent; only the select-device error is shown.
        val address = printerAddress ?: run {
            binding.layoutToPrint.toSelectDeviceErr.show()
            return
        }
        PrintServer().printPriceTag1(
            DeviceSettings(PrinterType.K340, address),
            description(binding.priceTag1Layout.toMask()),
            object : PrintingHandler {
                override fun onStartPrinting() = showProgress()

                override fun onPrinted() = hideProgress()

                override fun onError(e: Exception) {
                    hideProgress()
                    notifications.showCustomError(e.message ?: getString(R.string.error_unknown))
                }
            }
        )
    }

    /**
     * The tag as drawn on screen, scaled to the label; the QR code is left out, as the printer draws it itself.
     */
    private fun PriceTag1LayoutBinding.toMask(): Bitmap? {
        // Before the tag is laid out its size is zero; a null mask is returned, and printing
        // proceeds without an image.
        if (root.width == 0 || root.height == 0) return null
        // The QR code is hidden only while drawing and shown again right after.
        qrCode.invisible()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).also {
            // The bitmap is filled white first, so areas the layout leaves transparent come out
            // white.
            it.drawColor(Color.WHITE)
            root.draw(it)
        }
        qrCode.show()
        // The tag is stretched to 320 x 200 with filtering, whatever its size on screen; a
        // different aspect ratio is distorted, not cropped.
        return Bitmap.createScaledBitmap(bitmap, LABEL_WIDTH_DOTS, LABEL_HEIGHT_DOTS, true)
    }
}
