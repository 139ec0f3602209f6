/*
 * Turns a list of image address strings into preview tiles: each row inflates the preview item
 * layout, and Glide loads the string into that layout's root view.
 */
package ru.velvovex.android.presentation.components.parcel_office_info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemParcelOficePreviewBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder

class ParcelOficePreviewAdapter : BaseAdapter<String, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_parcel_ofice_preview, parent, false)

        return KariClubInfoViewHolder(
                view
        )
    }

    /**
     * The cast holds because onCreateViewHolder creates KariClubInfoViewHolder for every view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KariClubInfoViewHolder).bind(items[position])
    }

    class KariClubInfoViewHolder(override val containerView: View) : BaseViewHolder<String>(containerView) {

        override fun bind(item: String) {
            with(containerView) {
                // The binding is rebuilt from the recycled container view on every bind, and its
                // root view itself is the image target.
                val viewBinding = ItemParcelOficePreviewBinding.bind(this)
                // If the string fails to load, the circle placeholder is shown instead of an
                // image.
                Glide.with(viewBinding.root)
                        .load(item)
                        .error(R.drawable.placeholder_category_circle)
                        .into(viewBinding.root)
            }
        }
    }
}
