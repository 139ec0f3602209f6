/*
 * Shows a bottom sheet listing the product colors passed to create, one row per color. The list is
 * stored in the fragment arguments as a parcelable ArrayList, read back through the colors
 * delegate in onViewCreated and handed to ColorsAdapter. Tapping a row sends that color to the
 * parent fragment's Callback, if the parent implements it, and then dismisses the sheet.
 */
package ru.velvovex.android.presentation.screens.reviews.edit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_choose_review_color.view.*
import kotlinx.android.synthetic.main.item_list_color.view.*
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ChooseReviewColorBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    interface Callback {
        fun onColorSelected(color: Review.ProductColor)
    }

    override val layoutResId: Int = R.layout.fragment_choose_review_color
    /**
     * Read from the arguments Bundle under ARG_COLORS, which create fills, so instances should be
     * built through create.
     */
    private val colors by argument<List<Review.ProductColor>>(ARG_COLORS)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(view) {
        super.onViewCreated(view, savedInstanceState)

        rvColors.layoutManager = LinearLayoutManager(rvColors.context, RecyclerView.VERTICAL, false)
        // Only parentFragment is consulted. If the sheet is shown from an activity, or the parent
        // does not implement Callback, the safe cast yields null and the tap is dropped, but the
        // sheet still closes.
        rvColors.adapter = ColorsAdapter(onColorPressed = { color ->
            val callback = (parentFragment as? Callback)
            callback?.onColorSelected(color)

            dismiss()
        })
        (rvColors.adapter as ColorsAdapter).submitList(colors)
    }

    companion object {
        const val TAG = "ChooseReviewColorBSF"
        private const val ARG_COLORS = "arg_colors"

        fun create(colors: List<Review.ProductColor>) = ChooseReviewColorBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList accepts only
                // ArrayList, which also requires Review.ProductColor to be Parcelable.
                putParcelableArrayList(ARG_COLORS, ArrayList(colors))
            }
        }
    }

    class ColorsAdapter(
        private val onColorPressed: (Review.ProductColor) -> Unit,
    ) : BaseAdapter<Review.ProductColor, BaseAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_list_color, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(items[position]) {
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            holder.containerView.setOnDebouncedClickListener { onColorPressed(this) }

            holder.containerView.tvColorName.text = name
            holder.containerView.vColor.setColor(this)
        }
    }

}
