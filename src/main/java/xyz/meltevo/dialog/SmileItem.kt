package xyz.meltevo.dialog

import android.view.View
import androidx.core.graphics.ColorUtils
import feedback.shared.sdk.api.network.entities.Smile
import feedback.shared.sdk.utils.exradiolayout.RadioFrameLayout

/**
 * One smile button: its face (the first child) and its warning ring (the second child). Checking
 * it brings the face back to full opacity and tells the listener.
 */
class SmileItem(
    val layout: RadioFrameLayout,
    val smile: Smile,
    design: DesignTheme,
    listener: GroupChangeListener
) {
    val data: Smile
        get() = smile
    /**
     * The layout must have the face at child 0 and the ring at child 1; a missing child throws
     * NullPointerException here.
     */
    val view: View = layout.getChildAt(0)
    val warningView: View = layout.getChildAt(1)

    init {
        warningView.background = ShapeBuilder().oval().apply {
            // Alpha 77 of 255 is about 30% opacity.
            state.fillColor = ColorUtils.setAlphaComponent(design.errorColor.color.intValue, 77)
        }.build()
        // Only a check notifies the listener; unchecking just fades the face to half opacity.
        layout.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                view.alpha = 1.0f
                listener.onGroupChanged()
            } else {
                view.alpha = 0.5f
            }
        }
    }

    fun clearWarning() {
        // Nothing here makes the ring visible again.
        warningView.visibility = View.GONE
    }
}

/**
 * Scope of one smiles field.
 */
class SmilesFieldComponentImpl(
    appComponent: FeedbackComponentImpl,
    appModule: AppModule,
    private val sdkComponent: SdkComponentImpl,
    field: feedback.shared.sdk.api.network.entities.Field,
    private val binding: FeedbackFormBinding,
    listener: ParsedIntFieldUpdater
) {
    private val scope = ParsedTextFieldScope(appComponent, appModule, sdkComponent, field, binding, listener)

    fun inject(target: SmilesField) {
        target.uxFormSmilesLayoutBinding = binding
        target.smilesGroupWrapper = scope.viewModelProvider.get()
        sdkComponent.injectField(target, binding)
    }
}
