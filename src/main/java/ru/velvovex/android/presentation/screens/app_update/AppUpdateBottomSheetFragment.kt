/*
 * Bottom sheet announcing an app update, filled entirely from the AppVersion stored in its
 * arguments. The immediate flag chooses the headline and hides the skip button. The update button
 * opens the store through the context, and the skip button only dismisses the sheet.
 */
package ru.velvovex.android.presentation.screens.app_update

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import kotlinx.parcelize.Parcelize

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.AppVersion
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.openGooglePlay
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class AppUpdateBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    /**
     * Read from the fragment arguments under the same key that AppUpdateRequest uses when building
     * its bundle, so both sides must keep that constant.
     */
    private val appVersion: AppVersion by argument(AppUpdateRequest.ARG_APP_VERSION)

    override val layoutResId: Int = R.layout.fragment_app_update_bottomsheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An immediate update hides the skip button, leaving the update button as the only action
        // on the sheet.
        if (appVersion.isImmediate) {
            view.findViewById<AppCompatTextView>(R.id.topLabel).text = getString(R.string.new_important_update)
            view.findViewById<View>(R.id.btnSkipAppUpdate).hide()
        } else {
            view.findViewById<AppCompatTextView>(R.id.topLabel).text = getString(R.string.available_new_update)
        }
        // The version string fills the placeholder in the version_index string resource.
        view.findViewById<TextView>(R.id.appVersionLabel).text = getString(R.string.version_index, appVersion.appVersion)
        view.findViewById<AppCompatTextView>(R.id.appVersionTitle).text = appVersion.title
        view.findViewById<TextView>(R.id.appVersionDescription).text = appVersion.description

        view.findViewById<View>(R.id.btnAppUpdate).setOnDebouncedClickListener {
            requireContext().openGooglePlay()
        }
        view.findViewById<View>(R.id.btnSkipAppUpdate).setOnDebouncedClickListener {
            dismiss()
        }
    }

    @Parcelize
    enum class Type : Parcelable {
        FLEXIBLE,
        IMMEDIATE
    }
}
