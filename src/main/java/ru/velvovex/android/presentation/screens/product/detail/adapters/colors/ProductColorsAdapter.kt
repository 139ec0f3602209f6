/*
 * Shows a row of product color swatches and gives a stroke to the swatch whose articul matches the
 * selected articul. Taps go to the constructor callback. submitList replaces the list and the
 * selection together and redraws every row. onBindViewHolder attaches the tap handler and leaves
 * drawing to ColorViewHolder.bind, which picks between a loaded preview image and a plain color
 * fill.
 */
package ru.velvovex.android.presentation.screens.product.detail.adapters.colors

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.extensions.LayoutContainer

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemProductColorBinding
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.parseHex
import ru.velvovex.android.presentation.common.extension.setBackgroundTintColor
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ProductColorsAdapter(private val onProductColorPressed: (Product.Color) -> Unit) :
    RecyclerView.Adapter<ProductColorsAdapter.ColorViewHolder>() {

    private var items = emptyList<Product.Color>()
    /**
     * This value is compared with each color's articul during bind. It changes only through
     * submitList.
     */
    private var selectedColorArticul: String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<Product.Color>, selectedColorArticul: String) {
        this.items = items
        this.selectedColorArticul = selectedColorArticul
        // A full refresh is used because a new selection can change the stroke of any row, not
        // just the rows whose data changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_color, parent, false)
        return ColorViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val item = items[position]
        // The lambda captures this position's item, so a recycled holder reports the color it
        // currently shows.
        holder.containerView.setOnDebouncedClickListener { onProductColorPressed(item) }
        holder.bind(item, selectedColorArticul)
    }

    class ColorViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(color: Product.Color, selectedColorArticul: String) {
            val binding = ItemProductColorBinding.bind(containerView)
            val colorInt = color.parseHex()
            // There are two fill cases. With a preview, Glide loads the image and the tint view
            // gets the parsed color. Without a preview but with a parsable color, the image view
            // is filled with a ColorDrawable of that color.
            if (color.preview != null) {
                Glide.with(containerView)
                    .load(color.preview)
                    .into(binding.ivProductColorPreview)
                // If parsing failed, this passes 0. The tint is then hidden by the isGone line
                // below.
                binding.ivProductColorTint.setBackgroundTintColor(colorInt ?: 0)
            } else if (colorInt != null) {
                binding.ivProductColorPreview.setImageDrawable(ColorDrawable(colorInt))
            }
            // The tint overlay is visible only when there is both a preview and a parsed color.
            // For example, a preview with parseHex returning null leaves it gone.
            binding.ivProductColorTint.isGone = color.preview == null || colorInt == null
            // The selected swatch gets the accent stroke, and every other swatch gets
            // materialCardStroke. A stale stroke on a recycled card is therefore always
            // overwritten.
            binding.productColorCard.setStrokeColor(
                if (color.articul == selectedColorArticul) {
                    containerView.color(R.color.colorAccent)
                } else {
                    containerView.color(R.color.materialCardStroke)
                }
            )
        }
    }
}
