/*
 * Shows the notification center: a horizontal row of notification type filters above a paginated,
 * swipe-refreshable list of notifications, with empty and error states. The presenter is built
 * through the DI container and drives the screen through the view callbacks. User actions go back
 * to it as filter selections, item selections and next-page requests. The isLastPage and isLoading
 * flags are set by those callbacks and read by the scroll listener, so paging stops at the last
 * page and does not ask again while a request is in flight.
 */
package ru.velvovex.android.presentation.screens.notification_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentNotificationCenterBinding
import ru.velvovex.android.domain.model.notification.NotificationItem
import ru.velvovex.android.domain.model.notification.NotificationType
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.base.PaginationListener
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.addHorizontalLayoutManager
import ru.velvovex.android.presentation.common.extension.addStandardDivider
import ru.velvovex.android.presentation.common.extension.addVerticalLayoutManager
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.notification_center.adapter.NotificationGroupAdapter
import ru.velvovex.android.presentation.screens.notification_center.adapter.NotificationGroupAdapter.NotificationTypeHolder
import ru.velvovex.android.presentation.screens.notification_center.adapter.NotificationItemAdapter

class NotificationCenterFragment : RefreshableFragment(), NotificationCenterView {

    override val presenter by moxyPresenter {
        kodein.direct.run {
            NotificationCenterPresenter(instance(), instance(), instance(), instance(), instance())
        }
    }

    override val layoutResId: Int = R.layout.fragment_notification_center
    private var _binding: FragmentNotificationCenterBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: FragmentNotificationCenterBinding get() = _binding!!
    private var isLastPage: Boolean = false
    private var isLoading: Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.setNavigationOnClickListener {
            router.exit()
        }
        setupNotificationTypes()
    }

    /**
     * Built when the fragment is constructed, with only the all holder passed through setSelected.
     */
    private val notificationTypes: List<NotificationTypeHolder> = listOf(
        toHolder(NotificationType.all).setSelected(),
        toHolder(NotificationType.transactional),
        toHolder(NotificationType.bulk),
        toHolder(NotificationType.trigger)
    )
    private fun setupNotificationTypes() {
        binding.groupList.addHorizontalLayoutManager()
        val adapter =
            NotificationGroupAdapter { clicked ->
                notificationTypes.forEach { it.isSelect = it.type == clicked.type }
                binding.groupList.adapter?.notifyDataSetChanged()
                presenter.selectNotification(clicked)
            }
        adapter.submitList(notificationTypes)
        binding.groupList.adapter = adapter
    }

    private fun toHolder(type: NotificationType) =
        NotificationTypeHolder(type, false)

    override fun setIsLastPage(state: Boolean) {
        isLastPage = state
    }

    override fun isLoadingErr() {
        isLoading = false
    }

    override fun updateNotifications(items: List<NotificationItem>) {
        // The list is wired up only on the first update, so the layout manager, divider, click
        // handler and scroll listener are each added once.
        if (binding.notifications.adapter == null) {
            binding.notifications.addVerticalLayoutManager()
            binding.notifications.addStandardDivider()
            binding.notifications.adapter =
                NotificationItemAdapter { item ->
                    presenter.toSelectNotification(item)
                    (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(item.url)
                }
            binding.notifications.addOnScrollListener(object :
                PaginationListener(20, 5) {
                override fun loadMoreItems() {
                    // Set before asking for more so the listener will not request again until
                    // updateNotifications or isLoadingErr clears it.
                    isLoading = true
                    presenter.getNextPage()
                }

                override fun isLastPage(): Boolean = isLastPage
                override fun isLoading(): Boolean = isLoading
            })
        }
        isLoading = false
        binding.errLayout.hide()
        binding.mainSwipe.show()
        val adapter = binding.notifications.adapter as NotificationItemAdapter
        adapter.submitList(items)
        // An empty list swaps the list area for the no-notifications message, and a non-empty one
        // swaps it back.
        if (items.isEmpty()) {
            binding.notificationsLayout.hide()
            binding.dontHaveNotifications.show()
        } else {
            binding.dontHaveNotifications.hide()
            binding.notificationsLayout.show()
        }
    }

    override fun showErrNotifications() {
        // The whole swipe area is hidden on error; the next successful update shows it again.
        binding.mainSwipe.hide()
        binding.errLayout.show()
        // Leaves this screen by asking the host activity to open the main screen.
        binding.goToMainScreen.setOnDebouncedClickListener {
            appActivity.toOpenMainScreen()
        }
    }
}
