/*
 * Provides helpers that sign a client in, open app links and return to the profile tab, and uses
 * them to test the profile tab, the personal data screen and account deletion. signedInProfile
 * signs in by calling the app's use cases from its Kodein container with the SMS code the backend
 * recorded, instead of going through the sign-in screens. openLink delivers a VIEW intent to the
 * live activity's onNewIntent by reflection. The tests check visible texts, requests recorded by
 * AppTestRunner's backend, and state read back from the backend account or TokensRepo.
 */
package ru.velvovex.android.presentation.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.velvovex.android.presentation.common.UrlLinkFixer
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.usecases.auth.GetVerifyPhoneCodeUseCase
import ru.velvovex.android.domain.usecases.auth.RegistrationClientByCodeUseCase
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.common.extension.formatDate
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.profile.personal_info.bottomsheets.ChangeEmailBottomSheet
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

/** Starts the app and signs a client in by the SMS code as the registration screen does, then shows the profile tab. */
fun signedInProfile(phone: String, name: String = "Ирина"): AppActivity {
    val activity = AppLauncher.start()
    // Use cases come from the app's own Kodein container, so they share the backend and token
    // storage the screens use.
    val k = (RuntimeEnvironment.getApplication() as App).kodein.direct
    // runBlocking lets both calls finish before the profile tab is selected, so the tab loads as
    // signed in.
    runBlocking {
        // The code is requested first so the backend has an smsCodes entry for phone; a missing
        // entry fails the !! below.
        k.instance<GetVerifyPhoneCodeUseCase>().execute(GetVerifyPhoneCodeUseCase.Params(phone, null, null))
        val code = AppTestRunner.backend.smsCodes[phone]!!
        // The fixed surname is what tests expect after the first name, e.g. the default name gives
        // "Ирина Лебедева" on the personal data screen.
        k.instance<RegistrationClientByCodeUseCase>().execute(RegistrationClientByCodeUseCase.Params(phone, "", name, "Лебедева", code))
    }
    activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarProfile
    // Waits until name shows, which means the profile has loaded the registered client.
    AppLauncher.idle(10) { name in AppLauncher.texts(activity) }
    return activity
}

/** A tapped link of the app's own scheme while the app runs (AppActivity is singleTask: it arrives in onNewIntent). */
fun openLink(activity: AppActivity, path: String) {
    // Takes only the scheme of DEEPLINK_CATALOG and adds host app, e.g. path /bonuses gives
    // <scheme>://app/bonuses.
    val uri = Uri.parse(Uri.parse(UrlLinkFixer.DEEPLINK_CATALOG).scheme + "://app" + path)
    // onNewIntent is protected, so it is called by reflection on the running activity rather than
    // by starting a new one.
    ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, uri)))
}

/** A link opens the catalog; then the profile tab is tapped again, until the view [id] of the page left open there shows. */
fun backToProfileAfterACatalogLink(activity: AppActivity, id: Int) {
    // Leaves the profile through a catalog link and then selects the profile tab again, so the
    // wait checks that the tab brings back the page left open there.
    openLink(activity, "/showCatalog")
    AppLauncher.idle(3)
    activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarProfile
    // isShown requires the view and all its ancestors to be visible, so a view kept on a hidden
    // page doesn't pass.
    AppLauncher.idle(5) { activity.findViewById<View>(id)?.isShown == true }
    AppLauncher.idle(2)
}

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileJobTest {

    /**
     * Job 34: a signed-in client's profile tab shows the name the backend holds; "Мои данные" opens the menu of data
     * pages; logging out from the profile brings back the guest profile.
     */
    @Test
    fun profileShowsTheClientsNameAndMenu() {
        val activity = signedInProfile("79035550134")
        val texts = AppLauncher.texts(activity)
        // 500 is expected among the profile texts right after registration, as the welcome
        // bonuses.
        assertTrue(texts.toString(), "Ирина" in texts && "500" in texts)
        assertTrue(AppTestRunner.backend.requests.any { it.startsWith("GET /mobile/v1/client/profile") })
        AppLauncher.tap(activity.window.decorView, "Мои данные")
        AppLauncher.idle(3) { "Личные данные" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).containsAll(listOf("Личные данные", "Мои адреса", "Мои дети", "Настройка уведомлений")))

        // log out: "Да" brings back the guest profile
        activity.onBackPressed()
        AppLauncher.idle(3) { "Выйти" in AppLauncher.texts(activity) }
        AppLauncher.tap(activity.window.decorView, "Выйти")
        AppLauncher.idle(1)
        // The confirmation is an AppCompat AlertDialog and its positive button confirms.
        AppLauncher.tap((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        AppLauncher.idle(10) { "Войти" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), "Войти" in AppLauncher.texts(activity) && "Выйти" !in AppLauncher.texts(activity))
        // Besides the guest texts, the stored tokens must report logged out.
        assertTrue(!(RuntimeEnvironment.getApplication() as App).kodein.direct.instance<TokensRepo>().isLogin)
    }

    /**
     * Job 35: a birthday, then an e-mail, then a name set in their sheets reach PUT v1/client/info and all three stay,
     * after reopening the screen too; deleting the account signs the client out.
     */
    @Test
    fun personalDataChangesStayAndDeleteSignsOut() {
        val phone = "79035550135"
        val activity = signedInProfile(phone)
        AppLauncher.tap(activity.window.decorView, "Мои данные")
        AppLauncher.idle(3)
        AppLauncher.tap(activity.window.decorView, "Личные данные")
        AppLauncher.idle(5) { "Ирина Лебедева" in AppLauncher.texts(activity) }
        // Counts PUT info requests; saved(n) waits until n more than at the start were sent, then
        // idles so the screen shows the answer.
        fun puts() = AppTestRunner.backend.requests.count { it.startsWith("PUT /mobile/v1/client/info") }
        val start = puts()
        fun saved(n: Int) { AppLauncher.idle(5) { puts() >= start + n }; AppLauncher.idle(2) }
        // The birthday is typed in the d MMMM yyyy display form, while the backend check below
        // expects 05.03.1990 in dd.MM.yyyy.
        val bDay = formatDate("05.03.1990", "dd.MM.yyyy", "d MMMM yyyy")

        // Rows reuse inner ids such as change, so the row is found first and its button inside it.
        AppLauncher.tap(activity.findViewById<View>(R.id.birthDay).findViewById<View>(R.id.change))
        AppLauncher.idle(3)
        // Each sheet is a dialog; getLatestDialog returns the one just opened.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edBirthday).setText(bDay)
        AppLauncher.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.applyChanges))
        saved(1)
        AppLauncher.tap(activity.findViewById<View>(R.id.email).findViewById<View>(R.id.toAddEmail))
        AppLauncher.idle(3)
        // This email is the input inside the dialog, a different view from the activity's row with
        // the same id.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.email).setText("irina@example.ru")
        AppLauncher.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.toSave))
        saved(2)
        AppLauncher.tap(activity.findViewById<View>(R.id.name).findViewById<View>(R.id.change))
        AppLauncher.idle(3)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.name).setText("Марина")
        AppLauncher.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.applyChanges))
        saved(3)
        // The full name shows as first name plus surname, so the changed name appears as "Марина
        // Лебедева".
        val all = listOf("Марина Лебедева", bDay, "irina@example.ru")
        assertTrue(AppLauncher.texts(activity).toString(), AppLauncher.texts(activity).containsAll(all))
        // the account's info as the stand-in keeps it (read by reflection: its Gson classes live outside the sandbox)
        val acc = AppTestRunner.backend.account(phone)!!
        // The JSON fields are searched in getInfo's toString, so the check expects the info to
        // print as JSON.
        val info = acc.javaClass.getMethod("getInfo").invoke(acc).toString()
        assertTrue(info, listOf("\"name\":\"Марина\"", "\"birthDate\":\"05.03.1990\"", "\"email\":\"irina@example.ru\"").all { it in info })
        // Back and reopening the screen checks that all three values are loaded again, not just
        // kept in the open view.
        activity.onBackPressed()
        AppLauncher.idle(3) { "Личные данные" in AppLauncher.texts(activity) }
        AppLauncher.tap(activity.window.decorView, "Личные данные")
        AppLauncher.idle(5) { "Марина Лебедева" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), AppLauncher.texts(activity).containsAll(all))

        AppLauncher.tap(activity.findViewById<View>(R.id.deleteAccount))
        AppLauncher.idle(1)
        AppLauncher.tap((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        val tokens = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<TokensRepo>()
        AppLauncher.idle(10) { !tokens.isLogin }
        assertTrue(AppTestRunner.backend.requests.any { it.startsWith("DELETE /mobile/v1/client") })
        // A null account means the backend dropped the account itself, not only the session.
        assertEquals(null, AppTestRunner.backend.account(phone))
        assertTrue(!tokens.isLogin)
    }

    /** Job 35: the sheet opened by "add e-mail" closes once the e-mail is saved. */
    @Test
    fun addedEmailClosesItsSheet() {
        val activity = signedInProfile("79035556604")
        AppLauncher.tap(activity.window.decorView, "Мои данные")
        AppLauncher.idle(3)
        AppLauncher.tap(activity.window.decorView, "Личные данные")
        AppLauncher.idle(5) { "Ирина Лебедева" in AppLauncher.texts(activity) }
        AppLauncher.tap(activity.findViewById<View>(R.id.email).findViewById<View>(R.id.toAddEmail))
        AppLauncher.idle(3)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.email).setText("irina@example.ru")
        // Only requests after this point count, so the wait is tied to this save.
        val before = AppTestRunner.backend.requests.size
        AppLauncher.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.toSave))
        AppLauncher.idle(5) { AppTestRunner.backend.requests.drop(before).any { it.startsWith("PUT /mobile/v1/client/info") } }
        AppLauncher.idle(2)
        // Null from shown means no ChangeEmailBottomSheet remains once the save request went out.
        assertEquals(null, shown(activity.supportFragmentManager, ChangeEmailBottomSheet::class.java))
    }
}
