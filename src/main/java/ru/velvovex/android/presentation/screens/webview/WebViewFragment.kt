/*
 * Hosts an in-app web page for the URL passed in the arguments and intercepts navigation inside
 * it. Each link goes through shouldOverrideUrlLoading. Catalog links are matched against
 * categories in InMemoryCategoriesHolder and opened as a deep link, and links UrlLinkFixer can
 * rewrite are launched as deep links. Other links are loaded explicitly, with lastUrl recording
 * the last one. The chrome client reports file-input requests, which start a system chooser whose
 * result returns through onActivityResult to the stored upload callback. Back walks the page
 * history before leaving via the router.
 */
package ru.velvovex.android.presentation.screens.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URL
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.databinding.FragmentWebviewBinding
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.presentation.common.UrlLinkFixer
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show

class WebViewFragment : BaseFragment() {

    companion object {
        const val ARG_URL = "arg_url"

        fun create(url: String) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
            }
        }

        /**
         * Request code matched in onActivityResult to recognise the chooser's result.
         */
        private const val FILE_CHOOSER_RESULT_CODE = 986
    }

    private var _binding: FragmentWebviewBinding? = null
    private val binding get() = _binding!!

    /**
     * Pending callback from the page's file input; set by the chrome client and cleared once a
     * result has been delivered.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    private val storage by instance<InMemoryCategoriesHolder>()

    override val layoutResId = R.layout.fragment_webview

    private val url: String by argument(ARG_URL)

    /**
     * Last URL this client loaded itself; when the same URL reaches the callback again it is left
     * to the WebView, so it is not intercepted twice in a row.
     */
    private var lastUrl = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the root view inside the already inflated layout; this must happen before any
        // use of binding below.
        _binding = FragmentWebviewBinding.bind(view.findViewById(R.id.root))

        setupAppBar()

        binding.contentWebView.loadUrl(url)

        binding.contentWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false lets the WebView load the URL itself.
                if (lastUrl == request?.url.toString())
                    return false

                // Every other path returns true, so the WebView never navigates on its own:
                // special links go to the app and ordinary ones are loaded explicitly. Example: a
                // link to a page outside the catalog is passed to loadUrl and stored in lastUrl.
                return if (isNotUsualUrl(request?.url.toString()))
                    true
                else {
                    if (request?.url != null){
                        view?.loadUrl(request.url.toString())
                        lastUrl = request.url.toString()
                    }
                    true
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar stays visible from page start until onPageFinished hides it.
                binding.progressBar.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.hide()
            }
        }

        binding.contentWebView.settings.apply {
            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true

            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)

            defaultTextEncodingName = "utf-8"

            // Local file access is allowed, but pages loaded from file URLs may not read other
            // files or other origins.
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
        binding.contentWebView.webChromeClient = MyWebChromeClient(
            requireActivity(),
            { this.uploadMessageAboveL = it },
            { runFileChooser() }
        )

        // Downloads are not handled in the WebView; the URL is passed to whichever app handles
        // ACTION_VIEW for it.
        binding.contentWebView.setDownloadListener { url, _, _, _, _ ->
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
            )
        }
    }

    /**
     * Offers any openable content type; the pick comes back under FILE_CHOOSER_RESULT_CODE.
     */
    internal fun runFileChooser() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(
            Intent.createChooser(i, "Выберите изображение"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or with no pending callback, are ignored.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessageAboveL == null) return
            if (uploadMessageAboveL != null)
                onActivityResultAboveL(requestCode, resultCode, data)
        }
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        // Stays null when the user cancels or no intent comes back, and the callback then receives
        // null as no selection.
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { Uri.EMPTY }
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    results[i] = item.uri
                }
            }
            // A data string replaces any clip data result, so with both present the page gets one
            // URI. Example: three clip items plus a data string yield a single-element array.
            if (dataString != null)
                results = arrayOf(Uri.parse(dataString))
        }
        // Cleared after delivery so a later result cannot reach a request that has already been
        // answered.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    private fun setupAppBar() {
        // Binds the layout again from the fragment's view only to reach the app bar, whose
        // navigation icon leaves the screen.
        val toolbar = view?.let { FragmentWebviewBinding.bind(it.findViewById(R.id.root)) }?.appbar
        toolbar?.setNavigationOnClickListener {
            router.exit()
        }
    }

    override fun onBackPressed() {
        // Steps back through page history first, so back leaves the screen only from the first
        // page.
        if (binding.contentWebView.canGoBack()) {
            binding.contentWebView.goBack()
        } else
            router.exit()
    }

    // Catalog links and links that can be turned into deep links are handled inside the app
    private fun isNotUsualUrl(originalUrl: String): Boolean {
        // Both matching branches return true, so a matched URL is consumed even when no deep link
        // ends up launched.
        return if (originalUrl.contains("https://shop.example/catalog/")
            || originalUrl.contains("https://kz.shop.example/catalog/")
            || originalUrl.contains("https://bl.shop.example/catalog/")
        ) {
            executeCatalog(originalUrl)
            true
        } else if (UrlLinkFixer.fixUrlPath(originalUrl) != null) {
            UrlLinkFixer.fixUrlPath(originalUrl)?.let { launchDeepLink(it) }
            true
        } else
            false
    }

    private fun executeCatalog(url: String) {
        val urlObj = URL(url)
        val uriPath = urlObj.path
        // Example: for the path /catalog/shoes/ the value becomes shoes; every slash is dropped,
        // so /catalog/a/b/ gives ab.
        val uriNeededValue = uriPath.replace("/catalog/", "").replace("/", "")

        // findLast picks the last category matching by machine name or import id; with no match
        // the method returns and nothing opens.
        val subCategory: Category =
            storage.getItems().findLast { it.machineName == uriNeededValue || it.importId == uriNeededValue }
                ?: return

        // The deep link always carries the import id, even when the match was made by machine
        // name.
        launchDeepLink("shopapp://catalog/showCategory/${subCategory.importId}")
    }
}
