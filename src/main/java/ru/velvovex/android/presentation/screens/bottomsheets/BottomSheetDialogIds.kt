/*
 * Numeric identifiers for bottom sheet dialogs; only the rating dialog has one.
 */
package ru.velvovex.android.presentation.screens.bottomsheets

enum class BottomSheetDialogIds(val id: Int) {
    RATING_DIALOG(986)
}
