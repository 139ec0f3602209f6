package ru.velvovex.android.presentation.screens.notifications

/**
 * Generic interface for interaction with notifications in user interface.
 */
interface Notifications {

    /**
     * Dismiss notifications.
     */
    fun dismiss()

    /**
     * Use Snackbar to display the next message.
     */
    fun useSnackbarForNextMessage()

    /**
     * Show the next notification with a small delay.
     */
    fun showNextMessageWithDelay()

    /**
     * Show success message in the user interface.
     */
    fun reportSuccess(message: String) {
        // Each default helper only picks a Type; implementations may route all of them through
        // show.
        show(Type.SUCCESS_REPORT, message)
    }

    /**
     * Show plain message in the user interface.
     */
    fun showPlain(message: String) {
        show(Type.PLAIN_REPORT, message)
    }

    /**
     * Show debug report in the user interface.
     */
    fun reportDebug(message: String) {
        show(Type.DEBUG_REPORT, message)
    }

    /**
     * Show request error in the user interface.
     */
    fun showRequestError(message: String?) {
        // Only the request error accepts null; a null message reaches show, which the dispatcher
        // treats as nothing to display.
        show(Type.REQUEST_ERROR, message)
    }

    /**
     * Show custom error in the user interface.
     */
    fun showCustomError(message: String) {
        show(Type.CUSTOM_ERROR, message)
    }

    /**
     * Show smile error in the user interface.
     */
    fun showSmileError(message: String) {
        show(Type.SMILE_ERROR, message)
    }

    /**
     * Show notification in the user interface.
     */
    fun show(type: Type, message: String?)

    /**
     * Type of notification.
     */
    enum class Type {
        // NO_INTERNET has no helper and can only be raised by calling show directly.
        CUSTOM_ERROR,
        NO_INTERNET,
        PLAIN_REPORT,
        REQUEST_ERROR,
        SUCCESS_REPORT,
        DEBUG_REPORT,
        SMILE_ERROR
    }
}
