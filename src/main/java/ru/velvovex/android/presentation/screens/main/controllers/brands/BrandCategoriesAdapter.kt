/*
 * Shows brand categories, each as a card with its name and a nested list of preview brands, and
 * routes taps to the two callbacks given to the adapter. The adapter hands both callbacks to every
 * holder it creates. Each bind stores the category and gives the nested list a fresh
 * BrandsAdapter. A tap on a brand reports that brand. A tap on the card, or on blank space inside
 * the nested list, reports the category. The blank-space case is caught by a gesture detector that
 * only watches the nested list's touches.
 */
package ru.velvovex.android.presentation.screens.main.controllers.brands

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemBrandCategoryBinding
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.BrandCategory
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class BrandCategoriesAdapter(
    private val onBrandCategoryPressed: (BrandCategory) -> Unit,
    private val onBrandPressed: (Brand) -> Unit
) : BaseAdapter<BrandCategory, BrandCategoriesAdapter.ViewHolder>() {

    /**
     * Callbacks are fixed when the holder is created, so they apply to every category later bound
     * to it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(parent.inflate(R.layout.item_brand_category, false), onBrandCategoryPressed, onBrandPressed)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    class ViewHolder(
        override val containerView: View,
        onBrandCategoryPressed: (BrandCategory) -> Unit,
        private val onBrandPressed: (Brand) -> Unit
    ) : BaseViewHolder<BrandCategory>(containerView) {

        /**
         * The binding is looked up once per holder and reused by every bind.
         */
        val bind = ItemBrandCategoryBinding.bind(containerView)

        /**
         * Set in bind and read by the click and gesture handlers, so those handlers must not fire
         * before the first bind, or lateinit throws.
         */
        private lateinit var data: BrandCategory

        // Taps on the empty area of the nested list count as a tap on the category itself
        private var gestureDetector: GestureDetectorCompat =
            GestureDetectorCompat(itemView.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // Only a tap that lands on no brand child counts; a tap on a brand is left to
                    // that brand's own click listener.
                    if (bind.rvBrandCategories.isBackgroundTouch(e)) {
                        onBrandCategoryPressed.invoke(data)
                    }
                    return super.onSingleTapConfirmed(e)
                }

                // A long press on blank space also reports the category, so press duration does
                // not matter there.
                override fun onLongPress(e: MotionEvent) {
                    if (bind.rvBrandCategories.isBackgroundTouch(e)) {
                        onBrandCategoryPressed.invoke(data)
                    }
                    super.onLongPress(e)
                }
            })

        init {
            // Covers clicks on the card outside the nested list.
            itemView.setOnDebouncedClickListener { onBrandCategoryPressed.invoke(data) }
            // Puts 20dp of space below each brand except the last, so the gap appears only between
            // items.
            bind.rvBrandCategories.addItemDecoration(OffsetDecoration.Builder().bottom(bind.rvBrandCategories.dip(20)).ignoreForLastItem().build())
            bind.rvBrandCategories.addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(
                        rv: RecyclerView,
                        e: MotionEvent
                    ): Boolean {
                        // The detector only watches events here; returning false never claims the
                        // gesture, so brand clicks and scrolling still reach the nested list.
                        gestureDetector.onTouchEvent(e)
                        return false
                    }

                    // Left empty because RecyclerView sends events here only after an intercept
                    // returns true, which this listener never does.
                    override fun onTouchEvent(
                        rv: RecyclerView,
                        e: MotionEvent
                    ) {
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    }
                }
            )
        }

        override fun bind(item: BrandCategory) {
            data = item
            bind.tvBrandCategoryName.text = item.name
            // Each bind replaces the nested adapter, so no brands carry over from a recycled
            // category; null previews show an empty list.
            bind.rvBrandCategories.adapter = BrandsAdapter(onBrandPressed).apply { submitList(item.previewItems.orEmpty()) }
        }
    }

}

/**
 * Coordinates from onInterceptTouchEvent are relative to the list, so a null child means the touch
 * hit padding or the gap between or after items.
 */
private fun RecyclerView.isBackgroundTouch(e: MotionEvent) = findChildViewUnder(e.x, e.y) == null
