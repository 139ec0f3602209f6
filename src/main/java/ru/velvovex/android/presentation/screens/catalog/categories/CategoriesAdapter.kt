/*
 * Binds a list of Category items into a RecyclerView, showing either main-level cards or sub-level
 * text rows. getItemViewType looks at the whole items list rather than the row, so all rows in one
 * list share the same layout. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder adds a debounced click that hands the row's item to onItemPressed before the
 * matching holder fills in its views.
 */
package ru.velvovex.android.presentation.screens.catalog.categories

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemCategoryMainLvlBinding
import ru.velvovex.android.databinding.ItemCategorySubLvlBinding
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.parseHex
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.setTextColorRes
import ru.velvovex.android.presentation.common.extension.show

class CategoriesAdapter(private val onItemPressed: (Category) -> Unit) :
    BaseAdapter<Category, RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These view type values are only compared in onCreateViewHolder, where any value other
         * than MAIN_CATEGORY_TYPE gets the sub-level layout.
         */
        private const val MAIN_CATEGORY_TYPE = 0
        private const val SUB_CATEGORY_TYPE = 1
    }

    // One view type for the whole list: sub-level as soon as any item is not a main category
    override fun getItemViewType(position: Int): Int {
        // The scan ignores position and walks the list on every call, so it costs time in
        // proportion to the list size; for items [main, main, sub], all three rows get
        // SUB_CATEGORY_TYPE.
        items.forEach {
            if (
                !(it.mainCategory)
            ) {
                return SUB_CATEGORY_TYPE
            }
        }
        return MAIN_CATEGORY_TYPE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MAIN_CATEGORY_TYPE) {
            val view: View =
                inflater.inflate(
                    R.layout.item_category_main_lvl,
                    parent,
                    false
                )
            MainCategoriesViewHolder(view)
        } else {
            val view: View =
                inflater.inflate(
                    R.layout.item_category_sub_lvl,
                    parent,
                    false
                )
            SubCategoriesViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows and not the one from an earlier bind.
        holder.itemView.setOnDebouncedClickListener {
            onItemPressed.invoke(item)
        }

        // A holder of any other type gets only the click listener and no content.
        if (holder is MainCategoriesViewHolder)
            holder.bind(item)
        else if (holder is SubCategoriesViewHolder)
            holder.bind(item)
    }

    class MainCategoriesViewHolder(override val containerView: View) :
        BaseViewHolder<Category>(containerView) {
        /**
         * The binding is made once per holder, whereas SubCategoriesViewHolder makes a new binding
         * on every bind call.
         */
        val bind = ItemCategoryMainLvlBinding.bind(containerView)
        override fun bind(item: Category) {
            bind.categoriText1.text = item.name
            // A null or empty mobileTextColor falls back to primaryTextColor; any other value is
            // passed to Color.parseColor.
            if (item.mobileTextColor == null || item.mobileTextColor!!.isEmpty())
                bind.categoriText1.setTextColorRes(R.color.primaryTextColor)
            else
                bind.categoriText1.setTextColor(Color.parseColor(item.mobileTextColor))
            // If parseHex returns null, the card background falls back to colorAccent.
            bind.cardCategory.setCardBackgroundColor(
                item.hex.parseHex()
                    ?: containerView.color(R.color.colorAccent)
            )
            // The image view is shown or hidden on every bind, so a recycled card never keeps the
            // visibility of its previous item; if the load fails, placeholder_banner is shown.
            if (!item.mobileImageCatalog.isNullOrEmpty()) {
                bind.ivCategory.show()
                Glide.with(bind.ivCategory)
                    .load(item.mobileImageCatalog)
                    .error(R.drawable.placeholder_banner)
                    .into(bind.ivCategory)
            } else
                bind.ivCategory.hide()
        }
    }

    class SubCategoriesViewHolder(override val containerView: View) :
        BaseViewHolder<Category>(containerView) {
        override fun bind(item: Category) {
            val bind = ItemCategorySubLvlBinding.bind(containerView)
            // The flags are checked in order, so isOnlyNew wins over isWithDiscount, which wins
            // over isSeeAll; for example, an item with both isWithDiscount and isSeeAll shows the
            // with_discount text, and the name appears only when no flag is set.
            bind.tvCategoryName.text = when {
                item.isOnlyNew -> containerView.context.getString(R.string.only_new)
                item.isWithDiscount -> containerView.context.getString(R.string.with_discount)
                item.isSeeAll -> containerView.context.getString(R.string.label_categories_see_all)
                else -> {
                    item.name
                }
            }
        }
    }
}
