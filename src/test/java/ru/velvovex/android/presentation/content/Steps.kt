package ru.velvovex.android.presentation.content

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.net.Uri
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.backend.Account
import ru.velvovex.backend.newAccount
import ru.velvovex.android.presentation.common.UrlLinkFixer
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

/** Steps of these tests: a link that reaches the running singleTask AppActivity as a new intent, the support email form, and a sign-in. */
object Steps {
    /** A link tapped while the app runs: a new VIEW intent in the app's own scheme. */
    fun open(activity: Activity, path: String, seconds: Long = 5) {
        val scheme = Uri.parse(UrlLinkFixer.DEEPLINK_CATALOG).scheme
        deliver(activity, Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://app$path")), seconds)
    }

    fun deliver(activity: Activity, intent: Intent, seconds: Long = 5) {
        Instrumentation().callActivityOnNewIntent(activity, intent)
        AppLauncher.idle(seconds)
    }

    /** The support email form on the "Проблемы с покупкой" topic, opened from the contacts as a user does. */
    fun openEmailForm(activity: Activity) {
        open(activity, "/contacts")
        AppLauncher.tap(activity.findViewById<View>(R.id.contactSupportLayout))
        AppLauncher.idle(2)
        AppLauncher.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.problemsWithPurchase))
        AppLauncher.idle(3) { activity.findViewById<View>(R.id.emailSupportSend)?.isShown == true }
    }

    /**
     * A new account signed in as the phone code does, after the start (a signed-in start asks FirebaseMessaging for
     * its token, whose component this build's manifest does not register).
     */
    fun signIn(phone: String): Account {
        val acc = AppTestRunner.backend.newAccount(phone)
        AppTestRunner.backend.tokens["at-$phone"] = acc.id
        AppTestRunner.backend.refreshTokens["rt-$phone"] = acc.id
        (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<TokensRepo>().saveToken("at-$phone", "rt-$phone")
        return acc
    }
}
