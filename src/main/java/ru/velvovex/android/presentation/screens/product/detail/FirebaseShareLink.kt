/*
 * Builds Firebase Dynamic Links for sharing, either from a caller-supplied URI or from a Product,
 * and resolves incoming links into Actions for DeepLinkHandler. Each share call first checks
 * Google Play services, then builds a long link, appends an ofl parameter and asks Firebase to
 * shorten it. The caller's onSuccess gets the short link, or the long link if shortening fails.
 * Incoming links arrive through the public handleLink as either an Intent or a string. The private
 * overload resolves them with Firebase, swaps the scheme and passes the result to DeepLinkHandler.
 */
package ru.velvovex.android.presentation.screens.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.navigationInfoParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.extension.logError
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.screens.notifications.Notifications

/**
 * The context supplies error strings and the Play services check for the share methods, while link
 * handling checks the passed Activity instead.
 */
class FirebaseShareLink(
    private val context: Context,
    private val notifications: Notifications,
    private val deepLinkHandler: DeepLinkHandler
) {

    /**
     * onError runs only when Play services are unavailable. Otherwise the result arrives later
     * through onSuccess, once shortening finishes or fails.
     */
    fun makeShareLink(
        uri: Uri,
        fallbackUri: Uri? = null,
        titleUri: String? = null,
        imageUri: Uri? = null,
        onSuccess: (String) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        if (!context.isGooglePlayServicesAvailable()) {
            notifications.showCustomError(context.getString(R.string.error_google_play_services_not_available_share))
            onError?.invoke()
            return
        }
        val dynamicLink = Firebase.dynamicLinks.dynamicLink {
            link = uri
            domainUriPrefix = "https://links.shop.example"
            navigationInfoParameters {
                forcedRedirectEnabled = false
            }
            androidParameters("YOUR_ANDROID_PACKAGE_NAME") {
                minimumVersion = 21
                fallbackUri?.let { fallbackUrl = it } ?: run { fallbackUrl = uri }

            }
            iosParameters("YOUR_IOS_BUNDLE_ID") {
                appStoreId = "YOUR_APP_STORE_ID"
                fallbackUri?.let { fallbackUrl = it } ?: run { fallbackUrl = uri }

            }
            socialMetaTagParameters {
                titleUri?.let { title = it }
                imageUri?.let { imageUrl = it }
            }
            buildDynamicLink()
        }
        // ofl: fallback link for platforms without the app
        val dynamicLinkUriStr = dynamicLink.uri.toString() + "&ofl=${fallbackUri ?: uri}"
        val dynamicLinkUri = Uri.parse(dynamicLinkUriStr)

        // Shortening runs asynchronously, so this method returns before either listener fires.
        val task = Firebase.dynamicLinks.shortLinkAsync() {
            longLink = dynamicLinkUri
        }
        // A failed shortening still yields a usable result, because the caller receives the
        // longer, unshortened link instead.
        task.addOnSuccessListener {
            it.shortLink?.let { onSuccess.invoke(it.toString()) }
        }.addOnFailureListener { onSuccess.invoke(dynamicLinkUri.toString()) }
    }

    /**
     * The link carries the product's articul as a query parameter, and both platforms fall back to
     * the product's web page path built from the same articul.
     */
    fun makeShareProductLink(
        product: Product,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) {
        if (!context.isGooglePlayServicesAvailable()) {
            notifications.showCustomError(context.getString(R.string.error_google_play_services_not_available_share))
            onError.invoke()
            return
        }
        val fallbackLink = Uri.parse("https://shop.example/product/${product.articul}")

        val dynamicLink = Firebase.dynamicLinks.dynamicLink {
            link = Uri.parse("https://shop.example/showProductDetail/?articul=${product.articul}")
            domainUriPrefix = "https://links.shop.example"
            navigationInfoParameters {
                forcedRedirectEnabled = false
            }
            androidParameters("YOUR_ANDROID_PACKAGE_NAME") {
                minimumVersion = 21
                fallbackUrl = fallbackLink
            }
            iosParameters("YOUR_IOS_BUNDLE_ID") {
                appStoreId = "YOUR_APP_STORE_ID"
                customScheme = "kari"
                fallbackUrl = fallbackLink
            }
            socialMetaTagParameters {
                // Empty parts are dropped before joining. For articul "123", title "Shirt" and no
                // brand, the title is "123,Shirt,<price>" with no empty slot between commas.
                title = listOf(
                    product.articul,
                    product.title,
                    product.brand?.name.orEmpty(),
                    product.price.current.toMoneyString()
                ).filter { it.isNotEmpty() }.joinToString(",")
                imageUrl = Uri.parse(product.preview)
            }
            buildDynamicLink()
        }
        // ofl: fallback link for platforms without the app
        val dynamicLinkUriStr = dynamicLink.uri.toString() + "&ofl=${fallbackLink}"
        val dynamicLinkUri = Uri.parse(dynamicLinkUriStr)

        val task = Firebase.dynamicLinks.shortLinkAsync() {
            longLink = dynamicLinkUri
        }
        task.addOnSuccessListener {
            it.shortLink?.let { onSuccess.invoke(it.toString()) }
        }.addOnFailureListener { onSuccess.invoke(dynamicLinkUri.toString()) }
    }

    /**
     * Takes exactly one link source: passing both throws, and passing neither does nothing. An
     * Intent without data is only logged and never reaches the handler.
     */
    fun handleLink(
            intent: Intent? = null,
            link: String? = null,
            activity: Activity,
            externalArticulHandler: ((String) -> Unit)? = null,
            externalDeepLinkRecognitionErrHandler: ((Throwable) -> Unit)? = null
    ) {
        if (intent != null && link != null) {
            throw Exception("Open the product either by link or Intent ")
        }

        if (intent != null) {
            intent.data?.let {
                handleLink(it, activity, externalArticulHandler, externalDeepLinkRecognitionErrHandler)
            } ?: run { EmptyDynamicLinkException(null, NullPointerException()).logError() }
        }

        link?.let {
            handleLink(Uri.parse(it), activity, externalArticulHandler, externalDeepLinkRecognitionErrHandler)
        }
    }

    private fun handleLink(
            uri: Uri,
            activity: Activity,
            externalArticulHandler: ((String) -> Unit)? = null,
            externalDeepLinkRecognitionErrHandler: ((Throwable) -> Unit)? = null
    ) {
        if (!activity.isGooglePlayServicesAvailable()) {
            notifications.showCustomError(context.getString(R.string.error_google_play_services_not_available))
            return
        }
        val dynamicLinkData = Firebase.dynamicLinks.getDynamicLink(uri)
        dynamicLinkData
                .addOnSuccessListener { pendingDynamicLinkData ->
                    try {
                        deepLinkHandler.handle(
                            Action(
                                pendingDynamicLinkData.link?.toString()?.replace("https", "kari")
                            ), activity, externalArticulHandler = externalArticulHandler
                        )
                    } catch (e: Exception) {
                        // The retry runs only when no external error handler is given, because
                        // invoking a non-null handler returns Unit rather than null. The retry
                        // passes the original, unresolved URI to DeepLinkHandler.
                        externalDeepLinkRecognitionErrHandler?.invoke(e) ?: run {
                            try {
                                deepLinkHandler.handle(
                                    Action(uri.toString()), activity, externalArticulHandler = externalArticulHandler
                                )
                            } catch (retryError: Exception) {
                                // If the retry also throws, the error is logged and the caller is
                                // not notified.
                                EmptyDynamicLinkException(uri, retryError).logError()
                            }
                        }
                    }
                }
                .addOnFailureListener { exception ->
                    EmptyDynamicLinkException(uri, exception).logError()
                }
    }

    /**
     * The message embeds the URI, which is null when it comes from an Intent with no data, and the
     * cause's text.
     */
    private class EmptyDynamicLinkException(uri: Uri?, e: Exception) :
            RuntimeException("Failed to obtain deepLink from intent $uri: $e")

    /**
     * Any status other than SUCCESS, including ones the user could resolve, counts as unavailable.
     */
    private fun Context.isGooglePlayServicesAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
                ConnectionResult.SUCCESS
}
