package ru.velvovex.android.presentation.screens.webview

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * Chrome client of the app's WebViews. A page's file input hands its callback to onUploadCallback
 * and then asks the screen to open the picker (runFileChooser); the screen answers the callback
 * with the chosen files. Full-screen video from the page is laid over the activity window.
 */
class MyWebChromeClient(
    private val activity: Activity,
    private val onUploadCallback: (ValueCallback<Array<Uri>>) -> Unit,
    private val runFileChooser: () -> Unit
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // The callback is handed over before the picker opens, so the screen already holds it when
        // the result comes back.
        onUploadCallback(filePathCallback)
        runFileChooser()
        // True: the callback is answered later, by the screen.
        return true
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second request while one view is shown is refused, as the WebView expects.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        // Both are kept so onHideCustomView can remove this view and answer this same callback.
        customView = view
        customViewCallback = callback
        (activity.window.decorView as ViewGroup).addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun onHideCustomView() {
        // With no view shown, nothing is removed and no callback is answered.
        val view = customView ?: return
        (activity.window.decorView as ViewGroup).removeView(view)
        customView = null
        // Answered after removal, so the WebView learns the full-screen view is gone.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
