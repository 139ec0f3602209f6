package xyz.meltevo.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import feedback.shared.sdk.api.network.entities.Campaign
import ru.uxfeedback.sdk.R

/**
 * The views of a campaign form: the progress text, and the scrolling content and privacy
 * containers the pages are rendered into.
 */
class CampaignViewHolder(val view: View) {
    /**
     * Non-null types: the layout must contain these two views, or building the holder throws.
     */
    val progressText: TextView = view.findViewById(R.id.feedbackFormProgressTextView)
    /**
     * Nullable, so a layout without these views still works. onFieldError then does nothing.
     */
    val scrollView: ScrollView? = view.findViewById(R.id.feedbackFormScrollView)
    val contentContainer: LinearLayout = view.findViewById(R.id.feedbackFormContentContainer)
    val privacyContainer: FrameLayout? = view.findViewById(R.id.feedbackFormPrivacyContainer)
}

/**
 * The dialog a campaign is shown in. prepare() inflates the form into the current activity and
 * builds the dialog; the presenter then renders pages into viewHolder and shows it.
 */
abstract class CampaignDialogWrapper(
    val currentActivityHelper: CurrentActivityHelper,
    private val currentCampaign: Campaign,
    val theme: DesignTheme
) {
    var viewHolder: CampaignViewHolder? = null
    var contentView: View? = null
    var isHidden = false

    protected abstract fun createDialog()

    abstract fun show()

    abstract fun hide()

    abstract fun dismiss()

    /**
     * Does nothing without a current activity, so nothing is shown then.
     */
    fun prepare() {
        val activity = currentActivityHelper.activity ?: return
        viewHolder = CampaignViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.feedback_form_campaign_layout, null, false)
        )
        // Runs after viewHolder is set, so createDialog implementations can use it.
        createDialog()
    }

    /**
     * Detaches the form from a dialog built earlier, so it can be added to a new one.
     */
    fun clearPreviousDialog() {
        val view = viewHolder?.view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun clearContent() {
        viewHolder?.contentContainer?.removeAllViews()
    }

    fun getCampaign() = currentCampaign

    /**
     * The holder wraps null when no activity is current.
     */
    internal fun getActivityHolder() = ActivityHolder(currentActivityHelper.activity)

    /**
     * Inflates the field into the content container; without an activity it is only returned.
     */
    fun addField(field: FieldComponent): FieldComponent {
        val activity = currentActivityHelper.activity
        if (activity != null) {
            viewHolder?.contentContainer?.addView(field.onInflate(currentCampaign.type, LayoutInflater.from(activity)))
        }
        return field
    }

    fun showContent() = show()

    /**
     * Scrolls to the end of the form, where the privacy block shows its error.
     */
    fun onFieldError() {
        // Posted, so the scroll runs after the pending layout pass, once newly added views have
        // their size.
        viewHolder?.scrollView?.let { scrollView -> scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) } }
    }

    fun hideDialog() = hide()

    fun restoreDialog() = show()
}
