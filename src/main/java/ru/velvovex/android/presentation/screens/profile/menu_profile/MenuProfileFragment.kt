/*
 * Shows a profile menu whose toolbar back action and four rows each push a screen through the
 * inherited router. The view binding lives only between onCreateView and onDestroyView, and all
 * listeners are attached in onViewCreated, once the binding exists.
 */
package ru.velvovex.android.presentation.screens.profile.menu_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.FragmentMenuProfileBinding
import ru.velvovex.android.presentation.common.base.BaseFragment

class MenuProfileFragment : BaseFragment() {

    private var _binding: FragmentMenuProfileBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    private val binding get() = _binding!!

    override val layoutResId = R.layout.fragment_menu_profile
    override val isBottomBarVisible = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootToolbar.setNavigationOnClickListener { router.navigateTo(Screens.Profile(false)) }
        binding.apply {
            personalInfo.setOnClickListener { router.navigateTo(Screens.PersonalInfoScreen) }
            myAddresses.setOnClickListener { router.navigateTo(Screens.ProfileAddressesScreen) }
            myChildren.setOnClickListener { router.navigateTo(Screens.Children) }
            settingsNotification.setOnClickListener { router.navigateTo(Screens.SetupNotificationScreen) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance stays alive.
        _binding = null
    }

}
