/*
 * Shows where one product is kept in a chosen store and lets staff change the store or open price
 * tag printing. The presenter is built with the articul from the arguments and injected
 * collaborators, and it pushes its results back through the view methods here. The storage is
 * requested once on first creation and again after returning from the store change. Shelf drawings
 * are built only from consistent data. Location requests from the presenter are answered with
 * coordinates, or with zeros when none are available.
 */
package ru.velvovex.android.presentation.screens.product.detail.address_storage

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.gms.location.LocationServices
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentAddressStorageBinding
import ru.velvovex.android.domain.model.ProductShortAddressStorage
import ru.velvovex.android.domain.model.address_storage.AddressStorageItem
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hasPermission
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.screens.product.detail.print_price_tag.PrintPriceTagBottomSheet

/**
 * Staff sheet: where the product with [articul] is stored in the chosen store (shelving, shelf and box), with a way
 * to change the store and to print the price tag.
 */
class AddressStorageBottomSheet : WrapContentBottomSheetDialogFragment(), AddressStorageBottomSheetView {

    companion object {
        private const val ARG_ARTICUL = "ARG_ARTICUL"

        /**
         * The articul goes into the arguments, so it survives fragment recreation; the articul
         * delegate reads it back.
         */
        fun create(articul: String) = AddressStorageBottomSheet().apply {
            arguments = bundleOf(ARG_ARTICUL to articul)
        }
    }

    private val articul: String by argument(ARG_ARTICUL)

    /**
     * The articul is the first constructor argument; Kodein resolves the other seven by type, in
     * constructor order.
     */
    private val presenter by moxyPresenter {
        kodein.direct.run {
            AddressStorageBottomSheetPresenter(
                articul,
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_address_storage

    /**
     * Cleared in onDestroyView; every view method reads it null-safely, so results that arrive
     * without a view are ignored.
     */
    private var binding: FragmentAddressStorageBinding? = null

    /**
     * Set while the store map is open, so the storage is loaded again for the newly chosen store on return.
     */
    private var isChangingStore = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached to the child with id root, not to the fragment view itself.
        val binding = FragmentAddressStorageBinding.bind(view.findViewById(R.id.root))
        this.binding = binding

        binding.toChangeStore.setOnDebouncedClickListener {
            // The flag is set before the call, so the onStart that follows the return from the
            // store map reloads the storage.
            isChangingStore = true
            presenter.toChangeStore()
        }
        binding.toPrintPriceTag.setOnDebouncedClickListener {
            presenter.showPrintPriceScreen()
        }
        binding.btnShowAddressStorage.setOnDebouncedClickListener {
            binding.expandableLayoutAddressStorage.toggle(true)
        }

        // Runs only on first creation; after recreation the same presenter is not asked again.
        if (savedInstanceState == null) presenter.getAddressStorage()
    }

    override fun onStart() {
        super.onStart()
        if (isChangingStore) {
            // The flag is cleared before reloading, so later onStart calls do not repeat the
            // request.
            isChangingStore = false
            presenter.getAddressStorage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showProgress() {
        binding?.progressLayout?.show()
    }

    override fun hideProgress() {
        binding?.progressLayout?.hide()
    }

    override fun showAddressStorage(addresses: AddressStorageItem?, store: KariStore) {
        val binding = binding ?: return
        binding.storeName.text = store.name
        binding.storeAddress.text = store.address

        // Without a storage address only the store is shown.
        if (addresses == null) {
            binding.addressLine.hide()
            binding.btnShowAddressStorage.hide()
            return
        }
        binding.addressStorages.text = addresses.address
        binding.addressLine.show()

        // Both components inflate their drawing on each call, so the previous one is removed first.
        binding.addressStorageShelf.removeAllViews()
        val equipmentNum = addresses.equipmentNum
        val shelfNum = addresses.shelfNum
        val boxNum = addresses.boxNum
        val shelfNums = addresses.shelfNums
        // The shelf is drawn only when all four fields are present, the shelf is among the listed
        // shelves and the box is 1 to 5. For example, shelf 3 with shelves [1, 2, 3] and box 6
        // leaves the drawing hidden.
        if (equipmentNum != null && shelfNum != null && boxNum != null && shelfNums != null &&
            shelfNum in shelfNums && boxNum in 1..5
        ) {
            binding.addressStorageShelf.makeShelf(
                equipmentNum,
                shelfNum,
                boxNum,
                addresses.oppositeEquipmentNum,
                addresses.equipmentType,
                shelfNums
            )
            binding.addressStorageShelf.show()
        } else {
            binding.addressStorageShelf.hide()
        }

        // Cleared again for the same reason, since the side drawing is also rebuilt on each call.
        binding.addressStorageSideShelf.removeAllViews()
        val side = addresses.side
        if (side != null) {
            // The side drawing needs only the side; missing equipment numbers are drawn as empty
            // strings.
            binding.addressStorageSideShelf.makeShelf(
                equipmentNum?.toString() ?: "",
                addresses.oppositeEquipmentNum?.toString() ?: "",
                side
            )
            binding.addressStorageSideShelf.show()
        } else {
            binding.addressStorageSideShelf.hide()
        }
        // The expand button appears whenever an address exists, even if both drawings are hidden.
        binding.btnShowAddressStorage.show()
    }

    override fun showProductShort(productShort: ProductShortAddressStorage) {
        val binding = binding ?: return
        binding.productPrice.text = productShort.price.toMoneyString()
        // Only sizes in stock are listed, joined with ", ". For example, 38 available, 39 not and
        // 40 available gives "38, 40"; with none in stock the text is empty.
        binding.productSize.text = productShort.sizes.filter { it.avail }.joinToString { it.size }
    }

    /**
     * The last known position is enough to pick the nearest store; with no permission or no position
     * (0, 0) is passed, which the presenter takes as "no location".
     */
    @SuppressLint("MissingPermission")
    override fun updateUserLocation0() {
        // Either permission is enough; zeros are sent only when both are missing.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
            !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            presenter.updatedUserLocation(0.0, 0.0)
            return
        }
        // The last known location can be null, for example with no recent fix, and is then also
        // reported as (0, 0).
        LocationServices.getFusedLocationProviderClient(requireContext())
            .lastLocation
            .addOnSuccessListener { location ->
                presenter.updatedUserLocation(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
            }
            .addOnFailureListener {
                presenter.updatedUserLocation(0.0, 0.0)
            }
    }

    override fun showAddressStoragePrinting(
        addresses: AddressStorageItem?,
        productShortAddressStorage: ProductShortAddressStorage
    ) {
        // The print sheet is opened in the child fragment manager, so it belongs to this sheet; it
        // gets the storage address, which may be null.
        PrintPriceTagBottomSheet.create(articul, productShortAddressStorage, addresses)
            .show(childFragmentManager, PrintPriceTagBottomSheet.TAG)
    }
}
