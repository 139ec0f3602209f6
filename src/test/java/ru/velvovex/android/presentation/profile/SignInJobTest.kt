package ru.velvovex.android.presentation.profile

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vk.id.VKID
import com.yandex.authsdk.YandexAuthSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.presentation.basket.viewUnder
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInJobTest {

    private val backend get() = AppTestRunner.backend
    private val tokens get() = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<TokensRepo>()

    /** A guest's profile tab, then its sign-in button: the phone screen with the VK ID and Yandex ID buttons. */
    private fun phoneScreen(): AppActivity {
        val activity = AppLauncher.start()
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarProfile
        AppLauncher.idle(5) { activity.findViewById<View>(R.id.btLoginReg)?.isShown == true }
        AppLauncher.tap(activity.findViewById<View>(R.id.btLoginReg))
        AppLauncher.idle(5) { activity.findViewById<View>(R.id.loginViaVK)?.isShown == true }
        return activity
    }

    @After
    fun confirmAgain() {
        VKID.userConfirms = true
        YandexAuthSdk.userConfirms = true
    }

    /** Job 31: a VK ID token reaches the backend's VK login and signs the user in; a cancelled VK ID sign-in sends nothing. */
    @Test
    fun vkIdSignIn() {
        val activity = phoneScreen()
        VKID.userConfirms = false
        AppLauncher.tap(activity.findViewById<View>(R.id.loginViaVK))
        AppLauncher.idle(3)
        assertFalse(tokens.isLogin)
        val before = backend.requests.count { it.startsWith("POST /mobile/v1/client/login/vkid") }

        VKID.userConfirms = true
        AppLauncher.tap(activity.findViewById<View>(R.id.loginViaVK))
        AppLauncher.idle(10) { tokens.isLogin }
        assertTrue(AppLauncher.texts(activity).toString(), tokens.isLogin)
        assertEquals(before + 1, backend.requests.count { it.startsWith("POST /mobile/v1/client/login/vkid") })
    }

    /** Job 31: a Yandex ID token reaches the backend's Yandex login and signs the user in. */
    @Test
    fun yandexIdSignIn() {
        val activity = phoneScreen()
        AppLauncher.tap(activity.findViewById<View>(R.id.loginViaYandex))
        AppLauncher.idle(10) { tokens.isLogin }
        assertTrue(AppLauncher.texts(activity).toString(), tokens.isLogin)
        assertTrue(backend.requests.last { "/login/" in it }.startsWith("POST /mobile/v1/client/login/yandex"))
    }

    /** The OK sign-in page: leaving it while the page still loads, the page finishing afterwards does not crash the app. */
    @Test
    fun okPageFinishingAfterLeavingIsIgnored() {
        val activity = AppLauncher.start()
        activity.getCurrentFlowRouter()!!.navigateTo(Screens.OkAuthorization)
        fun webView() = viewUnder(activity.window.decorView) { it is WebView } as WebView?
        AppLauncher.idle(5) { webView() != null }
        val page = checkNotNull(webView())
        activity.getCurrentFlowRouter()!!.exit()
        AppLauncher.idle(3) { webView() == null }
        shadowOf(page).webViewClient.onPageFinished(page, "https://connect.ok.ru/oauth/authorize")
        AppLauncher.idle(1)
    }

    /**
     * Job 32: a wrong code for a new phone shows the backend's message, the right one leads to the registration form;
     * an empty name is refused (nothing signs in), the filled form reaches the backend's registration and signs the
     * client in. A name set at once keeps the space between its parts, as does a space typed mid-text.
     */
    @Test
    fun newPhoneRegisters() {
        val phone = "79035550132"
        val activity = phoneScreen()
        activity.findViewById<EditText>(R.id.phoneAuthorizationNumber).setText(phone.drop(1))
        AppLauncher.tap(activity.findViewById<View>(R.id.phoneAuthorizationGetCode))
        AppLauncher.idle(10) { activity.findViewById<View>(R.id.phoneCodeAuthorization)?.isShown == true }
        val code = backend.smsCodes[phone]!!
        // a wrong code: the backend's message reaches the app's error toast through the presenter's onError
        activity.findViewById<EditText>(R.id.phoneCodeAuthorization).setText(if (code == "0000") "1111" else "0000")
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.errorNotificationText)?.text?.toString()
        AppLauncher.idle(10) { toast() == "Неверный код из SMS" }
        assertEquals("Неверный код из SMS", toast())
        activity.findViewById<EditText>(R.id.phoneCodeAuthorization).setText(code)
        AppLauncher.idle(10) { activity.findViewById<View>(R.id.btnRegistration)?.isShown == true }
        AppLauncher.tap(activity.findViewById<View>(R.id.checkUserAgreement))
        val lastName = activity.findViewById<EditText>(R.id.edLastName)
        lastName.setText("ЛебедеваСмирнова")
        lastName.text.append(" ")
        lastName.text.insert(8, " ")
        assertEquals("Лебедева Смирнова ", lastName.text.toString())
        activity.findViewById<EditText>(R.id.edLastName).setText("Лебедева")
        AppLauncher.tap(activity.findViewById<View>(R.id.btnRegistration))
        AppLauncher.idle(5) { backend.requests.last().startsWith("POST /mobile/v1/client/registration") }
        AppLauncher.idle(2)
        assertFalse(tokens.isLogin)

        activity.findViewById<EditText>(R.id.edName).setText("Анна Мария")
        AppLauncher.tap(activity.findViewById<View>(R.id.btnRegistration))
        AppLauncher.idle(10) { tokens.isLogin }
        assertTrue(tokens.isLogin)
        assertTrue(backend.requests.last { it.startsWith("POST /mobile/v1/client/registration/code") }.contains("\"name\":\"Анна Мария\""))
        // the screens that the sign-in opens settle, so that none of their frames is left for the next test's start
        AppLauncher.idle(2)
    }
}
