/*
 * Lists a profile's children as clickable cards, optionally with swipe-to-delete rows. Each bind
 * sets the icon by sex, the name, and an age text in years or months. It also sets a width chosen
 * by list size. Taps go to onClickListener and the delete icon goes to onDeleteListener. A shared
 * ViewBinderHelper keyed by child id tracks which swipe row is open, and Diff lets ListAdapter
 * update only changed rows.
 */
package ru.velvovex.android.presentation.screens.profile.children

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemSwipeableChildBinding
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ChildrenAdapter(
    private val onClickListener: (Child) -> Unit,
    private val singleItemWidth: Int? = null,
    private val multiItemsWidth: Int? = null,
    private val isSwipeable: Boolean = false,
    private val onDeleteListener: (Child) -> Unit = {}
) :
    ListAdapter<Child, BaseAdapter.ViewHolder>(
        Diff()
    ) {
    // With openOnlyOne, opening one row's swipe closes any other open row.
    private val viewBinderHolder = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        // isSwipeable picks the layout for every row of this adapter.
        val layoutId = when (isSwipeable) {
            false -> R.layout.item_child
            true -> R.layout.item_swipeable_child
        }
        return BaseAdapter.ViewHolder(parent.inflate(layoutId, attachToRoot = false))
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int): Unit = with(holder) {
        val item = getItem(position)
        val binding = ItemSwipeableChildBinding.bind(itemView)
        with(holder.itemView) {
            val swipeLayout = findViewById<SwipeRevealLayout>(R.id.childSwipeLayout)
            // A recycled row is first closed, so it does not show the previous child's open state
            // before being bound to this child's id.
            swipeLayout.close(true)
            viewBinderHolder.bind(swipeLayout, item.id.orEmpty())
            binding.itemChild.childIcon.setImageResource(
                when (item.sex) {
                    null -> R.drawable.ic_child_no_gender
                    ProfileInfo.Sex.MALE -> R.drawable.ic_child_male
                    ProfileInfo.Sex.FEMALE -> R.drawable.ic_child_female
                }
            )
            binding.itemChild.childName.text = item.name
            // Years win when non-zero: yearAge 2 gives the years plural for 2. yearAge null or 0
            // with monthsAge 7 gives the months plural for 7. If both are missing, the text is
            // null.
            binding.itemChild.childAge.text = item.yearAge.let {
                if (it == null || it == 0) {
                    item.monthsAge?.let { months ->
                        context.quantityString(R.plurals.child_age_months, months)
                    }
                } else {
                    context.quantityString(R.plurals.child_age_years, it)
                }
            }
            binding.itemChild.childItem.setOnClickListener {
                onClickListener.invoke(item!!)
            }
            // Width depends on the whole list: with 3 items multiItemsWidth applies, with 1 item
            // singleItemWidth applies. A null width leaves the inflated layout params unchanged.
            val itemWidth = if (itemCount > 1) multiItemsWidth else singleItemWidth
            itemWidth?.let { width ->
                if (itemView.layoutParams is ViewGroup.LayoutParams) {
                    itemView.layoutParams?.apply {
                        this.width = width
                    }
                }
            }

            // The safe call means rows with no childDelete view get no delete handler.
            findViewById<AppCompatImageView>(R.id.childDelete)?.setOnDebouncedClickListener {
                onDeleteListener.invoke(item)
            }
        }
    }

    // Rows are matched by id and redrawn only when Child equality reports a change.
    class Diff : DiffUtil.ItemCallback<Child>() {
        override fun areItemsTheSame(oldItem: Child, newItem: Child): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Child, newItem: Child): Boolean {
            return oldItem == newItem
        }

    }
}
