package feedback.shared.sdk.utils.exradiolayout

/**
 * The widget class CompoundFrameLayout reports to accessibility services, so they treat it as a
 * checkable button.
 */
typealias CompoundLayout = android.widget.CompoundButton
