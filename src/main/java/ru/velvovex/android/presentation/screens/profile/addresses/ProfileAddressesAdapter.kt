/*
 * Shows profile addresses in a RecyclerView, either as plain cards or as swipe-to-reveal rows with
 * a delete button. Rows are diffed by id and then by equality. Taps and deletions are passed back
 * to the caller's lambdas. An optional fixed row width is chosen by whether the list holds one
 * item or several.
 */
package ru.velvovex.android.presentation.screens.profile.addresses

import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.chauthai.swipereveallayout.ViewBinderHelper

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemSwipeableProfileAddressBinding
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

typealias ProfileAddressClickListener = (profileAddress: ProfileAddress) -> Unit

typealias ProfileAddressDeleteListener = (profileAddress: ProfileAddress) -> Unit

/**
 * Adapter for profile addresses
 *
 */
class ProfileAddressesAdapter(
    private val onClickListener: ProfileAddressClickListener,
    private val singleItemWidth: Int? = null,
    private val multiItemsWidth: Int? = null,
    private val isSwipeable: Boolean = false,
    private val onDeleteListener: ProfileAddressDeleteListener? = null
) : ListAdapter<ProfileAddress, BaseAdapter.ViewHolder>(Diff()) {

    /**
     * One helper is shared by all rows and tracks swipe state by key, and setOpenOnlyOne closes
     * any other open row when one is swiped open.
     */
    private val viewBinderHolder = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }


    /**
     * Matching ids mean the same row, and areContentsTheSame uses equals, so any change that
     * equals detects rebinds that row.
     */
    class Diff : DiffUtil.ItemCallback<ProfileAddress>() {
        override fun areItemsTheSame(oldItem: ProfileAddress, newItem: ProfileAddress): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ProfileAddress, newItem: ProfileAddress): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        // isSwipeable fixes the layout for the whole adapter, and onBindViewHolder branches on the
        // same flag, so the bound views always match the inflated layout.
        val layoutResId =
            if (isSwipeable) R.layout.item_swipeable_profile_address else R.layout.item_profile_address

        val itemView = parent.inflate(layoutResId, false)
        return BaseAdapter.ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.itemView) {
            val addressValue = item.value
            if (!isSwipeable) {
                addressValue.also {
                    findViewById<TextView>(R.id.addressValue).text = it
                }
                findViewById<LinearLayoutCompat>(R.id.addressCard).setOnClickListener {
                    onClickListener(item)
                }
            } else {
                val binding = ItemSwipeableProfileAddressBinding.bind(holder.itemView)
                val swipeLayout = binding.addressSwipeLayout
                // The address text is the swipe-state key, and a null value becomes the empty
                // string, so rows with equal or null values share one state.
                viewBinderHolder.bind(swipeLayout, item.value ?: "")
                // A recycled view may arrive swiped open, so every bind closes the row.
                binding.addressSwipeLayout.close(true)

                addressValue.also {
                    binding.itemProfileAddress.addressValue.text = it
                }
                binding.itemProfileAddress.addressCard.setOnClickListener {
                    onClickListener(item)
                }
                // Debouncing ignores rapid repeated taps, and without an onDeleteListener the
                // button does nothing.
                binding.addressDelete.setOnDebouncedClickListener {
                    onDeleteListener?.invoke(item)
                }
            }

        }
        // One item selects singleItemWidth, while two or more select multiItemsWidth, and a null
        // width keeps the inflated width.
        val width = if (itemCount > 1) multiItemsWidth else singleItemWidth
        width?.let {
            // layoutParams can be null before the view is attached to its parent, and in that case
            // no width is set.
            holder.itemView.layoutParams?.apply { this.width = it }
        }
    }
}
