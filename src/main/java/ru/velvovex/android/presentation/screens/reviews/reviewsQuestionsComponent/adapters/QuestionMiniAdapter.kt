/*
 * Shows each QuestionInfo from the adapter's items as a small card with the client name, formatted
 * creation date, question text and, when there is one, the answer text. Tapping a card passes that
 * card's item to onOpenQuestion. Because onOpenQuestion is a var read when the click happens,
 * swapping the callback affects rows that are already bound.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.adapters

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.invisible
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toDateFormatString

class QuestionMiniAdapter(
    var onOpenQuestion: (QuestionInfo) -> Unit
) : BaseAdapter<QuestionInfo, RecyclerView.ViewHolder>() {

    /**
     * Every row uses the same inflated layout, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.question_mini_adapter_layout, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with(holder.itemView) {
            findViewById<AppCompatTextView>(R.id.userName).text = item.clientName
            findViewById<AppCompatTextView>(R.id.dateCreate).text = item.created.toDateFormatString()
            findViewById<AppCompatTextView>(R.id.questionText).text = item.text

            // Both branches set the answer block's visibility, because a recycled row may still
            // show the previous item's answer state.
            item.answer?.let {
                findViewById<View>(R.id.answerLayout).show()
                findViewById<AppCompatTextView>(R.id.answerText).text = it.text
            } ?: kotlin.run { findViewById<View>(R.id.answerLayout).invisible() }

            // The listener is replaced on every bind, so a recycled row opens the item it
            // currently shows.
            setOnDebouncedClickListener {
                onOpenQuestion(item)
            }
        }
    }
}
