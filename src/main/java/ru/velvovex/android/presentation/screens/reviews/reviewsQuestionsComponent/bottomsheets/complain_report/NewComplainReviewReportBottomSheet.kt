/*
 * Shows a bottom sheet for reporting a review: the user picks a reason, may type an explanation
 * and confirms an email pre-filled from stored user info. A tap on the submit button runs
 * makeNewComplain, which reads the fields and sets or clears error text on the explanation and
 * email layouts. It calls the presenter only when both errors end up empty. After a successful
 * report the presenter calls hideDialog back through the view interface, and that dismisses the
 * sheet.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.complain_report

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.android.material.textfield.TextInputLayout
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.isEmail
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * The review is taken through the constructor, not the arguments bundle, so a sheet recreated by
 * the system has none; it then closes itself before it has a view.
 */
class NewComplainReviewReportBottomSheet(private val review: Review?): WrapContentBottomSheetDialogFragment(), NewComplainReviewReportView {
    /**
     * The system uses this no-argument constructor when it recreates the fragment, so review is
     * null in that case.
     */
    constructor() : this(null)

    override val layoutResId: Int = R.layout.layout_complain_review_report

    /**
     * Read only once, in onViewCreated, to pre-fill the email field.
     */
    private val userInfoRepo: UserInfoRepo by instance()

    /**
     * Kodein resolves each of the four instance() calls by the type of the matching constructor
     * parameter: dispatcher, use case, error handler and executor factory provider.
     */
    private val presenter by moxyPresenter {
        kodein.direct.run {
            NewComplainReviewReportPresenter(instance(), instance(), instance(), instance())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closing here, during creation, keeps makeNewComplain from being reached with a null
        // review, where review!! would throw.
        if (review == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap validates the current field values again, so errors from an earlier tap are
        // replaced.
        view.findViewById<View>(R.id.toMakeComplain).setOnDebouncedClickListener {
            makeNewComplain(view)
        }

        view.findViewById<AppCompatEditText>(R.id.userEmail).setText(userInfoRepo.email)
    }

    private fun makeNewComplain(view: View) {
        val email = view.findViewById<AppCompatEditText>(R.id.userEmail).text.toString()
        val reason = getReason(view)
        val explainText = view.findViewById<AppCompatEditText>(R.id.explainReason).text.toString()

        // Example: with "another reason" checked, "ab" gets minimum_3_symbols, an empty field gets
        // required_field_error and "abc" clears the error. With any other option checked, the
        // error is cleared whatever was typed.
        view.findViewById<TextInputLayout>(R.id.explainLayout).error = if (isRequiredReasonText(view)) {
            if (explainText.isNotEmpty()){
                if (explainText.length<3){
                    getString(R.string.minimum_3_symbols)
                }else {
                    ""
                }
            }else{
                getString(R.string.required_field_error)
            }
        }else{
            ""
        }
        // An empty email gets required_field_error, and a non-empty value that fails isEmail gets
        // enter_email. Otherwise the error is cleared.
        view.findViewById<TextInputLayout>(R.id.emailLayout).error = if (email.isNotEmpty()){

            if (email.isEmail()){
                ""
            }else{
                getString(R.string.enter_email)
            }
        }else{
            getString(R.string.required_field_error)
        }

        // Both errors are set before this check, so both fields show their messages after one tap.
        // Submission goes ahead only when both errors are null or empty.
        if (view.findViewById<TextInputLayout>(R.id.emailLayout).error.isNullOrEmpty() && view.findViewById<TextInputLayout>(R.id.explainLayout).error.isNullOrEmpty()){
            presenter.onNewComplain(email, reason, explainText, review!!)
        }
    }

    private fun getReason(view: View): String {
        // The options are checked in this order and the first checked one wins. The reason sent is
        // the localized label text, not an id.
        if (view.findViewById<AppCompatRadioButton>(R.id.notCorrespond).isChecked){
            return getString(R.string.information_in_the_review_does_not_correspond_to_reality)
        }else if (view.findViewById<AppCompatRadioButton>(R.id.unacceptableContent).isChecked){
            return getString(R.string.unacceptable_content)
        }else if (view.findViewById<AppCompatRadioButton>(R.id.anotherReason).isChecked){
            return getString(R.string.another_reason)
        }
        // Empty when none of the three options is checked.
        return ""
    }

    // Only the "another reason" option requires an explanation text
    private fun isRequiredReasonText(view: View): Boolean {
        return view.findViewById<AppCompatRadioButton>(R.id.anotherReason).isChecked
    }

    companion object{
        val TAG = "NewComplainReviewReport"
    }

    override fun hideDialog() {
        // Reached through the view state after the presenter's success callback.
        dismiss()
    }
}
