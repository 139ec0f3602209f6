/*
 * Shows screenshot previews in a RecyclerView, one row per entry of items, and binds each entry's
 * preview bitmap into an image view. The click listener is attached when a view holder is created,
 * so it has to be set before the list first creates holders.
 */
package xyz.meltevo.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import javax.inject.Inject
import ru.uxfeedback.sdk.R

class ScreenshotPreviewAdapter @Inject constructor(val items: List<ImageData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickListener: View.OnClickListener? = null

    inner class ScreenshotViewHolder(binding: ScreenshotPreviewListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
            val imageView: ImageView = binding.feedbackFormPreviewScreenshotListItemImageView

        init {
            // clickListener is read only here, so changing it later leaves existing holders with
            // the old listener, and null leaves them with none.
            binding.feedbackFormPreviewScreenshotListItemImageView.setOnClickListener(clickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ScreenshotViewHolder.
        val itemHolder = holder as ScreenshotViewHolder
        val imageBitmap = items[position].preview
        itemHolder.imageView.setImageBitmap(imageBitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.feedback_form_preview_screenshot_list_item_layout, parent, false)
        val imageViewId = R.id.feedbackFormPreviewScreenshotListItemImageView
        val imageView = ViewBindings.findChildViewById<ImageView>(view, imageViewId)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(imageViewId))
            )
        // The layout root must be a FrameLayout, or this cast throws.
        val binding = ScreenshotPreviewListItemLayoutBinding(view as FrameLayout, imageView)
        return ScreenshotViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}
