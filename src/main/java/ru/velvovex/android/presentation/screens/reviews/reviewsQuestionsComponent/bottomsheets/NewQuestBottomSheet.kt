/*
 * Bottom sheet for writing a question, optionally prefilled with text. It shows how many of 2000
 * characters remain and enables the send button once the text has at least 3 characters. A
 * tappable row toggles the anonymous flag. On confirm, the text and flag go to onConfirmPressed
 * and the sheet dismisses. The two text watchers share the work: one redraws the validation state
 * and the other the counter and button.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.getColorRes
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * The question text and the anonymous flag are passed in the constructor, so a new sheet has to be
 * built for each use. The callback gets the entered text and the anonym state at the moment of
 * confirming; a sheet recreated by the system has no callback and closes itself before it has a
 * view.
 */
class NewQuestBottomSheet(
    private val questText: String? = null,
    private val isAnonymus:Boolean? = false,
    private val confirmButtonText: String? = null,
    private val onConfirmPressed: ((String, Boolean) -> Unit)?,
) : WrapContentBottomSheetDialogFragment() {
    /**
     * This leaves onConfirmPressed null, which onCreate treats as the signal to dismiss.
     */
    constructor() : this(null, false, null, null)

    /**
     * Starts false and is copied from isAnonymus only when that is true; the checkbox row flips
     * it.
     */
    var anonym: Boolean = false

    override val layoutResId: Int = R.layout.layout_create_question

    companion object {
        const val TAG = "NewQuestBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onConfirmPressed == null) dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a true value touches the checkbox; false or null keeps the default false and the
        // layout's initial image.
        if (isAnonymus == true) {
            anonym = isAnonymus
            updateCheckBoxStatus(anonym)
        }
        val edEditQuestion = view.findViewById<AppCompatEditText>(R.id.edEditQuestion)
        // The text is set before any watcher is attached, so the prefill alone does not update
        // validation or the send button's enabled state.
        edEditQuestion.setText(questText ?: "")
        // The condition holds for null or non-empty text and is false only for an empty string.
        // Null shows 2000, a 25-character prefill shows 1975, and an empty string leaves the
        // layout's own counter text.
        if (questText?.isEmpty() != true) {
            view.findViewById<TextView>(R.id.textView14).text =
                (2000 - (questText?.length ?: 0)).toString()
        }

        edEditQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                isValidQuestText(view)
            }
        })
        // For example, two typed characters show 1998 with the button disabled; a third enables
        // it.
        edEditQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // This shadows the count parameter, which counts only the changed characters, so
                // the counter uses the whole text length.
                val count = s?.length?:0
                view.findViewById<TextView>(R.id.textView14).text = (2000 - count).toString()
                view.findViewById<MaterialButton>(R.id.btnSendReview).isEnabled = (count >= 3)

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        view.findViewById<View>(R.id.anonymousCheckboxLayout).setOnDebouncedClickListener {
            anonym = !anonym
            updateCheckBoxStatus(anonym)
        }

        val btnConfirm = view.findViewById<MaterialButton>(R.id.btnSendReview)
        confirmButtonText?.let {
            btnConfirm.text = it
        }
        // Confirming runs validation again, which shows the error state if the field is empty. The
        // 3-character minimum is enforced only through the button's enabled flag.
        btnConfirm.setOnDebouncedClickListener {
            if (isValidQuestText(view)) {
                val text = edEditQuestion.text
                onConfirmPressed?.invoke(text.toString(), anonym)
                dismiss()
            }
        }
    }

    /**
     * Any non-empty text counts as valid, with no length check. As a side effect it sets the title
     * text, title colour and field background to the normal or error look.
     */
    private fun isValidQuestText(view: View): Boolean {
        val edQuestText = view.findViewById<AppCompatEditText>(R.id.edEditQuestion)
        val constrQuest = view.findViewById<ConstraintLayout>(R.id.tilEditQuestion)
        return if (edQuestText.text?.isNotEmpty() == true) {
            view.findViewById<TextView>(R.id.qestionTitleTv).text = getString(R.string.question_text)
            view.findViewById<TextView>(R.id.qestionTitleTv)
                .setTextColor(R.color.gray.getColorRes())
            constrQuest.setBackgroundResource(R.drawable.ic_qestion_field)
            true
        } else {
            view.findViewById<TextView>(R.id.qestionTitleTv).text =
                getString(R.string.required_supplement)
            view.findViewById<TextView>(R.id.qestionTitleTv)
                .setTextColor(R.color.errorTextColor.getColorRes())
            constrQuest.setBackgroundResource(R.drawable.ic_qestion_field_err)

            false
        }
    }

    /**
     * Only swaps the image; the actual state lives in anonym. This needs the view to exist,
     * because requireView throws otherwise.
     */
    private fun updateCheckBoxStatus(status: Boolean) {
        if (status) {
            requireView().findViewById<AppCompatImageView>(R.id.anonymousCheckbox)
                .setImageResource(R.drawable.ic_checkbox_select)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.anonymousCheckbox)
                .setImageResource(R.drawable.ic_checkbox_empty)
        }
    }
}
