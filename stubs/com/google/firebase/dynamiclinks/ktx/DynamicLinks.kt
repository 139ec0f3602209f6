// Stand-in for the KTX of Firebase Dynamic Links (com.google.firebase.dynamiclinks.ktx), which no registry here
// serves (firebase-dynamic-links 18.0.0, the Java API, is served). Thin wrappers over the served Java builders;
// 18.0.0's builders have setters only, so the blocks get small receiver classes whose properties call them.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

class DynamicLinkBuilder internal constructor(val builder: DynamicLink.Builder) {
    var link: Uri? = null
        set(value) { field = value; value?.let(builder::setLink) }
    var domainUriPrefix: String? = null
        set(value) { field = value; value?.let(builder::setDomainUriPrefix) }
    var longLink: Uri? = null
        set(value) { field = value; value?.let(builder::setLongLink) }

    fun buildDynamicLink(): DynamicLink = builder.buildDynamicLink()
}

class AndroidParametersBuilder internal constructor(val builder: DynamicLink.AndroidParameters.Builder) {
    var minimumVersion = 0
        set(value) { field = value; builder.setMinimumVersion(value) }
    var fallbackUrl: Uri? = null
        set(value) { field = value; value?.let(builder::setFallbackUrl) }
}

class IosParametersBuilder internal constructor(val builder: DynamicLink.IosParameters.Builder) {
    var appStoreId: String? = null
        set(value) { field = value; value?.let(builder::setAppStoreId) }
    var customScheme: String? = null
        set(value) { field = value; value?.let(builder::setCustomScheme) }
    var fallbackUrl: Uri? = null
        set(value) { field = value; value?.let(builder::setFallbackUrl) }
}

class NavigationInfoParametersBuilder internal constructor(val builder: DynamicLink.NavigationInfoParameters.Builder) {
    var forcedRedirectEnabled = false
        set(value) { field = value; builder.setForcedRedirectEnabled(value) }
}

class SocialMetaTagParametersBuilder internal constructor(val builder: DynamicLink.SocialMetaTagParameters.Builder) {
    var title: String? = null
        set(value) { field = value; value?.let(builder::setTitle) }
    var imageUrl: Uri? = null
        set(value) { field = value; value?.let(builder::setImageUrl) }
}

/**
 * Blocks here take the small wrapper classes above as receivers. The Firebase KTX blocks take the
 * Java builders themselves, so inside a block here only the properties and parameter functions
 * declared in this file can be used.
 */
fun FirebaseDynamicLinks.dynamicLink(init: DynamicLinkBuilder.() -> Unit): DynamicLink =
    DynamicLinkBuilder(createDynamicLink()).apply(init).buildDynamicLink()

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkBuilder.() -> Unit): Task<ShortDynamicLink> =
    DynamicLinkBuilder(createDynamicLink()).apply(init).builder.buildShortDynamicLink()

fun DynamicLinkBuilder.androidParameters(packageName: String, init: AndroidParametersBuilder.() -> Unit) {
    builder.setAndroidParameters(AndroidParametersBuilder(DynamicLink.AndroidParameters.Builder(packageName)).apply(init).builder.build())
}

fun DynamicLinkBuilder.iosParameters(bundleId: String, init: IosParametersBuilder.() -> Unit) {
    builder.setIosParameters(IosParametersBuilder(DynamicLink.IosParameters.Builder(bundleId)).apply(init).builder.build())
}

fun DynamicLinkBuilder.navigationInfoParameters(init: NavigationInfoParametersBuilder.() -> Unit) {
    builder.setNavigationInfoParameters(NavigationInfoParametersBuilder(DynamicLink.NavigationInfoParameters.Builder()).apply(init).builder.build())
}

fun DynamicLinkBuilder.socialMetaTagParameters(init: SocialMetaTagParametersBuilder.() -> Unit) {
    builder.setSocialMetaTagParameters(SocialMetaTagParametersBuilder(DynamicLink.SocialMetaTagParameters.Builder()).apply(init).builder.build())
}
