/*
 * Lists prizes as PrizeComponent rows; ListAdapter diffs each submitted list, matching rows by
 * articul and redrawing those that are no longer equal. Row taps and QR taps go to the two
 * constructor callbacks, which are set on the row view before each bind.
 */
package ru.velvovex.android.presentation.screens.prizes

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter.ViewHolder
import ru.velvovex.android.presentation.components.gift.PrizeComponent

class PrizesAdapter(
    private val onItemPressed: (SmallPrize) -> Unit,
    private val onQrPressed: (PrizeQrCode) -> Unit,
) : ListAdapter<SmallPrize, ViewHolder>(
    object : DiffUtil.ItemCallback<SmallPrize>() {
        override fun areItemsTheSame(oldItem: SmallPrize, newItem: SmallPrize) = oldItem.articul == newItem.articul

        override fun areContentsTheSame(oldItem: SmallPrize, newItem: SmallPrize) = oldItem == newItem
    },
) {

    // Each holder owns one PrizeComponent stretched to the parent width; onBindViewHolder relies
    // on this when it casts itemView back to PrizeComponent.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(PrizeComponent(parent.context)).apply {
        (itemView as PrizeComponent).fitParentWidth()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.itemView as PrizeComponent) {
        onPrizePressed = onItemPressed
        onQrCodePressed = onQrPressed
        bind(getItem(position))
    }
}
