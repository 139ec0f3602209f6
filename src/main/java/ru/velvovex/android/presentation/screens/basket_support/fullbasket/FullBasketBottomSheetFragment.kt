/*
 * Shows a full-height bottom sheet with a description that contains an email address and an accept
 * button that closes the sheet. The fragment_full_basket layout is inflated by the base class, and
 * onViewCreated then wires the link and the button. DisplayRequest supplies a request code and an
 * empty bundle for opening the sheet, and the companion offers a factory and a tag.
 */
package ru.velvovex.android.presentation.screens.basket_support.fullbasket

import android.os.Bundle
import android.view.View
import android.widget.TextView
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.MatchParentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.email
import ru.velvovex.android.presentation.common.extension.makeLinks
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

@Deprecated(message = "требуется проверка на актуальность")
class FullBasketBottomSheetFragment : MatchParentBottomSheetDialogFragment() {
    override val layoutResId: Int = R.layout.fragment_full_basket

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // makeLinks turns the email text inside the description into a tappable link; context is
        // null once the fragment is detached, and then the tap does nothing.
        view.findViewById<TextView>(R.id.description).makeLinks(
            getString(R.string.description_big_basket_email) to View.OnClickListener {
                context?.email(getString(R.string.description_big_basket_email))
            }
        )
        // The debounced listener keeps rapid repeated taps from triggering dismiss in quick
        // succession.
        view.findViewById<View>(R.id.btnAccept).setOnDebouncedClickListener {
            dismiss()
        }
    }

    object DisplayRequest: IntentMediator.IRequest {
        override val requestCode: Int
            get() = 10204
        /**
         * The bundle is empty because the sheet takes no arguments.
         */
        override val bundle: Bundle = Bundle()
    }

    companion object {
        fun create(): FullBasketBottomSheetFragment = FullBasketBottomSheetFragment()
        const val TAG = "BigBasketBSF"
    }
}
