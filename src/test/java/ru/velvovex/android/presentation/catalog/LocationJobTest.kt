/*
 * Tests the location bottom sheets shown at app start. One test denies the found city and picks
 * another from the list; the other confirms the found city. Both find sheets by walking fragment
 * managers, act through AppLauncher taps and idle waits, and judge the result by the backend's
 * request log from a recorded size onward and, for the pick, by the id stored in LocationRepo.
 */
package ru.velvovex.android.presentation.catalog

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.presentation.screens.geolocation.ConfirmGeolocationBottomSheetFragment
import ru.velvovex.android.presentation.screens.location.ChooseLocationBottomSheetFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LocationJobTest {

    /**
     * Searches the manager and then each fragment's child managers depth first. It returns the
     * window decor view of the first DialogFragment of the given type whose dialog is showing. A
     * sheet that is added but closed counts as absent, so the waits below can take null to mean
     * closed.
     */
    private fun sheet(fm: FragmentManager, type: Class<*>): View? = fm.fragments.firstNotNullOfOrNull { f: Fragment ->
        (f as? DialogFragment)?.takeIf { type.isInstance(it) && it.dialog?.isShowing == true }?.dialog?.window?.decorView ?: sheet(f.childFragmentManager, type)
    }

    /** Job 3: the start sheet names the found city; "no" opens the city list, a picked city is saved and asked for. */
    @Test
    fun denyTheFoundCityThenPickAnother() {
        val activity = AppLauncher.start()
        val fm = activity.supportFragmentManager
        // checkNotNull fails at once if no confirm sheet opened at start.
        val confirm = checkNotNull(sheet(fm, ConfirmGeolocationBottomSheetFragment::class.java))
        assertTrue(AppLauncher.texts(confirm).toString(), "Россия, Москва" in AppLauncher.texts(confirm))
        AppLauncher.tap(confirm.findViewById<View>(R.id.btnDeny))
        // The city list loads after the tap, so this waits up to ten seconds for the wanted city
        // to appear.
        AppLauncher.idle(10) { sheet(fm, ChooseLocationBottomSheetFragment::class.java)?.let { "Казань" in AppLauncher.texts(it) } == true }
        val choose = checkNotNull(sheet(fm, ChooseLocationBottomSheetFragment::class.java))
        assertTrue(AppLauncher.texts(choose).toString(), "Санкт-Петербург" in AppLauncher.texts(choose))
        AppLauncher.tap(choose, "Казань")
        // Gives the tapped row a second to register as selected before Accept.
        AppLauncher.idle(1)
        // Counted right before Accept, so only requests that Accept caused are checked.
        val before = AppTestRunner.backend.requests.size
        AppLauncher.tap(choose.findViewById<View>(R.id.btnAccept))
        AppLauncher.idle(10) { sheet(fm, ChooseLocationBottomSheetFragment::class.java) == null }
        val after = AppTestRunner.backend.requests.drop(before)
        // The location request must carry the picked city's id, and the repo must then hold the
        // same id.
        assertTrue(after.toString(), after.any { it.startsWith("GET /mobile/v1/client/location") && "1600000100000" in it })
        val repo = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<LocationRepo>()
        assertEquals("1600000100000", repo.locationId)
    }

    /** Job 3: "yes" on the start sheet keeps it open, loading, while the found city is saved, then closes it. */
    @Test
    fun confirmTheFoundCity() {
        val activity = AppLauncher.start()
        val fm = activity.supportFragmentManager
        val confirm = checkNotNull(sheet(fm, ConfirmGeolocationBottomSheetFragment::class.java))
        val before = AppTestRunner.backend.requests.size
        AppLauncher.tap(confirm.findViewById<View>(R.id.btnConfirm))
        // Checked straight after the tap, with no idle: the sheet must still be open and show its
        // loading view while saving runs.
        assertTrue(sheet(fm, ConfirmGeolocationBottomSheetFragment::class.java) != null)
        assertTrue(confirm.findViewById<View>(R.id.loadingScreen).isShown)
        // Then the sheet must close within ten seconds once saving ends.
        AppLauncher.idle(10) { sheet(fm, ConfirmGeolocationBottomSheetFragment::class.java) == null }
        assertTrue(sheet(fm, ConfirmGeolocationBottomSheetFragment::class.java) == null)
        val after = AppTestRunner.backend.requests.drop(before)
        assertTrue(after.toString(), after.any { it.startsWith("GET /mobile/v1/client/location") })
    }
}
