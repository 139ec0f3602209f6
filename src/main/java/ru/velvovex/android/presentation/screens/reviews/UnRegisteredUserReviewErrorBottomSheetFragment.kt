/*
 * Bottom sheet with a single button that closes the sheet and switches the host activity's bottom
 * bar to the profile item.
 */
package ru.velvovex.android.presentation.screens.reviews

import android.os.Bundle
import android.view.View
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.AppActivity

class UnRegisteredUserReviewErrorBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    override val layoutResId: Int = R.layout.fragment_bs_review_unregistered

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The debounced listener ignores rapid repeat taps. If the host activity is not an
        // AppActivity, the safe cast means the sheet still closes but no tab is selected.
        view.findViewById<View>(R.id.btnGoToRegistrationOrLogin).setOnDebouncedClickListener {
            dismiss() // close BS
            (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarProfile, true) // go to profile screen
        }
    }
}
