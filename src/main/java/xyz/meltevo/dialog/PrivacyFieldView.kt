/*
 * Sets up the privacy consent block of a feedback form. The constructor inflates the content into
 * the container, renders the declaration as HTML with tappable links and styles its text from the
 * design theme. For the two checkbox types it builds checked and unchecked circle icons, sets the
 * starting state from the type and toggles that state on each tap, then notifies the group change
 * listener. The text type shows a lock icon instead. Inside this class, the checked flag and the
 * icon change together only through setCheckedState, and the error text starts hidden for every
 * type.
 */
package xyz.meltevo.dialog

import android.graphics.drawable.LayerDrawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import feedback.shared.sdk.api.network.entities.Privacy
import feedback.shared.sdk.api.network.entities.PrivacyType
import javax.inject.Inject
import ru.uxfeedback.sdk.R

class PrivacyFieldView {
    /**
     * Starts false; for CHECKBOX_ENABLED the constructor sets it to true before any tap.
     */
    var checked: Boolean = false
    val checkedIcon: LayerDrawable
    val contentBinding: PrivacyContentBinding
    val onGroupChangeListener: GroupChangeListener
    val privacy: Privacy
    val theme: DesignTheme
    val uncheckedIcon: LayerDrawable
    val binding: FeedbackFormPrivacyLayoutBinding

    @Inject
    constructor(
        privacy: Privacy,
        binding: FeedbackFormPrivacyLayoutBinding,
        layoutInflater: LayoutInflater,
        theme: DesignTheme,
        onGroupChangeListener: GroupChangeListener
    ) {
        this.privacy = privacy
        this.binding = binding
        this.theme = theme
        this.onGroupChangeListener = onGroupChangeListener
        val borderColor = theme.accentColor().color()
        TextStyler.transparentAlpha(Int.Companion)
        // The first, 24dp oval gets alpha 0 and is fully transparent, so only the checkbox
        // background circle and the inner circle show.
        uncheckedIcon = createUncheckedIcon(
            ColorUtils.setAlphaComponent(borderColor, 0),
            theme.checkboxBackgroundColor().color(),
            theme.checkboxInnerColor().color()
        )
        // The outer oval uses the accent colour at alpha 77 out of 255, about 30% opacity, behind
        // a solid accent circle and the tinted check mark.
        checkedIcon = createCheckedIcon(
            ColorUtils.setAlphaComponent(theme.accentColor().color(), 77),
            theme.accentColor().color(),
            theme.checkMarkColor().color()
        )
        contentBinding = PrivacyContentBinding.inflate(layoutInflater)
        binding.contentContainer.addView(contentBinding.root)
        val declarationTextView = contentBinding.declarationTextView
        // fromHtml, called with flag value 63, turns the declaration markup into styled text, and
        // LinkMovementMethod is needed for its links to respond to taps.
        declarationTextView.text = Html.fromHtml(privacy.getDeclaration(), 63)
        declarationTextView.movementMethod = LinkMovementMethod.getInstance()
        declarationTextView.setLinkTextColor(theme.linkColor().color())
        TextStyler.applyTextColor(declarationTextView, theme.privacyTextColor())
        declarationTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.smallTextStyle().size().px())
        declarationTextView.typeface = theme.smallTextStyle().withTypeface(declarationTextView.typeface)
        val titleTextView = contentBinding.titleTextView
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.smallTextStyle().size().px())
        titleTextView.typeface = theme.smallTextStyle().withTypeface(titleTextView.typeface)
        when (privacy.getType()) {
            PrivacyType.CHECKBOX_ENABLED, PrivacyType.CHECKBOX_DISABLED -> {
                // CHECKBOX_ENABLED starts checked and CHECKBOX_DISABLED starts unchecked; the user
                // can toggle both.
                setCheckedState(if (privacy.getType() === PrivacyType.CHECKBOX_ENABLED) true else false)
                // Each tap flips the state first and then tells the group listener, so the
                // listener sees the new value.
                binding.checkboxLayout.setOnClickListener(View.OnClickListener { view ->
                    setCheckedState(!checked)
                    onGroupChangeListener.onGroupChanged()
                })
                val errorTextView = binding.feedbackFormPrivacyErrorTextView
                TextStyler.applyTextColor(errorTextView, theme.errorTextColor())
                errorTextView.text = privacy.getWarningMessage()
                errorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.smallTextStyle().size().px())
                errorTextView.typeface = theme.smallTextStyle().withTypeface(errorTextView.typeface)
            }
            // The text type gets no click listener and no error text styling; it only shows the
            // lock icon.
            PrivacyType.TEXT -> contentBinding.iconImageView.setImageResource(R.drawable.feedback_ic_lock)
            else -> {}
        }
        // Runs for every type, so the error view starts GONE even when it was never styled.
        hideError()
    }

    fun setCheckedState(isChecked: Boolean) {
        checked = isChecked
        if (isChecked) {
            contentBinding.iconImageView.setImageDrawable(checkedIcon)
        } else {
            contentBinding.iconImageView.setImageDrawable(uncheckedIcon)
        }
    }

    /**
     * Stacks a 24dp oval with a 3dp stroke filled with color, adds a second oval filled with
     * accentColor, applies a 4dp inset, adds the check drawable tinted with drawableColor, and
     * finishes with a 6dp inset.
     */
    fun createCheckedIcon(color: Int, accentColor: Int, drawableColor: Int): LayerDrawable {
        val stack = DrawableStack().addLayer(
            ShapeBuilder().oval().apply {
                state.fillColor = color
            }.size(TextStyler.dpToPx(24)).strokeWidth(TextStyler.dpToPx(3)).build()
        ).addLayer(
            ShapeBuilder().oval().apply {
                state.fillColor = accentColor
            }.strokeWidth(TextStyler.dpToPx(3)).build()
        ).inset(TextStyler.dpToPx(4))
        val drawable2 = ContextCompat.getDrawable(binding.rootLayout.context, R.drawable.feedback_ic_check)
        if (drawable2 != null) {
            // mutate gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            val newDrawable = drawable2.mutate()
            // If the check resource cannot be loaded, the icon is built without the check mark
            // layer.
            if (newDrawable != null) {
                DrawableCompat.setTint(newDrawable, drawableColor)
                stack.layers.add(DrawableStack.Layer(newDrawable))
            }
        }
        return stack.inset(TextStyler.dpToPx(6)).build()
    }

    fun hideError() {
        binding.feedbackFormPrivacyErrorTextView.visibility = View.GONE
    }

    companion object {
        /**
         * Uses the same two outer ovals as the checked icon, but the third layer is a plain oval
         * filled with drawableColor instead of a check mark.
         */
        fun createUncheckedIcon(
            color: Int,
            accentColor: Int,
            drawableColor: Int
        ): LayerDrawable {
            return DrawableStack().addLayer(
                ShapeBuilder().oval().apply {
                    state.fillColor = color
                }.size(TextStyler.dpToPx(24)).strokeWidth(TextStyler.dpToPx(3)).build()
            ).addLayer(
                ShapeBuilder().oval().apply {
                    state.fillColor = accentColor
                }.strokeWidth(TextStyler.dpToPx(3)).build()
            ).inset(TextStyler.dpToPx(4)).addLayer(
                ShapeBuilder().oval().apply {
                    state.fillColor = drawableColor
                }.build()
            ).inset(TextStyler.dpToPx(6)).build()
        }
    }
}
