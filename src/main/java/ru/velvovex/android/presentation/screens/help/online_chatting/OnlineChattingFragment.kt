/*
 * Hosts a chat page in a WebView whose URL comes from the presenter through refreshPage. It also
 * bridges the page's file-upload requests to the system picker. MyWebChromeClient gets a lambda
 * that stores the page's ValueCallback in uploadMessageAboveL, along with a reference to
 * runFileChooser. The picker's result comes back through onActivityResult, where it is turned into
 * a Uri array, delivered to the stored callback and then cleared. While a callback is stored,
 * refreshPage does nothing. Downloads started in the page are handed to whatever app handles
 * ACTION_VIEW.
 */
package ru.velvovex.android.presentation.screens.help.online_chatting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentOnlineChattingBinding
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.screens.webview.MyWebChromeClient

class OnlineChattingFragment : RefreshableFragment(), OnlineChattingView {

    override val layoutResId = R.layout.fragment_online_chatting

    override val isBottomBarVisible: Boolean = false

    /**
     * The three Kodein instances are resolved in the constructor's order: factory provider,
     * router, error handler.
     */
    override val presenter by moxyPresenter {
        with(direct) {
            OnlineChattingPresenter(instance(),
                instance(),
                instance())
        }
    }

    private var _binding: FragmentOnlineChattingBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * The page's pending upload callback. It is non-null from the moment the chrome client hands
     * it over until a picker result is delivered to it.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    companion object {
        /**
         * This request code links onActivityResult to the picker that runFileChooser starts.
         */
        private const val FILE_CHOOSER_RESULT_CODE = 986
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached to the child with id root, not to the fragment's view itself.
        _binding = FragmentOnlineChattingBinding.bind(view.findViewById<View>(R.id.root))

        binding.appbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.chattingWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            defaultTextEncodingName = "utf-8"
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        binding.chattingWebView.settings.javaScriptEnabled = true
        binding.chattingWebView.settings.apply {
            domStorageEnabled = true
        }
        binding.chattingWebView.webChromeClient =
            MyWebChromeClient(requireActivity(), { callback ->
                uploadMessageAboveL = callback
            }, ::runFileChooser)
		
		// Only the URL is used. User agent, disposition, MIME type and length are ignored.
		binding.chattingWebView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    /**
     * A refresh that arrives while a file request is pending skips reloading and keeps the
     * callback for the picker's result, so the chat page is not reset mid-upload.
     */
    override fun refreshPage(url: String) {
        if (uploadMessageAboveL != null) {
            return
        }
        // After loading, the swipe indicator stops and the refreshable content is disabled.
        binding.chattingWebView.loadUrl(url)

        binding.swipeLayout.isRefreshing = false

        refreshableContent?.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    /**
     * Accepts any openable content of any MIME type. The result returns under
     * FILE_CHOOSER_RESULT_CODE.
     */
    fun runFileChooser() {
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

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A picker result that arrives with no pending callback is dropped.
            uploadMessageAboveL ?: return
            onActivityResultAboveL(requestCode, resultCode, data)
        }
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return

        var results: Array<Uri>? = null
        // A cancelled pick or a missing intent leaves results null, and that null is still
        // delivered.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            // With clipData, every picked URI is collected. A non-null dataString then replaces
            // that array with a single URI, so a pick that sets both yields an array of one.
            if (clipData != null) {
                results = Array(clipData.itemCount) { i ->
                    clipData.getItemAt(i).uri
                }
            }
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }
        // The callback receives a value every time, even null, and is then cleared.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }
}
