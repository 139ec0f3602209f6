/*
 * Shows a full-screen, non-cancelable sheet of notification subscription switches and passes the
 * user's choices to a presenter built through Kodein. The presenter drives the screen back through
 * showSubscriptionStatuses, showLoading, hideLoading and exit. The binding exists only between
 * onCreateView and onDestroyView. On each resume, if a RatingDialog is already present, the sheet
 * behaves as if postpone was pressed.
 */
package ru.velvovex.android.presentation.screens.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import moxy.ktx.moxyPresenter
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentSubscriptionBottomsheetBinding
import ru.velvovex.android.domain.model.profile.SubscriptionsInfo
import ru.velvovex.android.presentation.common.base.MatchParentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.app_rating.dialog.RatingDialog

class SubscriptionBottomSheetFragment : MatchParentBottomSheetDialogFragment(), KodeinAware, SubscriptionView {
    override val kodein by kodein()
    override val layoutResId = R.layout.fragment_subscription_bottomsheet

    /**
     * Each instance() call resolves one constructor argument by its inferred type, so the six
     * calls follow the constructor's parameter order.
     */
    private val presenter by moxyPresenter {
        with(kodein.direct) {
            SubscriptionPresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
            )
        }
    }

    private var _binding: FragmentSubscriptionBottomsheetBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubscriptionBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the sheet; it closes only through exit().
        isCancelable=false
        // The four switch states are read at click time and passed in a fixed order: SMS
        // promotions, email promotions, email order status, email important.
        binding.subscriptionProceed.setOnDebouncedClickListener {
            presenter.onSubscribePressed(
                binding.smsNotificationPromotionsNovelties.isChecked,
                binding.emailNotificationPromotionsNovelties.isChecked,
                binding.emailNotificationOrderStatus.isChecked,
                binding.emailNotificationSomethingImportant.isChecked
            )
        }
        binding.subscriptionPostpone.setOnDebouncedClickListener {
            presenter.onPostponePressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets content draw behind the status bar and switches to dark status-bar icons; reapplied
        // on every resume.
        dialog?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        checkThatRatingDialogIsShow()
    }

    private fun checkThatRatingDialogIsShow() {
        // Returns early when the parent fragment manager has no fragment with the rating dialog
        // tag.
        parentFragmentManager.findFragmentByTag(RatingDialog.TAG) as RatingDialog? ?: return
        presenter.onPostponePressed()
    }

    override fun exit() {
        this@SubscriptionBottomSheetFragment.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each switch mirrors one SubscriptionsInfo flag, and the email is inserted into the memo
     * text.
     */
    override fun showSubscriptionStatuses(subscriptionsInfo: SubscriptionsInfo, userEmail :String) {
        binding.smsNotificationPromotionsNovelties.isChecked = subscriptionsInfo.smsBulk
        binding.emailNotificationPromotionsNovelties.isChecked = subscriptionsInfo.emailBulk
        binding.emailNotificationOrderStatus.isChecked = subscriptionsInfo.emailTransactional
        binding.emailNotificationSomethingImportant.isChecked = subscriptionsInfo.emailChain
        binding.userInformation.text = getString(R.string.memo_description_setup_notification, userEmail)
    }



    override fun showLoading() {
        // Goes through view rather than binding, so a call after the view is destroyed does
        // nothing instead of throwing.
        view?.findViewById<FrameLayout>(R.id.subscriptionLoadingScreen)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.subscriptionLoadingScreen)?.visibility = View.GONE
    }

    companion object {
        val TAG = "SubscriptionBottomSheetFragment"
    }
}
