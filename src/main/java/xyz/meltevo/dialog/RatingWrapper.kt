package xyz.meltevo.dialog

import android.content.res.ColorStateList
import feedback.shared.sdk.api.network.entities.Field

/**
 * The five stars of a rating field. Stars up to the selected one are drawn in the main colour, the
 * rest in the current tint (inactive, or the error colour while a warning shows).
 */
class RatingWrapper(
    binding: FeedbackFormRatingLayoutBinding,
    val design: DesignTheme,
    private val listener: IntValueListener,
    field: Field
) {
    /**
     * Index i is the star for value i + 1, so the list order must match the layout's left-to-right
     * order.
     */
    private val stars = with(binding.feedbackFormRatingWidgetLayout) {
        listOf(
            feedbackFormRatingWidgetStar1,
            feedbackFormRatingWidgetStar2,
            feedbackFormRatingWidgetStar3,
            feedbackFormRatingWidgetStar4,
            feedbackFormRatingWidgetStar5
        )
    }
    var selectedValue: Int? = null
    var hasError = false
    val errorTint get() = design.errorColor.color.intValue
    val normalTint get() = design.inactiveColor.color.intValue
    /**
     * Starts as the inactive colour and stays whatever setTint last passed until it is called
     * again.
     */
    private var tint = normalTint

    init {
        // A tap on the star at index 0 selects 1, and a tap on the last star selects 5.
        stars.forEachIndexed { index, star -> star.setOnClickListener { select(index + 1) } }
        paint()
    }

    /**
     * Selects 1 to 5 stars and tells the listener, as a tap on that star does.
     */
    fun select(value: Int) {
        selectedValue = value
        paint()
        // The stars are repainted before the listener hears the new value.
        listener.setValue(value)
    }

    fun deselect(value: Int) {
        // Clears only when value matches the current selection; any other value keeps it but still
        // repaints.
        if (selectedValue == value) selectedValue = null
        paint()
    }

    fun setTint(color: Int) {
        tint = color
        paint()
    }

    private fun paint() {
        // No selection counts as 0, so every star takes the tint. Example: 3 paints indices 0 to 2
        // in the main colour and 3 to 4 in the tint.
        val selected = selectedValue ?: 0
        stars.forEachIndexed { index, star ->
            val color = if (index < selected) design.mainColor.color.intValue else tint
            star.imageTintList = ColorStateList.valueOf(color)
        }
    }
}

internal class RatingFieldComponentFactory(private val sdkComponent: SdkComponentImpl) {
    fun create(field: Field, binding: FeedbackFormRatingLayoutBinding, listener: FieldValueSetter) =
        RatingFieldComponent(
            sdkComponent,
            binding,
            FieldBindingScope(sdkComponent.appComponent, sdkComponent.appModule, sdkComponent, field, binding, listener)
        )
}

/**
 * Scope of one rating field.
 */
internal class RatingFieldComponent(
    private val sdkComponent: SdkComponentImpl,
    private val binding: FeedbackFormRatingLayoutBinding,
    private val scope: FieldBindingScope
) {
    fun inject(target: RatingField) {
        target.uxFormRatingLayoutBinding = binding
        // The wrapper comes from this field's own scope, built for its binding and field.
        target.uxFormRatingWrapper = scope.viewModel.get()
        sdkComponent.injectField(target, binding)
    }
}
