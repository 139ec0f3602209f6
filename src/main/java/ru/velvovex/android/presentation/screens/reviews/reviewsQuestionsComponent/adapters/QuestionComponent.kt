/*
 * Binds one question into the component_question layout, which the constructor inflates into this
 * view. setup stores two callbacks in fields and fills the client name, date, question text and
 * answer block. It shows the product image and name only in user mode and attaches debounced
 * clicks to the product area, the whole component and the more-actions button. updateStatus and
 * setupActionButton run last and show the status badge and the more-actions button only in user
 * mode. Because rows are reused, most views get their visibility set in both branches, so the
 * previous question's state does not carry over.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.toDateFormatString
import timber.log.Timber

/**
 * UI компонент, отображающий данные о вопросе.
 */
class QuestionComponent : LinearLayoutCompat {

    /**
     * Both shorter constructors chain to the three-argument one, so inflation and layout params
     * happen once whichever is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated here so that setup can find its child views by id.
        inflate(R.layout.component_question, true)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // on-click-callbacks
    private var onOpenProductDetail: ((String) -> Unit)? = null
    /**
     * These fields are read when a click happens, not when the listener is attached, so a click
     * always uses the callbacks from the latest setup. onOpenQuestion is captured directly by its
     * lambda instead.
     */
    private var onShowMorePressedForQuestion: ((QuestionInfo) -> Unit)? = null

    fun setup(
        question: QuestionInfo,
        isUserMode: Boolean,
        onOpenProductDetail: ((String) -> Unit)?,
        onShowMorePressedForQuestion: ((QuestionInfo) -> Unit)?,
        onOpenQuestion: ((QuestionInfo) -> Unit)?,
    ) {
        this.onOpenProductDetail = onOpenProductDetail
        this.onShowMorePressedForQuestion = onShowMorePressedForQuestion

        // Lookups go through this component, so views are searched only within this component.
        with(this) {
            val clientName = findViewById<AppCompatTextView>(R.id.clientName)
            // INVISIBLE, not GONE, keeps the name's space in the layout in user mode.
            clientName.visibility = if (isUserMode) View.INVISIBLE else View.VISIBLE
            clientName.text = question.clientName

            findViewById<AppCompatTextView>(R.id.createDate).text = question.created.toDateFormatString()

            // Only this lookup tolerates a missing view, and it just logs. Every other lookup
            // assumes the view exists.
            findViewById<AppCompatTextView>(R.id.userQuestion)?.run {
                text = question.text
            } ?: Timber.i("Is null")

            // With no answer, the answer block is hidden and answerText keeps its old text unseen.
            with(question.answer) {
                if (this != null) {
                    findViewById<View>(R.id.answerLayout).show()
                    findViewById<AppCompatTextView>(R.id.answerText).text = this.text
                } else {
                    findViewById<View>(R.id.answerLayout).hide()
                }
            }

            if (isUserMode) {
                // A null productImage hides the image view instead of loading a placeholder.
                question.productImage?.let {
                    findViewById<ImageView>(R.id.productImage).loadWithLargePlaceholder(it)
                    findViewById<View>(R.id.productImage).show()
                } ?: findViewById<View>(R.id.productImage).hide()

                question.productName?.let {
                    findViewById<AppCompatTextView>(R.id.productName).text = it
                    findViewById<View>(R.id.productName).show()
                } ?: findViewById<View>(R.id.productName).hide()

                // The product area becomes clickable only in user mode. The click goes through
                // navigateToProduct, which does nothing without an articul.
                findViewById<View>(R.id.productInfoLayout).setOnDebouncedClickListener {
                    navigateToProduct(question)
                }
            } else {
                findViewById<View>(R.id.productImage).hide()
                findViewById<View>(R.id.productName).hide()
            }

            // Click on this component opens the question; it is reassigned on every setup.
            setOnDebouncedClickListener {
                onOpenQuestion?.invoke(question)
            }

            // The component itself is passed as the root, so these helpers search only its own
            // views.
            updateStatus(question.status, this, isUserMode)
            setupActionButton(this, question, isUserMode)
        }
    }

    /**
     * Перейти на карточку товара.
     */
    private fun navigateToProduct(review: QuestionInfo) {
        // A missing articul skips navigation.
        review.articul?.let { onOpenProductDetail?.invoke(it) }
    }

    /**
     * The button is visible only in user mode but gets a listener in both modes. The listener
     * calls the onShowMorePressedForQuestion field with the question from this setup.
     */
    private fun setupActionButton(rootView: View, item: QuestionInfo, isUserMode: Boolean) =
        with(rootView) {
            findViewById<View>(R.id.btnMoreActions).visibility =
                if (isUserMode) View.VISIBLE else View.GONE
            findViewById<View>(R.id.btnMoreActions).setOnDebouncedClickListener {
               onShowMorePressedForQuestion?.invoke(item)
            }
        }

    /**
     * The badge is visible only when status is non-null and isUserMode is true. Each of the four
     * statuses sets its own label and background tint: REJECTED in user mode, for example, shows
     * the rejected label on the rejected color. A PUBLISHED status outside user mode gets its text
     * and tint set but stays GONE. A null status leaves the text and tint unchanged.
     */
    private fun updateStatus(status: Review.Status?, view: View, isUserMode: Boolean) {
        with(view) {
            findViewById<AppCompatTextView>(R.id.tvReviewStatus).run {
                visibility = if (status != null && isUserMode) View.VISIBLE else View.GONE
                when (status) {
                    Review.Status.RECEIVED -> {
                        text = string(R.string.label_review_received_status)
                        backgroundTintList = ColorStateList.valueOf(color(R.color.review_status_received))
                    }
                    Review.Status.REJECTED -> {
                        text = string(R.string.label_review_rejected_status)
                        backgroundTintList = ColorStateList.valueOf(color(R.color.review_status_rejected))
                    }
                    Review.Status.PUBLISHED -> {
                        text = string(R.string.label_review_published_status)
                        backgroundTintList = ColorStateList.valueOf(color(R.color.review_status_published))
                    }
                    Review.Status.DELETED -> {
                        text = string(R.string.label_review_deleted_status)
                        backgroundTintList = ColorStateList.valueOf(color(R.color.review_status_deleted))
                    }
                    else -> {
                        // Не нужно ничего делать
                    }
                }
            }
        }
    }

}
