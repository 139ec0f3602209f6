/*
 * Sets up one of two screenshot buttons, attach or camera, chosen by ScreenshotButtonType. The
 * init block first has the screen component inject the field, design, binding and click receiver,
 * then picks the matching container from the binding. When the field has text for this button, the
 * container's text and icon children are styled from the design, and the container gets a
 * pressed-state background and a click handler. Otherwise the container is hidden. Clicks hand the
 * button type to the injected DataReceiver.
 */
package xyz.meltevo.dialog

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import feedback.shared.sdk.api.network.entities.Field
import javax.inject.Inject
import ru.uxfeedback.sdk.R

class ScreenshotButton(
    private val buttonType: ScreenshotButtonType,
    screenshotFieldComponent: FeedbackScreenComponent
) {
    private val container: ConstraintLayout

    @Inject
    lateinit var field: Field

    @Inject
    lateinit var design: DesignTheme

    @Inject
    lateinit var binding: FeedbackFormScreenshotLayoutBinding

    @Inject
    lateinit var onScreenshotButtonClickListener: DataReceiver

    init {
        // Must come before any use of binding, field or design, which are lateinit and throw
        // UninitializedPropertyAccessException if still unset.
        screenshotFieldComponent.injectFeedback(this)

        container = when (buttonType) {
            ScreenshotButtonType.ATTACH -> binding.feedbackFormScreenshotAttachButton
            ScreenshotButtonType.CAMERA -> binding.feedbackFormScreenshotTakeButton
        }

        val text = buttonText
        // Null or empty text hides the whole container and leaves it without a click listener.
        if (text != null && text.isNotEmpty()) {
            for (view in container.children) {
                if (view is TextView) {
                    view.text = buttonText

                    TextStyler.applyColor(view, design.textColor())

                    // The size is given in pixels because the design value is already read through
                    // pxValue.
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, design.textStyle().size().value.pxValue)

                    view.typeface = design.textStyle().resolveTypeface(view.typeface)
                } else if (view is AppCompatImageView) {
                    view.setImageDrawable(createButtonIcon(buttonType))
                }
            }
            container.background = createButtonBackground(buttonType)
            container.setOnClickListener { onButtonClick(this) }
        } else {
            container.visibility = View.GONE
        }
    }

    /**
     * Reads upload for ATTACH and create for CAMERA; the result is null when the field has no
     * buttons.
     */
    val buttonText: String?
        get() {
            val buttons = this.field.buttons

            return when (buttonType) {
                ScreenshotButtonType.ATTACH -> buttons?.upload
                ScreenshotButtonType.CAMERA -> buttons?.create
            }
        }

    fun setEnabledState(isEnabled: Boolean) {
        // Only dims the container to 60% opacity; the click listener stays attached either way.
        container.alpha = if (isEnabled) 1.0f else 0.6f
    }

    private fun createShape(buttonType: ScreenshotButtonType, color: Int): Drawable {
        val shape = ShapeBuilder().withDefaults()

        shape.attributes.color = color

        val firstCornerRadius = TextStyler.dpToPx(3)
        val secondCornerRadius = TextStyler.dpToPx(3)

        // ATTACH rounds its left corners and CAMERA its right corners by the 3 dp radius; the
        // other two corners stay square.
        when (buttonType) {
            ScreenshotButtonType.ATTACH -> {
                shape.attributes.topLeft = firstCornerRadius
                shape.attributes.topRight = 0
                shape.attributes.bottomRight = 0
                shape.attributes.bottomLeft = secondCornerRadius
            }

            ScreenshotButtonType.CAMERA -> {
                shape.attributes.topLeft = 0
                shape.attributes.topRight = firstCornerRadius
                shape.attributes.bottomRight = secondCornerRadius
                shape.attributes.bottomLeft = 0
            }
        }

        return shape.build()
    }

    /**
     * The normal and pressed backgrounds share one shape and differ only in design colour.
     */
    private fun createButtonBackground(buttonType: ScreenshotButtonType): StateListDrawable {
        val normalBackground = createShape(buttonType, design.buttonColor().value.intValue)
        val pressedBackground = createShape(buttonType, design.pressedColor().value.intValue)

        val stateDrawable = StateDrawableBuilder()
        stateDrawable.setNormal(normalBackground)
        stateDrawable.setPressed(pressedBackground)

        return stateDrawable.build()
    }

    private fun createButtonIcon(buttonType: ScreenshotButtonType): StateListDrawable {
        val icon: Int = when (buttonType) {
            ScreenshotButtonType.ATTACH -> R.drawable.feedback_ic_attach
            ScreenshotButtonType.CAMERA -> R.drawable.feedback_ic_camera
        }

        // mutate gives each drawable its own state, so tinting the normal and pressed copies of
        // one resource does not tint both alike.
        val normal = ContextCompat.getDrawable(container.context, icon)?.mutate()
        if (normal != null) {
            DrawableCompat.setTint(normal, design.normalIconColor().value.intValue)
        }

        val pressed = ContextCompat.getDrawable(container.context, icon)?.mutate()
        if (pressed != null) {
            DrawableCompat.setTint(pressed, design.pressedIconColor().value.intValue)
        }

        val stateDrawable = StateDrawableBuilder()
        // The normal icon is asserted non-null, so a resource that fails to resolve throws here.
        stateDrawable.setNormal(normal!!)
        stateDrawable.setPressed(pressed)

        return stateDrawable.build()
    }

    private fun onButtonClick(button: ScreenshotButton) {
        // Sends the button type so the receiver can tell the attach action from the camera action.
        button.onScreenshotButtonClickListener.deliver(button.buttonType)
    }
}
