/*
 * Runs the VK login inside a WebView and passes the resulting authorization code to the presenter.
 * On view creation it reads the auth URL, client id and redirect URL from resources, adds a
 * WebView to the layout and asks the presenter to start. The presenter answers through
 * openLoginWindow, which clears cookies and then loads the URL. The inner WebViewClient checks
 * every finished page, hides the loading overlay, and when a page under the redirect URL carries a
 * code parameter it hands that code to the presenter, which stores it and leaves the screen.
 */
package ru.velvovex.android.presentation.screens.profile.vk_auth

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.string

/**
 *  VK Авторизация
 */
class VkAuthorizationFragment: BaseFragment(), VkAuthorizationView {

    override val layoutResId = R.layout.fragment_vk_authorization
    override val isBottomBarVisible = false

    // hold weak reference in order to avoid memory leaks
    private lateinit var vkAuthorizationDialogWebView: WeakReference<WebView>

    /**
     * Built once by moxyPresenter; the router comes from the fragment and the other dependencies
     * are resolved from kodein.
     */
    private val presenter: VkAuthorizationPresenter by moxyPresenter {
        kodein.direct.run {
            VkAuthorizationPresenter(
                router = router,
                resultHolder = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    // OVERRIDES ===========================================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vkAuthorizationUrl: String = view.string(R.string.vk_auth_url)
        val vkClientId: String = view.string(R.string.vk_client_id)
        val vkRedirectUrl: String = view.string(R.string.vk_redirect_url)

        // The application context keeps the WebView from holding a reference to the Activity.
        val webView = WebView(requireContext().applicationContext)
        // Only a weak reference is kept here; the layout holds the strong one once the WebView is
        // added at index 0, where it is drawn beneath the other children such as the loading
        // screen.
        vkAuthorizationDialogWebView = WeakReference(webView)
        (view as ViewGroup).addView(webView, 0)
        // JavaScript is enabled for the login page, and the client is given the redirect URL so it
        // can recognise the callback.
        vkAuthorizationDialogWebView.get()?.apply {
            settings.javaScriptEnabled = true
            webViewClient = VkAuthorizationClient(vkRedirectUrl)
        }

        // CookieSyncManager is created only below Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) CookieSyncManager.createInstance(requireContext())

        // start presenter initialization
        presenter.startInitialization(vkClientId, vkAuthorizationUrl, vkRedirectUrl)
    }

    // PUBLIC METHODS ======================================================================
    /**
     *  Вызывает открытие окна для авторизации
     */
    override fun openLoginWindow(url: String) {
        val cookieManager: CookieManager = CookieManager.getInstance()
        // The URL is loaded only in the callback, after all cookies are cleared, so the login page
        // starts with no earlier session.
        cookieManager.removeAllCookies {
            vkAuthorizationDialogWebView.get()?.loadUrl(url)
        }
    }


    // PRIVATE CLASSES =====================================================================
    /**
     *  VK Authorization client
     */
    private inner class VkAuthorizationClient(private val redirectUrl: String) : WebViewClient() {
        /**
         * Returning false lets the WebView load every URL itself, including the redirect, so
         * onPageFinished sees the redirect URL.
         */
        @Deprecated("Конструкция устарела")
        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
            false

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The loading overlay is hidden after any page finishes, the first one included.
            this@VkAuthorizationFragment.view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.GONE

            // Only pages that start with the redirect URL and contain "code=" are treated as the
            // login result.
            if (url != null && url.startsWith(redirectUrl) && url.contains("code=")) {
                // Skips the five characters of "code=" and takes everything after them to the end;
                // for a URL ending "?code=ab12", the code is "ab12".
                val code: String = url.substring(url.indexOf("code=") + 5..url.lastIndex)
                // Cookies are cleared again, this time with no callback.
                CookieManager.getInstance().removeAllCookies(null)
                presenter.onCodeReceived(code)
            }
        }
    }
}
