/*
 * Bottom sheet that lists an order's electronic receipts and opens a receipt's link in the browser
 * when its row is tapped. create stores the receipts as an array in the arguments, and
 * onViewCreated reads them back, turns them into a list and hands them to ElectronicCheckAdapter
 * in a vertical list.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.electronic_checks

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderReceipt
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.browse

class ElectronicChecksBottomSheets : WrapContentBottomSheetDialogFragment() {

    override val layoutResId: Int = R.layout.fragment_electronic_checks
    /**
     * Read back as the array that create stores under ARG_CHECKS.
     */
    val receipts by argument<Array<StoryOrderReceipt>>(ARG_CHECKS)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.receipts).apply {
            // Taps on receipts with a null link do nothing; any other link is handed to browse
            // with the list's context.
            adapter = ElectronicCheckAdapter(
                onSelectedCheck = { link ->
                    link?.apply { context.browse(this) }
                }
            ).apply {
                // Converted back to a list, because submitList takes a list while the arguments
                // hold an array.
                submitList(receipts.toList())
            }
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    companion object {
        val TAG = "ElectronicChecksBottomSheets"
        private const val ARG_CHECKS = "arg_checks"

        fun create(receipts: List<StoryOrderReceipt>): ElectronicChecksBottomSheets {
            return ElectronicChecksBottomSheets().apply {
                // The list is stored as an array, which receipts then reads back.
                arguments = bundleOf(ARG_CHECKS to receipts.toTypedArray())
            }
        }
    }
}
