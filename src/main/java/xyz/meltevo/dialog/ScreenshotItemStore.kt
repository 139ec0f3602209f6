package xyz.meltevo.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The images attached to a screenshot field, shown as a row of previews under its buttons. Tapping
 * a preview offers to remove it.
 */
internal class ScreenshotItemStore(
    val items: MutableList<ImageData>,
    design: DesignTheme,
    private val binding: FeedbackFormScreenshotLayoutBinding,
    private val attachCallback: AttachCallback
) {
    /**
     * The adapter shares the items list, so every change to that list must be followed by a notify
     * call.
     */
    private val adapter = ScreenshotPreviewAdapter(items)

    init {
        adapter.clickListener = View.OnClickListener { view ->
            val position = binding.feedbackFormScreenshotPreviewRecyclerView.findContainingViewHolder(view)?.adapterPosition
            if (position != null && position in items.indices) attachCallback.remove(items[position])
        }
        with(binding.feedbackFormScreenshotPreviewRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ScreenshotItemStore.adapter
        }
        updateHint()
    }

    fun addItem(item: ImageData) {
        items.add(item)
        // Notified after the add, so the new item's index is the last one.
        adapter.notifyItemInserted(items.lastIndex)
        updateHint()
    }

    fun removeItem(item: ImageData) {
        val index = items.indexOf(item)
        // An item not in the list leaves the previews alone and only refreshes the hint.
        if (index >= 0) {
            items.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
        updateHint()
    }

    /**
     * The hint under the previews shows only while there is something to tap.
     */
    private fun updateHint() {
        binding.feedbackFormScreenshotPreviewHintTextView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * Removes an attached image once the user confirms it.
 */
internal class AttachCallback(private val owner: ScreenshotFormItem) {
    fun remove(item: ImageData) {
        owner.screenshotDialogProvider.get().apply {
            dialogType = ScreenshotRequirement.DELETE_SCREENSHOT
            // Removal and the field update happen only in onDismiss, after the dialog closes.
            onDismiss = {
                owner.screenshotItemStore.removeItem(item)
                owner.applyFieldValue()
            }
        }.show()
    }
}
