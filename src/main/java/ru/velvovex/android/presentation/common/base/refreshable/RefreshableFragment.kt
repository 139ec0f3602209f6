/*
 * Base fragment for screens whose content can be refreshed. On view creation it finds a
 * NetworkStateBanner and a SwipeRefreshLayout among the root view's direct children, holds them
 * through weak references, and wires swipe-to-refresh to presenter.refresh(). The presenter drives
 * the screen through setBannerState, showLoading and hideLoading, which switch the banner state;
 * setBannerState also enables pull-to-refresh only while the banner is hidden. Each time the
 * banner displays an error, initErrorViews binds the retry, contact-support and back controls. A
 * report screen name is resolved from screenName or the toolbar after layout, with a debug notice
 * when neither gives one.
 */
package ru.velvovex.android.presentation.common.base.refreshable

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton

import java.lang.ref.WeakReference

import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.logError
import ru.velvovex.android.presentation.components.MvpComponent
import ru.velvovex.android.presentation.components.network.NetworkStateBanner
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet.BonusCardBottomSheet

abstract class RefreshableFragment : BaseFragment(),
    RefreshablePage, MvpComponent.Parent {
    /**
     * Both references are assigned in onViewCreated, so reading banner or refreshableContent
     * before that throws an uninitialized lateinit exception.
     */
    private lateinit var bannerRef: WeakReference<NetworkStateBanner?>
    private lateinit var refreshableContentRef: WeakReference<SwipeRefreshLayout?>

    protected val banner: NetworkStateBanner?
        get() = bannerRef.get()

    protected val refreshableContent: SwipeRefreshLayout?
        get() = refreshableContentRef.get()

    protected abstract val presenter: RefreshablePresenter<*>

    /**
     * Override this method if you want to enable back button on error screens
     */
    protected open val showBackButtonOnError: Boolean
        get() = parentFragmentManager.backStackEntryCount > 1

    /**
     * When null, the report name falls back to the toolbar's title, then to its xlTitle.
     */
    protected open val screenName: String? = null

    /**
     * The cast throws if the fragment is detached or hosted by a different activity type.
     */
    protected val appActivity: AppActivity
        get() = activity as AppActivity

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Checks early that a screen name is available for reports
        if (view.isLaidOut && !view.isLayoutRequested) {
            findReportScreenName()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes the check run once instead of on every
                    // later layout change.
                    view.removeOnLayoutChangeListener(this)
                    findReportScreenName()
                }
            })
        }

        val banner = findBanner()

        // A missing banner is only logged, not thrown, and every banner call below is null-safe,
        // so the screen still works without banner states.
        if (banner == null) {
            RuntimeException("No direct NetworkStateBanner child found in fragment ${javaClass.name} layout").logError()
        }

        bannerRef = WeakReference(banner)

        // The card callback is attached only if the user is logged in when the view is created.
        if (tokensRepo.isLogin) {
            banner?.onOpenKariClubCard = ::onCardPressed
        } else {
            banner?.onOpenKariClubCard = null
        }

        refreshableContentRef = WeakReference(findRefreshableContent())

        refreshableContent?.setOnRefreshListener {
            presenter.refresh()
        }

        banner?.onErrorDisplayed { initErrorViews() }
    }

    private val tokensRepo: TokensRepo by instance()

    /**
     * Login is checked again at press time. Logged-out users get a deep link instead, which
     * requires the host activity to implement DeepLinkExecutor or the cast throws.
     */
    private fun onCardPressed() {
        if (tokensRepo.isLogin) {
            BonusCardBottomSheet(
                null, null, router
            ).show(parentFragmentManager, BonusCardBottomSheet.TAG)
        } else {
            val activity = requireActivity()
            (activity as DeepLinkHandler.DeepLinkExecutor).launchDeepLink("kari://client/showClient")
        }
    }

    /**
     * Runs each time the banner reports an error display. Overrides that skip super lose these
     * bindings, and the buttons are looked up in the whole fragment view.
     */
    protected open fun initErrorViews() {
        banner?.refreshableView?.setOnRefreshListener {
            presenter.refresh()
        }

        view?.findViewById<MaterialButton>(R.id.requestFailedContactSupport)
            ?.setOnDebouncedClickListener {
                // No support request is made when no name resolves; findReportScreenName posts its
                // debug notice in that case.
                findReportScreenName()?.let(presenter::onContactSupportPressed)
            }

        view?.findViewById<AppCompatTextView>(R.id.requestFailedNavigateBack)
            ?.setOnDebouncedClickListener {
                router.exit()
            }
    }

    override fun reportUpdateConditionNotDefined() {
        notifications.reportDebug(getString(R.string.refreshable_screen_update_condition_not_defined))
    }

    override fun setBannerState(state: BannerState) {
        banner?.state = state
        // Pull-to-refresh is enabled only for HIDDEN, so for example SERVER_ERROR disables it.
        // Every state change also clears isRefreshing, so a spinner started by a pull stops once
        // the presenter reports a state.
        refreshableContent?.isEnabled = state == BannerState.HIDDEN
        refreshableContent?.isRefreshing = false
    }

    /**
     * Unlike setBannerState, these two leave the refresh layout's enabled flag and spinner
     * untouched.
     */
    override fun showLoading() {
        banner?.state = BannerState.PENDING_REQUEST
    }

    override fun hideLoading() {
        banner?.state = BannerState.HIDDEN
    }

    private fun findBanner(): NetworkStateBanner? {
        return findDirectChild<NetworkStateBanner>()
    }

    private fun findRefreshableContent(): SwipeRefreshLayout? {
        return findDirectChild<SwipeRefreshLayout>()
    }

    /**
     * Finds root child of specific class
     *
     * @param T A class of [View] to find in root direct child of fragment view
     */
    private inline fun <reified T : View> findDirectChild(): T? {
        return (view as? ViewGroup)
            ?.children
            ?.filterIsInstance<T>()
            ?.firstOrNull()
    }

    private fun findToolbar(): DefaultToolbar? {
        return findDirectChild<DefaultToolbar>()
    }

    private fun findReportScreenName(): String? {
        val reportScreenName = screenName
            ?: findToolbar()?.let { it.title ?: it.xlTitle }

        if (reportScreenName == null) {
            notifications.reportDebug(getString(R.string.refreshable_screen_title_not_defined))
        }

        return reportScreenName
    }
}
