/*
 * Shows the app-rating dialog and builds its presenter from Kodein. In onResume it wires the
 * not-now button, the star bar and the submit button, and submit passes the typed text and the
 * bar's whole-number rating to the presenter. The presenter then drives the dialog back through
 * the view methods: title and description, a progress overlay, the Google Play redirect and
 * dismissal. Each resume also closes an open subscription bottom sheet.
 */
package ru.velvovex.android.presentation.screens.app_rating.dialog

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.willy.ratingbar.ScaleRatingBar

import kotlinx.android.synthetic.main.dialog_app_rating.*

import moxy.MvpAppCompatDialogFragment
import moxy.ktx.moxyPresenter

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.openGooglePlay
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.bottomsheets.BottomSheetDialogIds
import ru.velvovex.android.presentation.screens.subscription.SubscriptionBottomSheetFragment

class RatingDialog : MvpAppCompatDialogFragment(), RatingDialogView {

    /**
     * Request keyed by the RATING_DIALOG id; its bundle getter builds a new empty Bundle on every
     * read.
     */
    object SuggestRatingRequest: IntentMediator.IRequest {
        override val requestCode: Int = BottomSheetDialogIds.RATING_DIALOG.id
        override val bundle: Bundle
            get() = Bundle()
    }

    companion object {
        val TAG = "RatingDialog"
    }

    /**
     * Resolved on first access: the parent fragment's Kodein if it is KodeinAware, otherwise the
     * context's, where the hard cast throws if the context is not KodeinAware.
     */
    val kodein: Kodein by lazy {
        (parentFragment as? KodeinAware)?.kodein ?: (requireContext() as KodeinAware).kodein
    }

    val presenter: RatingDialogPresenter by moxyPresenter {
        with(kodein.direct) {
            // The six instance() calls are resolved by type, one per constructor parameter in
            // order.
            RatingDialogPresenter(
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_app_rating, container)
    }

    override fun onResume() {
        super.onResume()

        // Listeners are set in onResume, so they are attached again on every resume; the synthetic
        // views are read null-safely.
        notNow?.setOnClickListener {
            dismiss()
        }
        // A rating of 4 or more hides and clears the text field, so the presenter gets empty text
        // on that path; for example, 3.5 stars keeps the field visible. Submit is enabled only
        // after the first rating change.
        ratingBar?.setOnRatingChangeListener { _, rating, _ ->
            if (rating >= 4f) {
                ratingDescription?.let { it.hide() }
                ratingDescription?.setText("")
            } else {
                ratingDescription?.let { it.show() }
            }
            toRate?.isEnabled = true
        }

        toRate?.setOnClickListener {
            ratingDescription?.let { it.hideKeyboard() }
            val text: Editable? = ratingDescription?.text
            presenter.sendRatingFromUser(
                    text.toString(),
                    requireView().findViewById<ScaleRatingBar>(R.id.ratingBar).rating.toInt()
            )
        }

        checkSubscriptionDialogIsShow()
    }

    /**
     * Looks the sheet up by tag in the parent fragment manager and dismisses it; nothing happens
     * when no such sheet is found.
     */
    private fun checkSubscriptionDialogIsShow() {
        (parentFragmentManager.findFragmentByTag(SubscriptionBottomSheetFragment.TAG) as SubscriptionBottomSheetFragment?)?.dismiss()
    }

    override fun setTitle(text: String) {
        ratingDialogTitle?.text = text
    }

    override fun setDescription(text: String) {
        ratingDialogDescription?.text = text
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun showProgress() {
        // Back and outside taps cannot close the dialog until hideProgress restores cancelability.
        isCancelable = false
        progressLayout?.let { it.show() }
        // swallow clicks so the content below stays untouchable while loading
        progressLayout?.setOnClickListener { }
    }

    override fun hideProgress() {
        isCancelable = true
        progressLayout?.let { it.hide() }
    }

    override fun goToGooglePlay() {
        activity?.openGooglePlay()
    }
}
