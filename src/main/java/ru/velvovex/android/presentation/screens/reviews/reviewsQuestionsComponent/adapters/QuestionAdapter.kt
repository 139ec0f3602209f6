/*
 * Lists questions. Each row inflates adapter_question, and all binding is handed to the
 * QuestionComponent inside it, along with the item, the user-mode flag and the three callbacks.
 * The callbacks are vars read at bind time, so a new value reaches only rows bound after the
 * change.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate

/**
 * Адаптер для списка вопросов.
 */
class QuestionAdapter(
    val isUserMode: Boolean,
    var onOpenProductDetail: ((String) -> Unit)?,
    var onShowMorePressedForQuestion: ((QuestionInfo) -> Unit)?,
    var onOpenQuestion: ((QuestionInfo) -> Unit)?
) : BaseAdapter<QuestionInfo, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.adapter_question, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The layout must contain a QuestionComponent with id reviewComponent. The non-null type
        // makes a missing view fail here instead of being skipped.
        val view: QuestionComponent = holder.itemView.findViewById(R.id.reviewComponent)
        view.setup(item, isUserMode, onOpenProductDetail, onShowMorePressedForQuestion, onOpenQuestion)
    }
}
