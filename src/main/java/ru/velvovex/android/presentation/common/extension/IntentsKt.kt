/*
 * Context helpers that build implicit intents for email, web pages, store pages, sharing and app
 * settings. They handle failure differently. email checks resolveActivity and returns false when
 * nothing can handle the intent. browse catches any exception from startActivity and returns
 * false. openGooglePlay falls back from the market URI to a web page through browse. openUrl,
 * share and openAppSettings call startActivity directly.
 */
package ru.velvovex.android.presentation.common.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import ru.velvovex.android.BuildConfig
import ru.velvovex.android.R
import java.net.URLEncoder

fun Context.email(email: String, subject: String = "", text: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO)
    // ACTION_SENDTO with mailto: data restricts matching to email apps, and the recipient goes in
    // EXTRA_EMAIL as a one-element array.
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    if (subject.isNotBlank()) {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    if (text.isNotBlank()) {
        intent.putExtra(Intent.EXTRA_TEXT, text)
    }
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        return true
    }
    return false
}

fun Context.browse(url: String, newTask: Boolean = false) = try {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    // NEW_TASK is needed when this Context is not an Activity, since starting an activity from
    // such a context requires it.
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    true
} catch (e: Exception) {
    false
}

fun Context.openUrl(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * The document URL is URL-encoded before being placed into the google_docs_url format string, so
 * its own query characters don't break the outer URL.
 */
fun Context.openInGoogleDocs(docUrl: String) = browse(getString(R.string.google_docs_url, URLEncoder.encode(docUrl, "utf-8")))

fun Context.rate() {
    openGooglePlay()
}

fun Context.openGooglePlay() {
    // Builds with BuildConfig.IS_FOR_RUSTORE open a fixed download link in the browser instead of
    // a store page.
    val isFromRuStore = BuildConfig.IS_FOR_RUSTORE
    if (isFromRuStore) {
        browse("https://cdn.store.example/f/app.apk")
    } else {
        val uri = Uri.parse("market://details?id=${packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        // Try to open the URI directly
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            // Play Store was not found, open link in browser instead
            browse("http://play.google.com/store/apps/details?id=${packageName}")
        }
    }
}

fun Context.share(text: String, chooserTitle: String? = null) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, text)
    intent.type = "text/plain"
    startActivity(Intent.createChooser(intent, chooserTitle))
}

fun Context.openAppSettings(activity: Activity) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // Builds a package:<name> URI from the activity's package, which selects that app's details
    // screen.
    val uri = Uri.fromParts("package", activity.packageName, null)
    intent.data = uri
    startActivity(intent)
}
