/*
 * Shows notification messages either as a custom toast pinned to the top of the screen or as a
 * snackbar, acting as the Moxy view for NotificationsPresenter, whose dependencies come from
 * Kodein. Calls arrive through the presenter's view state and meet in showNotification. There, a
 * request error becomes a no-internet message when the network is down, debug reports are dropped,
 * and the toast is used only when the app's notifications are enabled and no snackbar was asked
 * for. The last toast and snackbar are held weakly, so dismissCurrentNotification can cancel
 * whichever is still around. The view binding exists only between onCreateView and onDestroyView,
 * and the snackbar path needs it.
 */
package ru.velvovex.android.presentation.screens.notifications

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import java.lang.ref.WeakReference

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentNotificationsBinding
import ru.velvovex.android.domain.NetworkManager
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.dip

class NotificationsFragment : BaseFragment(), NotificationsView {
    override val layoutResId = R.layout.fragment_notifications
    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentNotificationsBinding
        get() = _binding!!

    /**
     * moxyPresenter creates the presenter lazily, and its three dependencies are resolved from the
     * Kodein container through direct instance() lookups.
     */
    private val presenter: NotificationsPresenter by moxyPresenter {
        with(direct) {
            NotificationsPresenter(
                dispatcher = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    /**
     * Consulted only for REQUEST_ERROR, to decide whether the no-internet message replaces the
     * caller's type and text.
     */
    private val networkManager: NetworkManager by instance()

    /**
     * Weak references keep the fragment from holding a finished toast or snackbar; each show
     * replaces them, and get() may return null once collected.
     */
    private var currentSnackbar: WeakReference<Snackbar>? = null
    private var currentToast: WeakReference<Toast>? = null

    /**
     * Cancels the last toast and dismisses the last snackbar only while it is still shown; if
     * either reference is null or cleared, nothing happens for it.
     */
    override fun dismissCurrentNotification() {
        currentToast?.get()?.cancel()

        currentSnackbar?.get()
            ?.takeIf {
                it.isShown
            }
            ?.dismiss()
    }

    override fun showNotification(
        type: Notifications.Type,
        message: String,
        useSnackbar: Boolean
    ) {
        var internalType = type
        var internalMessage = message

        // Example: REQUEST_ERROR with no connection becomes NO_INTERNET, and the message is then
        // replaced by the no-internet string below; with a connection, type and message pass
        // through unchanged.
        if (type == Notifications.Type.REQUEST_ERROR) {
            if (!networkManager.isNetworkConnected()) {
                internalType = Notifications.Type.NO_INTERNET
            }
        }

        when (internalType) {
            Notifications.Type.NO_INTERNET -> {
                internalMessage = getString(R.string.error_notification_no_internet)
            }

            else -> {
                // no-op
            }
        }

        // DEBUG_REPORT is dropped after the type mapping, so it never reaches a toast or snackbar.
        if (internalType == Notifications.Type.DEBUG_REPORT) return

        // The custom toast needs the app's notifications enabled; otherwise, or when the caller
        // asks for a snackbar, the snackbar path is taken.
        if (hasNotificationsPermission() && !useSnackbar) {
            showCustomToast(getDrawableRes(internalType), internalMessage)
        } else {
            showSnackbar(
                internalType,
                internalMessage
            )
        }
    }

    /**
     * Shows at once, the same as showNotification; the difference lies only in the view-state
     * strategy declared on NotificationsView.
     */
    override fun showNotificationWithPending(
        type: Notifications.Type,
        message: String,
        useSnackbar: Boolean
    ) {
        showNotification(type, message, useSnackbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view; showSnackbar uses binding and
        // so depends on running between these two callbacks.
        _binding = null
    }

    private fun hasNotificationsPermission(): Boolean {
        // Reports whether the user allows this app's notifications at all.
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    private fun showSnackbar(
        type: Notifications.Type,
        message: String
    ) {
        // Anchored to notificationSnackbarRoot in this fragment's layout, so a view must exist.
        val snackbar = Snackbar.make(
            binding.notificationSnackbarRoot,
            message,
            Snackbar.LENGTH_LONG
        )

        val snackbarView = snackbar.view as Snackbar.SnackbarLayout
        // Rotates the first LinearLayout child of the snackbar layout by 180 degrees and stops;
        // any other children are left as they are.
        for (i in 0 until snackbarView.childCount) {
            val view = snackbarView.getChildAt(i)
            if (view is LinearLayout) {
                view.rotation = 180.toFloat()
                break
            }
        }

        val textView =
            snackbarView.findViewById<TextView>(R.id.snackbar_text)

        // Puts the type's icon at the start of the text; resource 0, as for PLAIN_REPORT, leaves
        // no icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            getDrawableRes(type),
            0,
            0,
            0
        )
        // 12 dp converted to pixels through the dip extension.
        textView.compoundDrawablePadding = textView.dip(12)

        // Stored before show so dismissCurrentNotification can reach it while it is on screen.
        currentSnackbar = WeakReference(snackbar)
        snackbar.show()
    }

    /**
     * Every type maps to an icon resource; PLAIN_REPORT maps to 0, which both display paths treat
     * as no icon.
     */
    private fun getDrawableRes(type: Notifications.Type): Int {
        return when (type) {
            Notifications.Type.NO_INTERNET -> {
                R.drawable.ic_no_internet
            }

            Notifications.Type.SUCCESS_REPORT,
            Notifications.Type.SMILE_ERROR -> {
                R.drawable.ic_success_report
            }

            Notifications.Type.CUSTOM_ERROR,
            Notifications.Type.REQUEST_ERROR -> {
                R.drawable.ic_custom_error
            }

            Notifications.Type.DEBUG_REPORT -> {
                R.drawable.ic_burn
            }

            Notifications.Type.PLAIN_REPORT -> {
                0
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showCustomToast(
        @DrawableRes drawableRes: Int,
        message: String
    ) {
        // Returns without showing anything when the fragment has no context.
        val context = this.context ?: return

        val layoutInflater: LayoutInflater = ContextCompat.getSystemService(context, LayoutInflater::class.java)!!
        // The context serves as an Activity to find errorNotificationLayout as the inflation
        // parent and to read the top offset dimension.
        val activity = context as Activity
        val layout: View = layoutInflater.inflate(
            R.layout.toast_error_notification,
            activity.findViewById<ViewGroup>(R.id.errorNotificationLayout)
        )

        val errorToast = Toast(context)
        // Pinned to the top, stretched horizontally, and pushed down by
        // error_notification_top_offset pixels.
        errorToast.setGravity(
            Gravity.FILL_HORIZONTAL or
                Gravity.TOP or
                Gravity.CENTER,
            0,
            activity.resources.getDimensionPixelOffset(R.dimen.error_notification_top_offset)
        )
        errorToast.view = layout

        val imageView = layout.findViewById<ImageView>(R.id.errorNotificationIcon)
        // A 0 resource hides the icon, so only the text shows.
        when {
            drawableRes != 0 -> {
                imageView.setImageResource(drawableRes)
            }

            else -> {
                imageView.visibility = View.GONE
            }
        }

        val text = layout.findViewById<TextView>(R.id.errorNotificationText)
        text.text = message

        // Kept so dismissCurrentNotification can cancel it before it times out.
        currentToast = WeakReference(errorToast)
        errorToast.show()
    }
}
