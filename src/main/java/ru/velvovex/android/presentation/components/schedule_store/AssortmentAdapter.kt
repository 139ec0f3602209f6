/*
 * Shows a fixed list of strings in a RecyclerView, one item_assortment row per entry.
 * onCreateViewHolder inflates the row without attaching it to the parent, and onBindViewHolder
 * writes the string at that position into the row's text view.
 */
package ru.velvovex.android.presentation.components.schedule_store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemAssortmentBinding

class AssortmentAdapter(
    val data: List<String>
) : RecyclerView.Adapter<AssortmentAdapter.ViewHolder>() {
    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            // The binding is rebuilt from itemView on every bind instead of being kept in the
            // holder.
            ItemAssortmentBinding.bind(itemView).apply {
                text.setText(data[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_assortment, parent, false)
        )

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
