/*
 * Comment form field: onInflate inflates the layout, builds a per-field dependency component,
 * takes the injected members from it, and styles the label, hint and error views from the design.
 * Afterwards the field reads and writes its text only through commentWrapper. It reports the
 * entered text as transforms and its length as default ids. Hiding the field clears the text.
 * Saving passes on only non-empty text. Every method that touches commentWrapper, commentBinding
 * or design depends on onInflate having run first.
 */
package xyz.meltevo.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import dagger.internal.Preconditions
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldResult
import feedback.shared.sdk.api.network.entities.FieldType
import javax.inject.Inject
import ru.uxfeedback.sdk.R

/**
 * Simple text field
 */
class CommentFormField(
    field: Field,
    private val pagesComponent: PagesHost
) : FieldComponent(field) {

    /**
     * One result object is created per field, keyed by the field id with the COMMENT type, and
     * getResult returns that same instance each time.
     */
    private val result: BaseResult = FieldResult(field.id, FieldType.COMMENT)

    override fun getResult() = result
    private val textWatcher: FieldTextWatcher

    override fun onInflate(
        type: CampaignType,
        inflater: LayoutInflater
    ): View {
        val binding = FeedbackFormCommentLayoutBinding.bind(
            inflater.inflate(
                R.layout.feedback_form_comment_layout,
                null,
                false
            )
        )
        // Builds this field's component and fills the injected members from it
        val pages = pagesComponent as PagesComponentImpl
        val sdkComponent = pages.sdkComponent
        val pagesModule = pages.pagesModule
        val parentComponent = pages.pagesComponent
        // checkNotNull throws a NullPointerException on null, so a missing field, binding or
        // watcher fails here before the component is built.
        Preconditions.checkNotNull(field)
        Preconditions.checkNotNull(binding)
        Preconditions.checkNotNull(textWatcher)
        val fieldComponent = CommentFieldComponentImpl(
            sdkComponent,
            pagesModule,
            parentComponent,
            CommentFieldModule(),
            field,
            binding,
            textWatcher
        )
        // These members are lateinit and get values only here, so calling applyData, showWarning,
        // getDefaultIds or saveData before onInflate throws UninitializedPropertyAccessException.
        design = parentComponent.designProvider.get()
        commentBinding = fieldComponent.fieldDependencyProvider.get()
        sharedPrefApi = sdkComponent.sdkDependencyProvider.get()
        onTransformChangeListener = pagesModule.pagesDependency
        commentWrapper = fieldComponent.editTextWrapperProvider.get()
        this.binding = binding

        applyTextColor(binding.textTextView, design.textColor())
        // The label is shown only when the field has a value: a null or empty value hides it, so
        // it takes no space.
        binding.textTextView.visibility = if (field.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textTextView.text = field.value
        // Sizes come from the design in pixels, so COMPLEX_UNIT_PX applies them without a second
        // density scaling.
        binding.textTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, design.textStyle().font().size.pxValue)
        binding.textTextView.typeface = design.textStyle().applyTo(binding.textTextView.typeface)

        // With no placeholder, the layout's own hint stays.
        if (field.placeholder != null) {
            binding.commentEditText.hint = field.placeholder
        }

        applyTextColor(binding.errorTextView, design.errorColor())
        binding.errorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, design.errorTextStyle().font().size.pxValue)
        binding.errorTextView.typeface = design.errorTextStyle().applyTo(binding.errorTextView.typeface)

        return binding.root
    }

    override fun applyData(data: String) {
        commentWrapper.textView.text = data
    }

    /**
     * Returns a one-element array holding the comment's length, for example [5] for "hello", or an
     * empty array when nothing was typed.
     */
    override fun getDefaultIds(): Array<Int> {
        val comment = commentWrapper.text()
        return if (comment.isNotEmpty()) arrayOf(comment.length) else arrayOf()
    }

    override fun getRequiredTransforms(): Array<String> {
        val comment = commentWrapper.text()
        return if (comment.isNotEmpty()) arrayOf(comment) else arrayOf()
    }

    /**
     * With pendingWarningClear set, the edit text gets the error background and the error label is
     * shown. Otherwise the error is cleared and the label is hidden. The warning text is assigned
     * in both cases.
     */
    override fun showWarning(warning: String) {
        if (pendingWarningClear) {
            commentWrapper.textView.background = commentWrapper.errorBackground
            commentBinding.errorTextView.visibility = View.VISIBLE
        } else {
            commentWrapper.clearError()
            commentBinding.errorTextView.visibility = View.GONE
        }
        commentBinding.errorTextView.text = warning
    }

    override fun setRootVisible(visible: Boolean) {
        super.setRootVisible(visible)
        // Hiding the field erases what was typed, so a hidden comment reports no transforms or
        // ids.
        if (!visible) {
            commentWrapper.textView.text = ""
        }
    }

    override fun saveData(data: String) {
        // The data argument is not used; the wrapper's current text is saved, and only when it is
        // non-empty.
        if (commentWrapper.text().isNotEmpty()) super.saveData(commentWrapper.text())
    }

    init {
        // The watcher is created at construction and receives this field, so it is non-null when
        // onInflate passes it into the component.
        textWatcher = FieldTextWatcher(this)
    }

    @Inject
    lateinit var commentWrapper: EditTextWrapper

    @Inject
    lateinit var commentBinding: FeedbackFormCommentLayoutBinding
}
