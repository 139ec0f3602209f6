package ru.velvovex.android.presentation.screens.main.controllers.banners.bottom_sheet

import android.os.Bundle
import android.view.View
import android.widget.Toast
import ru.velvovex.android.R
import ru.velvovex.android.databinding.LayoutAdvertisingInfoBottomsheetBinding
import ru.velvovex.android.domain.model.AdvertisingPartner
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.copyToClipboard
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * The partner is taken through the constructor, so it is held only in this instance and is not put
 * into fragment arguments; a sheet recreated by the system has none and closes itself before it
 * has a view.
 */
class AdvertisingBottomSheet(private val partner: AdvertisingPartner?) :
    WrapContentBottomSheetDialogFragment() {
    constructor() : this(null)

    /**
     * Read only from the view, which a sheet recreated without a partner never gets.
     */
    val advertisingInfo: AdvertisingPartner get() = partner!!

    override val layoutResId: Int = R.layout.layout_advertising_info_bottomsheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (partner == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is looked up by its root id rather than bound from view directly, so that id
        // must stay in the inflated layout.
        val binding = LayoutAdvertisingInfoBottomsheetBinding.bind(
            view.findViewById(R.id.advertisingBottomSheetRoot)
        )

        binding.advertiserName.text = advertisingInfo.name
        binding.erid.text = getString(R.string.erid, advertisingInfo.erid)
        // Debounced so a quick double tap copies and toasts only once.
        binding.copyLayout.setOnDebouncedClickListener {
            // With no context the copy is skipped, but the toast below still runs.
            context?.copyToClipboard(advertisingInfo.erid)
            Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val TAG: String = "SimpleLayoutBottomSheet"
    }
}
