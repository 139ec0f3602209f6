package ru.velvovex.android.presentation.screens.notifications

/**
 * Implementation of [Notifications] that forwards notifications to the attached observer.
 */
class NotificationsDispatcher : Notifications {

    /**
     * Currently attached observer to the dispatcher.
     */
    private var observer: NotificationsObserver? = null

    /**
     * Should the next notification be shown using a Snackbar?
     */
    private var useSnackbarNextTime = false

    /**
     * Should the next notification be shown with a small delay?
     */
    private var showNextMessageWithDelay = false

    /**
     * Show debug report in the user interface.
     */
    override fun reportDebug(message: String) {
        show(Notifications.Type.DEBUG_REPORT, message)
    }

    /**
     * Show success message in the user interface.
     */
    override fun reportSuccess(message: String) {
        show(Notifications.Type.SUCCESS_REPORT, message)
    }

    /**
     * Show custom error in the user interface.
     */
    override fun showCustomError(message: String) {
        show(Notifications.Type.CUSTOM_ERROR, message)
    }

    /**
     * Show plain message in the user interface.
     */
    override fun showPlain(message: String) {
        show(Notifications.Type.PLAIN_REPORT, message)
    }

    /**
     * Show error message in the user interface.
     */
    override fun showRequestError(message: String?) {
        show(Notifications.Type.REQUEST_ERROR, message)
    }

    /**
     * Show smile error in the user interface.
     */
    override fun showSmileError(message: String) {
        show(Notifications.Type.SMILE_ERROR, message)
    }

    /**
     * Discard the currently attached observer.
     */
    fun discardObserver() {
        observer = null
    }

    /**
     * Dismiss notifications.
     */
    override fun dismiss() {
        // With no observer attached, dismiss does nothing.
        observer?.onDismiss()
    }

    /**
     * Show notification in the user interface.
     */
    override fun show(type: Notifications.Type, message: String?) {
        // A null message or missing observer drops the notification silently, yet the one-shot
        // flags are still reset below.
        message?.let { observer?.onShow(type, it, useSnackbarNextTime, showNextMessageWithDelay) }
        // Both flags apply to exactly one show call, whether or not anything was displayed, so a
        // Snackbar or delay request never leaks into a later message.
        useSnackbarNextTime = false
        showNextMessageWithDelay = false
    }

    /**
     * Set the observer to the dispatcher.
     */
    fun setObserver(observer: NotificationsObserver) {
        // Replaces any previous observer; only one receives notifications at a time, and messages
        // shown before attaching are lost.
        this.observer = observer
    }

    /**
     * Use Snackbar to display the next message.
     */
    override fun useSnackbarForNextMessage() {
        useSnackbarNextTime = true
    }

    /**
     * Sets a one-shot flag consumed and cleared by the next show call.
     */
    override fun showNextMessageWithDelay() {
        showNextMessageWithDelay = true
    }
}
