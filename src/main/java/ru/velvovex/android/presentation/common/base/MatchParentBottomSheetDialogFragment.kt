/*
 * Bottom sheet dialog base that, once laid out, stretches the sheet to full height and sets its
 * peek height to the container's height, so the collapsed state already shows the whole sheet.
 */
package ru.velvovex.android.presentation.common.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

abstract class MatchParentBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeight(view)
    }

    private fun setHeight(view: View) {
        try {
            // Posted so the sheet's parent views exist and have been measured before their sizes
            // are read.
            view.post {
                val parentView = view.parent as View
                parentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
                // The grandparent's measured height becomes the peek height.
                bottomSheetBehavior.peekHeight = (parentView.parent as View).height
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

}
