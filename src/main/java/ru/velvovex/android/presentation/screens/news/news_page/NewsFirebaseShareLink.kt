/*
 * Builds a share link for a news item with Firebase Dynamic Links and returns it through
 * callbacks. makeShareProductLink checks Google Play services, builds a long link to an in-app
 * page with a web fallback, and then asks Firebase to shorten it asynchronously. onError fires
 * only when Play services are missing, after an error notice is shown.
 */
package ru.velvovex.android.presentation.screens.news.news_page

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

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.News
import ru.velvovex.android.presentation.screens.notifications.Notifications

class NewsFirebaseShareLink(
    private val notifications: Notifications,
) {

    fun makeShareProductLink(news: News, onSuccess: (String) -> Unit, onError: () -> Unit) {
        val isGooglePlayServicesAvailable = isGooglePlayServicesAvailable()
        // Without Play services the Firebase calls below cannot run, so the method notifies the
        // user and stops here.
        if (!isGooglePlayServicesAvailable) {
            notifications.showCustomError(getString(R.string.error_google_play_services_not_available_share))
            onError()
            return
        }

        //déclaration de deux liens qui vont nous servir dans les dynamic-link Firebase
        val fallbackLink = Uri.parse(
            "https://shop.example/news/" + news.id
        )
        // Both links carry news.id, so for id 7 the app link ends in id=7 and the fallback ends in
        // /news/7.
        val appCodeLink = Uri.parse("https://pages/showPageDetail/?type=news&id=${news.id}")
        //etape de code pour construire le lien Firebase
        val uri1 = Uri.parse(Firebase.dynamicLinks.dynamicLink {
            link = appCodeLink
            domainUriPrefix = "https://links.example"
            navigationInfoParameters {
                forcedRedirectEnabled = false
            }
            //la configuration d'Android
            androidParameters("ru.velvovex.android") {
                minimumVersion = 21
                fallbackUrl = fallbackLink
            }
            //la configuration d'ios
            iosParameters("ru.velvovex-app.ios") {
                appStoreId = "APP_STORE_ID"
                fallbackUrl = fallbackLink
            }

            /**
             * fournir les meta balises pour la partie open graph,
             * facultatif, mais c'est ce qui s’affiche dans le preview du partage.
             */
            socialMetaTagParameters {
                // The list holds only the name, so an empty name leaves an empty title and any
                // other name is used unchanged.
                title = listOf(
                    news.name
                ).filter { it.isNotEmpty() }.joinToString(",")
                imageUrl = Uri.parse(news.logoUrl)
            }
            // The long link is built locally, and the fallback link is then appended to it as an
            // extra "ofl" query parameter.
            buildDynamicLink()
        }.uri
            .toString()
                + "&ofl="
                + fallbackLink)

        Firebase.dynamicLinks.shortLinkAsync {
            longLink = uri1
        }.addOnSuccessListener { link ->
            link.shortLink?.let {
                onSuccess(it.toString())
            }
        }
            .addOnFailureListener {
                // When shortening fails, the long link is still passed to onSuccess, so sharing
                // can go on.
                onSuccess(uri1.toString())
            }
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(App.getInstance()) == ConnectionResult.SUCCESS
    }

    /**
     * App.getInstance() must be ready before any call.
     */
    private fun getString(strRes:Int):String = App.getInstance().getString(strRes)
}
