package ru.velvovex.android.presentation.screens.story_orders_v2.order_info.bottom_sheets.status_bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderStatusV2
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment

/**
 * Shows the status history with a null spacer between neighbouring statuses, plus an expiry label
 * and an optional title. They live in the constructor, so a sheet recreated by the system has none
 * and closes itself before it has a view.
 */
class StatusBottomSheet(
    private val history: List<StoryOrderStatusV2>?,
    private val expireText: String?,
    private val title: String? = null

) : WrapContentBottomSheetDialogFragment() {
    constructor() : this(null, null)

    override val layoutResId: Int = R.layout.fragment_bottomsheet_status_detalization

    companion object {
        const val TAG = "StatusBottomSheet"
        fun getTAG(): String {
            return TAG
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (history == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a null title the layout's own title text stays.
        if (title != null) view.findViewById<AppCompatTextView>(R.id.detailStatusTitle).text = title

        setupExpireDateLabel(view)

        view
            .findViewById<RecyclerView>(R.id.orderStatusesList)
            .adapter = StatusOrderAdapter()
        view
            .findViewById<RecyclerView>(R.id.orderStatusesList)
            .layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        (view
            .findViewById<RecyclerView>(R.id.orderStatusesList)
            .adapter as StatusOrderAdapter)
            .submitList(makeListWithBridgeLines(history!!))
    }

    private fun setupExpireDateLabel(view: View) {
        view.findViewById<AppCompatTextView>(R.id.expireDateLabel).text = expireText
    }

    // Inserts a null entry between statuses; the adapter draws it as a connecting line
    private fun makeListWithBridgeLines(originalList: List<StoryOrderStatusV2>): ArrayList<StoryOrderStatusV2?> {
        // For statuses A, B and C the result is A, null, B, null, C: n entries give 2n-1 items,
        // and an empty history gives an empty list.
        val newList = arrayListOf<StoryOrderStatusV2?>()

        originalList.forEachIndexed { index, customerOrderStoryStatus ->
            newList.add(customerOrderStoryStatus)
            // No spacer after the last status, so the list never ends on a line.
            if (index != originalList.lastIndex)
                newList.add(null)
        }
        return newList
    }
}
