package xyz.meltevo.dialog

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import feedback.shared.sdk.api.network.entities.Button
import ru.uxfeedback.sdk.R

/**
 * A page button as the navigator sees it.
 */
abstract class ButtonPresenter(val item: Button) {
    /**
     * Marks the button as held back by failed validation (true) or clears the mark (false).
     */
    abstract fun setVisible(visible: Boolean)

    /**
     * Shows or hides the button as a SHOW transform decides.
     */
    abstract fun updateState(show: Boolean)

    abstract fun setRootVisible(visible: Boolean)
}

/**
 * A page button: pressing it asks the navigator to validate the page and move on.
 */
class ButtonItem(button: Button, controller: SdkComponentImpl) : ButtonPresenter(button) {
    val onFieldsButtonsChangeListener: EventHandler = controller.campaignNavigatorProvider.get()
    private val design = controller.appModule.design
    private val changeNotifier = ButtonsChangeNotifier(this)
    private var view: TextView? = null

    fun getPopupLayoutRes() = R.layout.feedback_form_button_layout

    fun getBottomSheetLayoutRes() = R.layout.feedback_form_button_layout

    fun bind(view: View) {
        val button = view as TextView
        this.view = button
        button.text = item.value
        button.setTextColor(design.buttonTextColor.color.intValue)
        // The size is in px, so COMPLEX_UNIT_PX keeps it from being scaled again as sp.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, design.buttonStyle.size().px())
        button.backgroundTintList = ColorStateList.valueOf(design.buttonColor.color.intValue)
        // The button does no validation itself. A click is only passed on to changeNotifier.
        button.setOnClickListener { changeNotifier.onGroupChanged() }
    }

    override fun setRootVisible(visible: Boolean) {
        // Before bind(), view is null and this does nothing.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A SHOW transform maps straight onto visibility, and GONE also frees the button's space.
     */
    override fun updateState(show: Boolean) = setRootVisible(show)

    override fun setVisible(visible: Boolean) {
        // Only the tint changes: errorColor while held back, buttonColor otherwise. Visibility
        // stays as it is.
        val color = if (visible) design.errorColor else design.buttonColor
        view?.backgroundTintList = ColorStateList.valueOf(color.color.intValue)
    }
}
