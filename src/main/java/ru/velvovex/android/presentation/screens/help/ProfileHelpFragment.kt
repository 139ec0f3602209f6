/*
 * Shows the profile help screen, a set of buttons that each open a link, share text, navigate
 * elsewhere or show a rating dialog. The view binding is created in onCreateView and cleared in
 * onDestroyView, so binding can be used only between those two calls. Every button click goes
 * through a debounced listener. Rating is offered only to a user who is logged in according to
 * tokensRepo; anyone else gets an error message through errorHandler.
 */
package ru.velvovex.android.presentation.screens.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.databinding.FragmentProfileHelpBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.openInGoogleDocs
import ru.velvovex.android.presentation.common.extension.openUrl
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.share
import ru.velvovex.android.presentation.screens.app_rating.dialog.RatingDialog

class ProfileHelpFragment : BaseFragment() {
    override val layoutResId: Int = R.layout.fragment_profile_help
    override val isBottomBarVisible: Boolean = false
    private val tokensRepo: TokensRepo by instance()
    private val errorHandler: ErrorHandler by instance()

    private var _binding: FragmentProfileHelpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding: FragmentProfileHelpBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.profileHelpAppbar.setNavigationOnClickListener { onBackPressed() }

        binding.profileHelpPrivacyBtn.setOnDebouncedClickListener {
            // context is null once the fragment is detached, so a click at that point does
            // nothing.
            context?.openInGoogleDocs(getString(R.string.privacy_policy_url))
        }

        binding.profileHelpDeskBtn.setOnDebouncedClickListener { router.navigateTo(Screens.Specs) }

        binding.profileHelpRateBtn.setOnDebouncedClickListener {
            // A user who is not logged in sees the unregistered-review message instead of the
            // dialog. The message is wrapped in a CustomException and passed through
            // errorHandler.proceed to produce what showRequestError displays.
            if (tokensRepo.isLogin) {
                val dialog = RatingDialog()
                dialog.show(parentFragmentManager, RatingDialog.TAG)
            } else {
                errorHandler.notifications.showRequestError(
                    errorHandler.proceed(CustomException(getString(R.string.label_review_unregistered)))
                )
            }
        }

        binding.profileHelpShareBtn.setOnDebouncedClickListener {
            // app_share_link is inserted as the format argument of profile_share_message, so the
            // shared text carries the link.
            context?.share(getString(R.string.profile_share_message, getString(R.string.app_share_link)))
        }
        binding.deliveryInfoBtn.setOnDebouncedClickListener {
            router.navigateTo(Screens.DeliveryInfoScreen)
        }

        binding.profileHelpHowToRemoveAccountKari.setOnDebouncedClickListener {
            context?.openUrl(URL_HOW_TO_REMOVE_ACCOUNT_KARI)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance itself
        // lives on.
        _binding = null
    }

    companion object {
        private const val URL_HOW_TO_REMOVE_ACCOUNT_KARI = "https://promo.shop.example/account-deleting/"
    }
}
