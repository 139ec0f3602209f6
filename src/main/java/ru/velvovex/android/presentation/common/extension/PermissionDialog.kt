package ru.velvovex.android.presentation.common.extension

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import ru.velvovex.android.R

/**
 * Explains a permission the system will no longer ask for; the positive button opens the app's
 * settings, where the user can grant it.
 */
fun Fragment.showPermissionDialog(message: String) {
    // The cancel button only closes the dialog. Nothing tells the caller which button was chosen.
    AlertDialog.Builder(requireContext())
        .setMessage(message)
        .setPositiveButton(R.string.ok) { _, _ -> requireContext().openAppSettings(requireActivity()) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
