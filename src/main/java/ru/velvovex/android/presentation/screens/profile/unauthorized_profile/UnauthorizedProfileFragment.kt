/*
 * Shows a profile screen as a vertical list whose rows come from a Moxy presenter and which offers
 * navigation and log-in by phone and code. The presenter is built through Kodein from eleven
 * injected instances plus a bonuses flag read from the fragment's arguments. Rows flow from the
 * presenter into displayItems, while taps in ProfileAdapter flow back to the presenter. A feedback
 * campaign runs only between onResume and onPause.
 */
package ru.velvovex.android.presentation.screens.profile.unauthorized_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.FragmentUnauthorizedProfileBinding
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.profile.ProfileAdapter
import ru.velvovex.android.presentation.screens.profile.ProfileItem
import ru.uxfeedback.pub.sdk.UxFeedback

class UnauthorizedProfileFragment :
    BaseFragment(), UnauthorizedProfileView {

    /**
     * Moxy creates the presenter lazily, and isShowBonuses is read at that moment, so arguments
     * should be set through create beforehand. Without that argument the flag falls back to false.
     */
    val presenter by moxyPresenter {
        direct.run {
            UnauthorizedProfilePresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                isShowBonuses
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_unauthorized_profile
    override val statusBarLightBackground: Boolean = true

    private val analyticService: AnalyticService by instance()
    private var isShowBonuses by argument(ARG_IS_SHOW_BONUSES, false)

    private var _binding: FragmentUnauthorizedProfileBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; touching it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUnauthorizedProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.unauthorizedProfileRecycler.also { recycler ->
            recycler.layoutManager = LinearLayoutManager(
                recycler.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            recycler.adapter = ProfileAdapter(
                onNavigationPressed = {
                    presenter.onNavigationPressed(it)
                },
                onLogInPressed = { phone, code ->
                    presenter.logIn(phone, code)
                }
            )
        }
    }

    override fun displayItems(items: List<ProfileItem>) {
        // The cast depends on onViewCreated having installed a ProfileAdapter. Calling this before
        // that, or after the view is destroyed, fails.
        val adapter = binding.unauthorizedProfileRecycler.adapter as ProfileAdapter
        adapter.submitList(items)
    }

    /**
     * Assumes the host activity is AppActivity; any other host makes the cast throw.
     */
    override fun reopenToUserProfile() {
        (activity as AppActivity).toOpenProfile()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // sdk may be null, in which case nothing starts. Pairing with stopCampaign in onPause
        // keeps the campaign tied to visibility.
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_PROFILE.alias)
    }

    override fun onPause() {
        super.onPause()
        UxFeedback.sdk?.stopCampaign()
    }

    companion object {
        private const val ARG_IS_SHOW_BONUSES = "arg_is_show_bonuses"

        /**
         * Stores the flag in the arguments Bundle, which survives fragment recreation and is where
         * the presenter reads it.
         */
        fun create(isShowBonuses: Boolean): UnauthorizedProfileFragment {
            return UnauthorizedProfileFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_SHOW_BONUSES, isShowBonuses)
                }
            }
        }
    }
}
