/*
 * Shows review media thumbnails and counter cells in a RecyclerView, each kind inflated from its
 * own layout and told apart by view type. getItemViewType maps each sealed Item subclass to a type
 * constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder binds the
 * recycled view through the matching view-binding class. Taps leave the adapter through the two
 * constructor callbacks: a media tap reports a position, and a counter tap reports nothing.
 */
package ru.velvovex.android.presentation.components.reviews

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemReviewPhotoBinding
import ru.velvovex.android.databinding.ItemReviewPhotoCounterBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show

/**
 * onMediaPressed receives the position that was bound to the tapped media cell; onCounterPressed
 * is called without arguments when the counter text is tapped.
 */
class ReviewPhotosAdapter(
    private val onMediaPressed: (Int) -> Unit,
    private val onCounterPressed: () -> Unit
) : BaseAdapter<ReviewPhotosAdapter.Item, BaseAdapter.ViewHolder>() {

    /**
     * The two view type values only need to differ from each other, because getItemViewType
     * produces them and onCreateViewHolder matches on them.
     */
    companion object {
        private const val PHOTO_TYPE = 251
        private const val COUNTER_TYPE = 252
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed Item, so adding a subclass needs a branch here
        // and in onBindViewHolder.
        return when (items[position]) {
            is Item.ItemMedia -> PHOTO_TYPE
            is Item.Counter -> COUNTER_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any viewType other than the two constants throws IllegalArgumentException.
        return when (viewType) {
            PHOTO_TYPE -> {
                ViewHolder(
                    parent.inflate(R.layout.item_review_photo, false)
                )
            }
            COUNTER_TYPE -> {
                ViewHolder(
                    parent.inflate(R.layout.item_review_photo_counter, false)
                )
            }
            else -> throw IllegalArgumentException("Unrecognized viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Item.ItemMedia -> {
                // The binding is rebuilt from the recycled itemView on every bind instead of being
                // stored in the holder.
                val binding = ItemReviewPhotoBinding.bind(holder.itemView)
                with(binding) {
                    // The progress view is hidden on every bind, and nothing in this adapter shows
                    // it.
                    progress.hide()

                    // Both branches set visibility because holders are recycled. For example,
                    // ItemMedia(preview, video = null) hides the play button, and any non-null
                    // video shows it.
                    if (item.video != null) {
                        btnPlay.show()
                    } else {
                        btnPlay.hide()
                    }

                    // The listener reports the position passed to this bind call.
                    holder.itemView.setOnDebouncedClickListener {
                        onMediaPressed(position)
                    }

                    // The delete button is set to GONE on every media cell this adapter binds.
                    btnDelete.visibility = View.GONE

                    // Glide is scoped to the ImageView and loads the preview string into that same
                    // view.
                    Glide.with(ivReviewPhoto)
                        .load(item.preview)
                        .into(ivReviewPhoto)
                }
            }

            is Item.Counter -> {
                val binding = ItemReviewPhotoCounterBinding.bind(holder.itemView)
                with(binding) {
                    reviewPhotoCounter.setOnDebouncedClickListener { onCounterPressed() }
                    // The count fills the format argument of the order_plus_bonuses string
                    // resource. For example, Counter(5) passes 5.
                    reviewPhotoCounter.text = reviewPhotoCounter.string(
                        R.string.order_plus_bonuses,
                        item.count
                    )
                }
            }
        }
    }

    sealed class Item {
        data class ItemMedia(
            val preview: String,
            val video: String?
        ) : Item()

        data class Counter(
            val count: Int
        ) : Item()
    }
}
