/*
 * Runs an authorization flow in a WebView that the fragment adds to its own layout at runtime.
 * onViewCreated reads the address, client id and redirect address from resources and hands them to
 * the presenter, which builds the login address and calls openLoginWindow back. That method clears
 * all cookies and loads the page only once clearing is done. The inner client hides the loading
 * overlay as pages finish and, when an address contains "code=", passes the text after it to the
 * presenter.
 */
package ru.velvovex.android.presentation.screens.profile.ok_auth

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentOkAuthorizationBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.string

class OkAuthorizationFragment : BaseFragment(), OkAuthorizationView {

    private val presenter: OkAuthorizationPresenter by moxyPresenter {
        OkAuthorizationPresenter(router, direct.instance(), direct.instance(), direct.instance())
    }

    /**
     * The WebView is also a child of the fragment's root view, which holds it strongly while that
     * view exists; get() can return null once it is gone.
     */
    private lateinit var okAuthorizationDialogWebView: WeakReference<WebView?>

    private var _binding: FragmentOkAuthorizationBinding? = null

    override val layoutResId = R.layout.fragment_ok_authorization
    override val isBottomBarVisible = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOkAuthorizationBinding.bind(view.findViewById(R.id.root))
        val url = view.string(R.string.ok_auth_url)
        val clientId = view.string(R.string.ok_client_id)
        val redirectUrl = view.string(R.string.ok_redirect_url)
        okAuthorizationDialogWebView = WeakReference(
            WebView(requireContext().applicationContext).also {
                (view as ViewGroup).addView(it, 0)
            }
        )
        okAuthorizationDialogWebView.get()?.apply {
            settings.javaScriptEnabled = true
            webViewClient = OkAuthorizationClient(redirectUrl)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            CookieSyncManager.createInstance(requireContext())
        }
        presenter.startInitialization(clientId, url, redirectUrl)
    }

    override fun openLoginWindow(url: String) {
        // If the WebView is already gone when clearing ends, nothing is loaded.
        CookieManager.getInstance().removeAllCookies { okAuthorizationDialogWebView.get()?.loadUrl(url) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private inner class OkAuthorizationClient(private val redirectUrl: String) : WebViewClient() {

        // Keeps the WebView from loading the redirect address itself
        @Deprecated("Конструкция устарела")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null address yields false, so the WebView handles it itself.
            return url?.startsWith(redirectUrl) == true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The loading overlay is hidden after every finished page, not only the first one; a page
            // that finishes after the view is gone has no overlay left to hide.
            _binding?.loadingScreen?.loadingIndicatorAllScreen?.visibility = View.GONE
            if (url != null && url.contains("code=")) {
                // Takes everything from just after the first "code=" to the end of the address;
                // for "...?code=abc&x=1" the result is "abc&x=1".
                val code = url.substring(url.indexOf("code=") + "code=".length..url.lastIndex)
                // Passing null clears cookies without waiting for completion before the presenter
                // is told.
                CookieManager.getInstance().removeAllCookies(null)
                presenter.onCodeReceived(code)
            }
        }
    }
}
