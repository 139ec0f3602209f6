/*
 * Robolectric tests of the profile's children. One test adds a child through the sheet and reads
 * the recorded PUT; the others call the use cases from the app's Kodein container directly inside
 * runBlocking. Each change use case takes the ProfileInfo it builds on, so the code fetches that
 * first with GetProfileInfoUseCase. Refused changes are detected by wrapping calls in runCatching
 * and asserting a failed Result. An ended session is produced by removing the account's tokens
 * from the backend.
 */
package ru.velvovex.android.presentation.profile

import android.view.View
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.children.AddChildUseCase
import ru.velvovex.android.domain.usecases.profile.children.DeleteChildUseCase
import ru.velvovex.android.domain.usecases.profile.children.EditChildUseCase
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.common.extension.formatDate
import ru.velvovex.android.presentation.screens.profile.children.edit_child_bottom_sheet.EditChildBottomSheetFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

/**
 * The fixed screen qualifiers keep the layout, and so the views tapped, the same on every run.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChildrenJobTest {

    /** Job 36: a child added in the child sheet (name, birthday written as the date picker writes it, sex) reaches PUT v1/client/info and shows. */
    @Test
    fun addedChildReachesTheBackendAndShows() {
        val backend = AppTestRunner.backend
        // Each test signs in with its own phone number.
        val activity = signedInProfile("79035550136")
        AppLauncher.tap(activity.window.decorView, "Мои данные")
        AppLauncher.idle(3)
        AppLauncher.tap(activity.window.decorView, "Мои дети")
        AppLauncher.idle(5)
        AppLauncher.tap(activity.findViewById<View>(R.id.addChild))
        AppLauncher.idle(5) { shown(activity.supportFragmentManager, EditChildBottomSheetFragment::class.java)?.view != null }
        val sheet = shown(activity.supportFragmentManager, EditChildBottomSheetFragment::class.java)!!.requireView()
        sheet.findViewById<EditText>(R.id.edEditChildName).setText("Маша")
        // The birthday is typed in the picker's display form "d MMMM yyyy", built from 5-3-2020 by
        // formatDate; the request is expected to carry it as 05.03.2020.
        sheet.findViewById<EditText>(R.id.edEditChildBirthday).setText(formatDate("5-3-2020", "d-M-yyyy", "d MMMM yyyy"))
        AppLauncher.tap(sheet.findViewById<View>(R.id.girl))
        AppLauncher.tap(sheet.findViewById<View>(R.id.addChild))
        // No count is taken before the tap, so any recorded PUT ends the wait, and last then picks
        // the newest.
        AppLauncher.idle(8) { backend.requests.any { it.startsWith("PUT /mobile/v1/client/info") } }
        AppLauncher.idle(3)
        val put = backend.requests.last { it.startsWith("PUT /mobile/v1/client/info") }
        // The body must hold the name and the birthday converted back to 05.03.2020.
        assertTrue(put, "Маша" in put && "05.03.2020" in put)
        assertTrue(AppLauncher.texts(activity).toString(), "Маша" in AppLauncher.texts(activity))
    }

    /** Job 36: the children still show when the client comes back to them through the profile tab after a link opened the catalog. */
    @Test
    fun childrenStillShowAfterALinkOpenedAnotherTab() {
        val activity = signedInProfile("79035556603")
        val k = (RuntimeEnvironment.getApplication() as App).kodein.direct
        runBlocking {
            // AddChildUseCase needs the current profile as its base, so the profile is read first
            // inside the same blocking call.
            val info = k.instance<GetProfileInfoUseCase>().execute()
            // A null first argument marks the child as new.
            k.instance<AddChildUseCase>().execute(AddChildUseCase.Params(info, Child(null, "Маша", "05.03.2020", ProfileInfo.Sex.FEMALE)))
        }
        AppLauncher.tap(activity.window.decorView, "Мои данные")
        AppLauncher.idle(3)
        AppLauncher.tap(activity.window.decorView, "Мои дети")
        // The assertion runs only after the name has shown or the wait has given up.
        AppLauncher.idle(8) { "Маша" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), "Маша" in AppLauncher.texts(activity))
        backToProfileAfterACatalogLink(activity, R.id.addChild)
        assertTrue(AppLauncher.texts(activity).toString(), "Маша" in AppLauncher.texts(activity))
    }

    /** Job 36: changes to the children that PUT v1/client/info refuses (a child without a name; a session the server ended) fail, not pass for saved. */
    @Test
    fun childChangesTheServerRefusesFail() {
        signedInProfile("79035556641")
        val k = (RuntimeEnvironment.getApplication() as App).kodein.direct
        val masha = Child(null, "Маша", "05.03.2020", ProfileInfo.Sex.FEMALE)
        val info = runBlocking {
            // A child is saved first, so there is an existing one for the edit and delete calls
            // below.
            k.instance<AddChildUseCase>().execute(AddChildUseCase.Params(k.instance<GetProfileInfoUseCase>().execute(), masha))
            // The profile is read again after adding, so info and its children include the saved
            // child.
            k.instance<GetProfileInfoUseCase>().execute()
        }
        // single() requires exactly one child, which one add on a fresh account gives; saved is
        // that child as the server returned it.
        val saved = info.children!!.single()
        // An empty name is the refused input, used both for adding and for editing.
        val added = runCatching { runBlocking { k.instance<AddChildUseCase>().execute(AddChildUseCase.Params(info, masha.copy(name = ""))) } }
        assertTrue(added.toString(), added.isFailure)
        val edited = runCatching { runBlocking { k.instance<EditChildUseCase>().execute(EditChildUseCase.Params(info, saved.copy(name = ""))) } }
        assertTrue(edited.toString(), edited.isFailure)
        val backend = AppTestRunner.backend
        // The token maps are changed under the backend's lock. Removing every access and refresh
        // token mapped to this account's id ends its session.
        synchronized(backend) {
            val id = backend.account("79035556641")!!.id
            backend.tokens.values.removeAll { it == id }
            backend.refreshTokens.values.removeAll { it == id }
        }
        // Delete runs after the session has ended, so its failure comes from the refused request
        // and not from the child data.
        val deleted = runCatching { runBlocking { k.instance<DeleteChildUseCase>().execute(DeleteChildUseCase.Params(info, saved)) } }
        assertTrue(deleted.toString(), deleted.isFailure)
    }
}
