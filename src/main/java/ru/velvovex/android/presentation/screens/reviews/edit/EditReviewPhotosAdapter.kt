/*
 * Backs a RecyclerView of review photos that starts with an "add photo" header cell, followed by
 * one cell per photo URL. The header forwards taps to onAddPhotoPressed. Each photo cell loads its
 * URL with Glide and reports that URL to onDeletePhotoPressed when its delete button is tapped.
 */
package ru.velvovex.android.presentation.screens.reviews.edit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemReviewPhotoBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.castom.HeaderAdapter
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class EditReviewPhotosAdapter(
    private val onAddPhotoPressed: () -> Unit,
    private val onDeletePhotoPressed: (String) -> Unit
) : HeaderAdapter<String, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 1 is the "add photo" header
        return if (viewType == 1) {
            // The header and photo cells use separate layouts, so the bind step can tell them
            // apart by holder class alone.
            HeaderAdapter.HeaderViewHolder(parent.inflate(R.layout.item_review_photo_header_add, false))
        } else {
            BaseAdapter.ViewHolder(parent.inflate(R.layout.item_review_photo, false))
        }
    }

    /**
     * Dispatches on holder type rather than view type, so each holder class gets its own binding
     * path.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderAdapter.HeaderViewHolder) {
            holder.containerView.setOnDebouncedClickListener {
                onAddPhotoPressed.invoke()
            }
        } else if (holder is BaseAdapter.ViewHolder) {
            with(ItemReviewPhotoBinding.bind(holder.itemView)) {
                // Photos here carry no upload state, so the progress indicator is always hidden on
                // bind.
                progress.hide()
                // The adapter position is used directly as the index into items. A null value
                // leaves the cell with no image load and no delete listener.
                items[position].value?.let { url ->
                    with(holder.containerView) {
                        Glide
                            .with(ivReviewPhoto)
                            .load(url)
                            .into(ivReviewPhoto)
                        btnDelete.setOnClickListener {
                            // The URL string itself identifies the photo to the caller.
                            onDeletePhotoPressed.invoke(url)
                        }
                    }
                }
            }
        }
    }
}
