/*
 * Hosts an online payment page in a WebView and turns the page's navigation into app navigation.
 * The page URL, a bonus count and an origin flag arrive as fragment arguments written by create.
 * OnlinePaymentClient watches each page start and switches screens on success or failure URLs. It
 * also hands wallet-app links to the system, and decides SSL errors against the trust store from
 * MyTrustManagerFactory. Back presses move through the WebView history first, and ask before
 * leaving.
 */
package ru.velvovex.android.presentation.screens.basket_support.online_payment

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import java.lang.ref.WeakReference
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.FragmentOrderConfirmOnlinePaymentBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.openUrl

import timber.log.Timber

class ConfirmOnlinePaymentFragment : BaseFragment() {

    override val layoutResId: Int = R.layout.fragment_order_confirm_online_payment

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the !! because _binding is null there.
     */
    private val binding: FragmentOrderConfirmOnlinePaymentBinding
        get() {
            return _binding!!
        }
    private var _binding: FragmentOrderConfirmOnlinePaymentBinding? = null

    /**
     * Assigned in onViewCreated, so reading it earlier throws. Only a weak reference is kept here,
     * because the content area's view hierarchy holds the strong one.
     */
    private lateinit var onlinePaymentWebView: WeakReference<WebView>
    private val myTrustManagerFactory = MyTrustManagerFactory()

    /**
     * Read lazily from the Bundle that create fills, under the matching ARG_ keys.
     */
    private val paymentsUrl: String by argument(ARG_URL)
    private val bonuses: Int by argument(ARG_BONUSES)

    private val analyticService: AnalyticService by instance()

    /**
     * Chooses the exit path in exit(): true pops this screen, false navigates to the basket
     * screen.
     */
    private var isFromBasket: Boolean by argument(ARG_FROMBASKET)

    companion object {

        private const val ARG_URL = "arg_url"
        private const val ARG_BONUSES = "arg_bonuses"
        private const val ARG_FROMBASKET = "false"

        // Compared against the last path segment of each URL the WebView starts loading.
        private const val PAYMENT_SUCCESS = "success"
        private const val PAYMENT_FAIL = "fail"
        // Used only in decoded form, through Uri.decode in onPageStarted.
        private const val PAYMENT_BROKE = "%23"

        // Builds the fragment with its inputs in the arguments Bundle, which the framework keeps
        // when it recreates the fragment.
        fun create(
            paymentsUrl: String,
            bonuses: Int,
            isFromBasket: Boolean,
        ): ConfirmOnlinePaymentFragment {
            return ConfirmOnlinePaymentFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(ARG_URL, paymentsUrl)
                        putInt(ARG_BONUSES, bonuses)
                        putBoolean(ARG_FROMBASKET, isFromBasket)
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderConfirmOnlinePaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmOnlinePaymentAppbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Inserted at index 0, so the WebView comes before any children the layout already
        // declares in the content area.
        binding.confirmOnlinePaymentContentArea.addView(createWebView().also {
            onlinePaymentWebView = WeakReference(it)
        }, 0)

        onlinePaymentWebView.get()?.let {
            with(it.settings) {
                setJavaScriptEnabled(true)
            }

            // The trust store is initialised once per view creation and shared by every SSL check
            // of this client.
            it.webViewClient = OnlinePaymentClient(myTrustManagerFactory.initTrustStore())
            it.loadUrl(paymentsUrl)
        }
    }

    /**
     * Only when the WebView has no history left, or is already gone, does the user get the exit
     * confirmation.
     */
    override fun onBackPressed() {
        val webView = onlinePaymentWebView.get()
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            showExitWarning()
        }
    }

    private fun showExitWarning() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.alert_exit_from_confirm_order)
            .setPositiveButton(R.string.yes) { dialog: DialogInterface, i: Int ->
                dialog.dismiss()
                exit()
            }
            .setNegativeButton(R.string.no) { dialog: DialogInterface, i: Int ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Runs only after the user confirms in showExitWarning.
     */
    private fun exit() {
        if (isFromBasket) {
            router.exit()
        } else {
            router.navigateTo(Screens.basketScreen)
        }
    }

    private inner class OnlinePaymentClient(
        private val tmf: TrustManagerFactory
    ) : WebViewClient() {

        /**
         * The wallet-app link is opened outside the WebView. Returning true stops the WebView from
         * loading it, even when opening fails and the error toast is shown. Returning false for
         * every other URL lets the WebView load it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            when {
                request?.url?.toString()?.contains("sberpay://invoicing/v2") == true -> {
                    try {
                        context?.let {
                            it.openUrl(request.url.toString())
                        }
                    } catch (e: Exception) {
                        showToast(getString(R.string.sberpay_not_found))
                    }
                    return true
                }
                else -> return false
            }
        }

        /**
         * Example: ".../success?orderId=12&orderId=34" has last segment "success", so data is
         * ["12","34"] and the next screen gets "12", bonuses and the full list. With no orderId
         * the success case does nothing and the page stays open.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            when {
                url != null -> {
                    with(Uri.parse(url)) {
                        when (lastPathSegment) {
                            PAYMENT_SUCCESS -> {
                                getQueryParameters("orderId").takeIf { it.isNotEmpty() }?.let { data ->
                                    with(analyticService) { reportPurchaseConfirmed() }
                                    router.replaceScreen(
                                        Screens.OrderSuccess(
                                            data.first(),
                                            bonuses,
                                            data
                                        )
                                    )
                                }
                            }
                            // newRootChain drops the back stack, so the failure screen cannot
                            // return here.
                            PAYMENT_FAIL -> router.newRootChain(Screens.FailOnlinePaymentScreen)
                            Uri.decode(PAYMENT_BROKE) -> router.newRootChain(Screens.FailOnlinePaymentScreen)
                        }
                    }
                }
            }
        }

        // An untrusted certificate is accepted only if the app's own trust store validates it
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {

            // Every other SSL error type, such as an expired certificate or a host mismatch,
            // leaves this false and cancels the load.
            val isValidCertificate = if (error.primaryError == SslError.SSL_UNTRUSTED) {
                val cert = arrayOfNulls<X509Certificate>(1)

                error.certificate.let {
                    try {
                        // Reads a private field of the SslCertificate by reflection. If the field
                        // is missing or of another type, the exception is logged below and the
                        // load is cancelled.
                        val internalField = it.javaClass.getDeclaredField("mX509Certificate")
                        internalField.isAccessible = true
                        cert[0] = internalField.get(it) as X509Certificate
                        // true as soon as one X509 trust manager accepts the one-certificate
                        // chain; a manager that throws counts as a rejection.
                        tmf.trustManagers.any { tm ->
                            if (tm is X509TrustManager) {
                                try {
                                    tm.checkServerTrusted(cert, "generic")
                                    true
                                } catch (e: Exception) {
                                    false
                                }
                            } else {
                                false
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        false
                    }
                }

            } else {
                false
            }
            // Every SSL error ends in exactly one of proceed or cancel.
            if (isValidCertificate)
                handler.proceed()
            else
                handler.cancel()
        }
    }

    private fun createWebView(): WebView {
        // The application context keeps the WebView from holding a reference to the Activity.
        return WebView(requireContext().applicationContext)
    }

    private fun showToast(title: String) {
        val inflater: LayoutInflater = layoutInflater
        // The cast assumes the fragment is attached to an Activity; the found layout is only the
        // inflation parent, and the inflated toast layout is what gets returned.
        val layout: View = inflater.inflate(
            R.layout.toast_error_notification,
            (context as Activity).findViewById(R.id.errorNotificationLayout) as ViewGroup?
        )

        val toast = Toast(context).apply {
            // Pins the toast to the top of the screen at full width, offset down by the
            // error_notification_top_offset dimension.
            setGravity(
                Gravity.TOP or Gravity.FILL_HORIZONTAL,
                0,
                resources.getDimensionPixelOffset(R.dimen.error_notification_top_offset)
            )
            view = layout
        }

        val errorNotificationImage =
            layout.findViewById<ImageView>(R.id.errorNotificationIcon)
        errorNotificationImage.setImageResource(R.drawable.ic_custom_error)

        val errorNotificationTitle =
            layout.findViewById<TextView>(R.id.errorNotificationText)
        errorNotificationTitle.text = title

        toast.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    override val isBottomBarVisible: Boolean = false
}
