package xyz.meltevo.dialog

import android.app.Activity
import android.app.Dialog
import ru.uxfeedback.sdk.R

/**
 * The full-screen dialog the popup card sits in. The back key closes it unless the settings block
 * the UI behind the form.
 */
class PopupDialog(activity: Activity, settings: SdkSettings) :
    Dialog(activity, R.style.FeedbackTranslucentNoTitleBarDialogStyle) {
    init {
        // When isVisible is true, back presses and touches outside do not close the dialog.
        setCancelable(!settings.isVisible)
    }
}
