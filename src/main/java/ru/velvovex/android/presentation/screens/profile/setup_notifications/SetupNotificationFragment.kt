/*
 * Shows the user's notification subscriptions as five switches and sends changes to
 * SetupNotificationPresenter. The presenter passes the loaded SubscriptionsInfo and the user's
 * email to showNotificationStatuses. The push switch is then overwritten with whether the system
 * allows notifications for the app, and this is checked again on every resume. Tapping an SMS or
 * email switch sends the state of all five switches back. Tapping the push switch opens the system
 * notification settings instead. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.velvovex.android.presentation.screens.profile.setup_notifications

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.app.NotificationManagerCompat
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentSetupNotificationBinding
import ru.velvovex.android.domain.model.profile.SubscriptionsInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment

class SetupNotificationFragment :
    RefreshableFragment(),
    SetupNotificationView {

    @get:LayoutRes
    override val layoutResId: Int = R.layout.fragment_setup_notification

    override val isBottomBarVisible = false

    private var _binding: FragmentSetupNotificationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so listeners and view callbacks
     * must only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * The six dependencies are resolved from Kodein by type, in the order the presenter's
     * constructor declares them.
     */
    override val presenter by moxyPresenter {
        kodein.direct.run {
            SetupNotificationPresenter(instance(), instance(), instance(), instance(), instance(), instance())
        }
    }

    override fun showNotificationStatuses(
        subscriptionsInfo: SubscriptionsInfo,
        userEmail: String
    ) {
        binding.smsNotificationPromotionsNovelties.isChecked = subscriptionsInfo.smsBulk
        binding.emailNotificationPromotionsNovelties.isChecked = subscriptionsInfo.emailBulk
        binding.emailNotificationOrderStatus.isChecked = subscriptionsInfo.emailTransactional
        binding.emailNotificationSomethingImportant.isChecked = subscriptionsInfo.emailChain
        // This value from the server is overwritten two lines below by updatePushStatus.
        binding.pushNotificationPromotionsNovelties.isChecked = subscriptionsInfo.mobilePush
        binding.userInformation.text = getString(R.string.memo_description_setup_notification, userEmail)
        // The push switch reflects the system permission rather than the stored mobilePush flag,
        // so a user who disabled notifications in settings sees it off.
        updatePushStatus()
    }

    private fun updatePushStatus() {
        val enabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        binding.pushNotificationPromotionsNovelties.isChecked = enabled
    }

    override fun onResume() {
        super.onResume()
        // Runs again after the user returns from the system settings screen, so the push switch
        // shows any change made there.
        updatePushStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetupNotificationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Each switch toggles itself before its listener runs, so updateNotifications reads the
        // new state.
        binding.smsNotificationPromotionsNovelties.setOnClickListener {
            updateNotifications()
        }
        binding.emailNotificationPromotionsNovelties.setOnClickListener {
            updateNotifications()
        }
        binding.emailNotificationOrderStatus.setOnClickListener {
            updateNotifications()
        }
        binding.emailNotificationSomethingImportant.setOnClickListener {
            updateNotifications()
        }
        binding.pushNotificationPromotionsNovelties.setOnClickListener {
            // The push switch never triggers a server update directly; its state only changes
            // through the system setting.
            openPushSettings()
        }
    }

    private fun openPushSettings() {
        // Resets the switch to the real permission, undoing the toggle the tap just made.
        updatePushStatus()
        val intent = Intent().apply {
            action = PUSH_SETTINGS_SCREEN_NAME
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package name goes under both the literal keys and Settings.EXTRA_APP_PACKAGE, so
            // the settings screen receives it whichever key it reads.
            putExtra("app_package", requireContext().packageName)
            putExtra("app_uid", requireContext().applicationInfo?.uid)
            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        }
        startActivity(intent)
    }

    private fun updateNotifications() {
        // Sends the full current set rather than only the changed switch; the push value here is
        // the system permission state.
        presenter.updateNotifications(
            binding.smsNotificationPromotionsNovelties.isChecked,
            binding.emailNotificationPromotionsNovelties.isChecked,
            binding.emailNotificationOrderStatus.isChecked,
            binding.emailNotificationSomethingImportant.isChecked,
            binding.pushNotificationPromotionsNovelties.isChecked,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    companion object {
        const val PUSH_SETTINGS_SCREEN_NAME = "android.settings.APP_NOTIFICATION_SETTINGS"
    }
}
