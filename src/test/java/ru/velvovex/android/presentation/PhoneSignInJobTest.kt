/*
 * Signs a guest in through the profile tab's phone form and checks each step against the test
 * backend: the code request, the SMS code it stored, the login flag in TokensRepo and the code
 * being used up.
 */
package ru.velvovex.android.presentation

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner
import ru.velvovex.backend.newAccount

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhoneSignInJobTest {

    /** Job 30: a guest on the sign-in screen asks for a code for a known phone, types it and ends signed in. */
    @Test
    fun guestSignsInByPhoneCode() {
        val phone = "79035550130"
        val backend = AppTestRunner.backend
        // Creates the account only when it is absent, so the test passes whether or not the
        // backend already knows the phone.
        if (backend.account(phone) == null) backend.newAccount(phone)
        val activity = AppLauncher.start()
        // a guest's profile tab offers the sign-in
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarProfile
        AppLauncher.idle(5) { activity.findViewById<View>(R.id.btLoginReg)?.isShown == true }
        AppLauncher.tap(activity.findViewById<View>(R.id.btLoginReg))
        AppLauncher.idle(5) { activity.findViewById<View>(R.id.phoneAuthorizationNumber)?.isShown == true }

        // The field is filled without the leading 7; the request checked below must still carry
        // the full number.
        activity.findViewById<EditText>(R.id.phoneAuthorizationNumber).setText(phone.drop(1))
        AppLauncher.tap(activity.findViewById<View>(R.id.phoneAuthorizationGetCode))
        AppLauncher.idle(10) { activity.findViewById<View>(R.id.phoneCodeAuthorization)?.isShown == true }
        assertTrue(backend.requests.any { it.startsWith("POST /mobile/v1/client/phone/code") && phone in it })
        // Fails with the screen texts when the backend stored no code for the phone.
        val code = checkNotNull(backend.smsCodes[phone]) { "no code sent; texts: ${AppLauncher.texts(activity)}" }

        val tokens = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<TokensRepo>()
        assertFalse(tokens.isLogin)
        // No button is tapped: entering the code alone is expected to start the confirmation,
        // which the wait then observes through isLogin.
        activity.findViewById<EditText>(R.id.phoneCodeAuthorization).setText(code)
        AppLauncher.idle(15) { tokens.isLogin }
        assertTrue(AppLauncher.texts(activity).toString(), tokens.isLogin)
        // The backend drops the code once it has been used.
        assertEquals(null, backend.smsCodes[phone])
    }
}
