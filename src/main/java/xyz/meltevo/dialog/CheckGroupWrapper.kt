/*
 * Builds the option rows of a check box field and tracks which are ticked. CheckGroupWrapper makes
 * one CheckItem per field item and inserts the rows into the binding's root. Each CheckItem flips
 * its own state and look when tapped, and CheckGroupPresenter turns every tap into one
 * updater.update() call. The checked state lives only in the CheckItem objects, and selectedValues
 * reads it back from them. CheckBoxFieldComponent, made by its factory with a FieldViewModelScope,
 * injects the binding and the group wrapper into a CheckBoxFieldPresenter before the shared field
 * members.
 */
package xyz.meltevo.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldItem
import ru.uxfeedback.sdk.databinding.FeedbackFormCheckLayoutBinding
import ru.uxfeedback.sdk.R

/**
 * The options of a check box field, one row each, placed between the label and the error text.
 */
class CheckGroupWrapper(
    binding: FeedbackFormCheckLayoutBinding,
    design: DesignTheme,
    updater: FieldUpdater,
    field: Field
) {
    val presenter = CheckGroupPresenter(updater)
    val items: List<CheckItem>

    /**
     * Ids of the checked options, in the field's order.
     */
    val selectedValues: Array<String>
        get() = items.filter { it.checked }.map { it.item.id }.toTypedArray()

    init {
        val root = binding.root
        // Vertical orientation stacks the inserted rows one below another between the label and
        // the error text.
        root.orientation = LinearLayout.VERTICAL
        // A field whose items are null gets no rows, so selectedValues is then an empty array.
        items = field.items.orEmpty().map { CheckItem(it, design, presenter, root.context) }
        // Rows go in at the error view's position, which pushes that view down. With the error
        // text at index 2, item 0 lands at 2, item 1 at 3, and the error text ends up at 4.
        val errorIndex = root.indexOfChild(binding.feedbackFormCheckErrorTextView)
        items.forEachIndexed { index, item -> root.addView(item.container, errorIndex + index) }
    }
}

/**
 * Turns a change of the options into an update of the field.
 */
class CheckGroupPresenter(private val updater: FieldUpdater) {
    /**
     * Ticking and unticking both reach the updater the same way, one update() per tap.
     */
    fun onItemChecked(item: CheckItem) = onItemsChanged()

    fun onItemsChanged() = updater.update()
}

/**
 * One option row: a check icon and the option's text; a tap toggles it.
 */
class CheckItem(val item: FieldItem, val theme: DesignTheme, val callback: CheckGroupPresenter, context: Context) {
    /**
     * Starts unchecked; reset() in init sets the same state along with the matching look.
     */
    var checked = false
    val container = LinearLayout(context)
    val image = AppCompatImageView(context)
    val text = AppCompatTextView(context)
    val checkedBackground: Drawable = ShapeBuilder().apply {
        // An alpha of 40 out of 255 gives the main colour at about 16% opacity as the checked-row
        // tint.
        state.fillColor = ColorUtils.setAlphaComponent(theme.mainColor.color.intValue, 40)
    }.build()
    val warningBackground: Drawable = ShapeBuilder().apply {
        state.fillColor = theme.errorBackgroundColor.color.intValue
    }.build()
    /**
     * mutate() keeps the tint on this copy only, so other users of the same resource drawable keep
     * their colour. The !! throws if the resource cannot be loaded.
     */
    val checkedDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.feedback_ic_check)!!.mutate().also {
        DrawableCompat.setTint(it, theme.mainColor.color.intValue)
    }
    /**
     * The unchecked icon is a plain 24dp shape in the checkbox background colour, the same size as
     * the icon slot set in init.
     */
    private val uncheckedDrawable: Drawable = ShapeBuilder().apply {
        state.fillColor = theme.checkboxBackgroundColor().color.intValue
    }.size(TextStyler.dpToPx(24)).build()

    init {
        val iconSize = TextStyler.dpToPx(24)
        container.addView(image, LinearLayout.LayoutParams(iconSize, iconSize))
        container.addView(text)
        text.text = item.value
        reset()
        // A tap on a checked row resets it. A tap on an unchecked row sets checked and applies the
        // tinted background, the check icon and the label colour.
        container.setOnClickListener {
            if (checked) {
                reset()
            } else {
                checked = true
                container.background = checkedBackground
                image.setImageDrawable(checkedDrawable)
                text.setTextColor(theme.checkStyle.color.intValue)
            }
            // Called after the state changes, so an update that reads selectedValues sees the new
            // choice.
            callback.onItemChecked(this)
        }
    }

    /**
     * Restores the unchecked state: no background, the plain icon and the value text colour. Used
     * both at construction and when a row is unticked.
     */
    fun reset() {
        checked = false
        container.background = null
        image.setImageDrawable(uncheckedDrawable)
        text.setTextColor(theme.getValueColor().color.intValue)
    }
}

internal class CheckBoxFieldComponentFactory(private val sdkComponent: SdkComponentImpl) {
    /**
     * Each call makes a new FieldViewModelScope, so every check box field gets its own group
     * wrapper.
     */
    fun create(field: Field, binding: FeedbackFormCheckLayoutBinding, callback: StringArrayFieldUpdater) =
        CheckBoxFieldComponent(
            sdkComponent,
            binding,
            FieldViewModelScope(sdkComponent.appComponent, sdkComponent.appModule, sdkComponent, field, binding, callback)
        )
}

/**
 * Scope of one check box field.
 */
internal class CheckBoxFieldComponent(
    private val sdkComponent: SdkComponentImpl,
    private val binding: FeedbackFormCheckLayoutBinding,
    private val scope: FieldViewModelScope
) {
    /**
     * The field-specific binding and group wrapper are set first; injectField then fills the
     * members shared by every field.
     */
    fun inject(target: CheckBoxFieldPresenter) {
        target.uxFormCheckLayoutBinding = binding
        target.uxFormCheckGroupWrapper = scope.viewModel.get()
        sdkComponent.injectField(target, binding)
    }
}
