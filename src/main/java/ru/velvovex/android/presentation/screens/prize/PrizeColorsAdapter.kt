/*
 * Renders product colors as swatches, marks the one whose articul matches the selected articul,
 * and sends taps back through the constructor callback. submitList stores the colors and the
 * selection, then refreshes every row. onBindViewHolder wires the tap and passes the color and the
 * selection to ColorViewHolder.bind, which draws either a loaded preview image with a tint overlay
 * or a plain color fill.
 */
package ru.velvovex.android.presentation.screens.prize

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemPrizeColorBinding
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.presentation.common.extension.parseHex
import ru.velvovex.android.presentation.common.extension.setBackgroundTintColor
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

@Deprecated(message = "Legacy for first Bogatyr promo")
class PrizeColorsAdapter(
    private val onProductColorPressed: (Product.Color) -> Unit
) : RecyclerView.Adapter<PrizeColorsAdapter.ColorViewHolder>() {

    private var items: List<Product.Color> = emptyList()
    private var selectedColorArticul = ""

    fun submitList(items: List<Product.Color>, selectedColorArticul: String) {
        // The current list is kept when it already contains every new item
        if (!this.items.containsAll(items)) this.items = items
        this.selectedColorArticul = selectedColorArticul
        // Every row is rebound, so the marker moves even when the list itself was kept.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        return ColorViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_prize_color, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = items[position]
        // The listener is set again on each bind, so a recycled holder reports the color it now
        // shows rather than an earlier one.
        holder.containerView.setOnDebouncedClickListener {
            onProductColorPressed(color)
        }
        holder.bind(color, selectedColorArticul)
    }

    class ColorViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(color: Product.Color, selectedColorArticul: String) {
            val binding = ItemPrizeColorBinding.bind(containerView)
            val colorHex = color.parseHex()
            if (color.preview != null) {
                Glide.with(containerView)
                    .load(color.preview)
                    .into(binding.ivProductColorPreview)
                // An unparsed hex becomes 0 here, but the tint view is then hidden by the
                // visibility rule below.
                binding.ivProductColorTint.setBackgroundTintColor(colorHex ?: 0)
            } else if (colorHex != null) {
                binding.ivProductColorPreview.setImageDrawable(ColorDrawable(colorHex))
            }
            binding.ivProductColorTint.isVisible = color.preview != null && colorHex != null
            // Only rows whose articul equals the selected one show the marker.
            binding.selectedColorMarker.isVisible = color.articul == selectedColorArticul
        }
    }
}
