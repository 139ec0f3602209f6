/*
 * Lists search suggestion strings and reports a tapped one through onSuggestionPressed. Each
 * holder gets the callback when it is created, and bind only sets the shown text.
 */
package ru.velvovex.android.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemSearchSuggestionBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder

class SuggestionsAdapter(
    private val onSuggestionPressed: (String) -> Unit,
) : ListAdapter<String, SuggestionsAdapter.SuggestionVH>(Diff()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SuggestionVH = SuggestionVH(
        containerView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_suggestion, parent, false),
        onSuggestionPressed = onSuggestionPressed
    )

    override fun onBindViewHolder(
        holder: SuggestionVH,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    class Diff : DiffUtil.ItemCallback<String>() {
        /**
         * Identity is plain string equality, so an edited suggestion appears as a removal plus an
         * insertion rather than a change in place.
         */
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String,
        ): Boolean = oldItem == newItem
    }

    class SuggestionVH(
        override val containerView: View,
        private val onSuggestionPressed: (String) -> Unit,
    ) : BaseViewHolder<String>(containerView) {

        val bind = ItemSearchSuggestionBinding.bind(containerView)

        /**
         * The listener is set once per holder and reads the text shown at tap time, so a recycled
         * holder reports whatever string bind last put there.
         */
        init {
            bind.suggestion.setOnClickListener {
                onSuggestionPressed(bind.suggestion.text.toString())
            }
        }

        override fun bind(item: String) {
            bind.suggestion.text = item
        }
    }
}
