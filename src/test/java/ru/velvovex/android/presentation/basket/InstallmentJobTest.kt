/*
 * Drives the instalment application from the deep link to the thanks screen, using the helpers
 * viewIn, shown and newIntent and the shared AppTestRunner.backend. The backend is read in two
 * ways. One is for the SMS code it issued. The other is for its log of request lines, which carry
 * each request's method, path and body, so the test can prove whether a limit request went out.
 */
package ru.velvovex.android.presentation.basket

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.R
import ru.velvovex.android.presentation.screens.installment_plan.thanks_for_installment_plan.InstallmentPlanThanksFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A fixed 360×640 dp xhdpi screen keeps the same fields laid out on every run.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InstallmentJobTest {

    /**
     * Job 27: the instalments link (profile tab open), a phone, the SMS code, then the passport form: a series the app
     * knows to be never issued is refused on the spot; a valid one asks the stand-in for the limit and ends on thanks.
     */
    @Test
    fun applicationByLinkCodeAndPassport() {
        val backend = AppTestRunner.backend
        val activity = AppLauncher.start()
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarProfile
        AppLauncher.idle(3)
        newIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("kari://app/installments")))
        val fm = activity.supportFragmentManager
        // Fails at once with a cast error if no shown view has the id, since a null cannot be cast
        // to EditText.
        fun edit(id: Int, text: String) = (viewIn(fm, id) as EditText).setText(text)
        AppLauncher.idle(8) { viewIn(fm, R.id.getFinMollCode) != null }
        edit(R.id.phoneNumber, "9035550271")
        AppLauncher.tap(viewIn(fm, R.id.acceptFinMollRules)!!)
        AppLauncher.tap(viewIn(fm, R.id.getFinMollCode)!!)
        AppLauncher.idle(6) { viewIn(fm, R.id.phoneCodeAuthorization) != null }
        // Typing the code is enough to move on: nothing is tapped before the passport form is
        // awaited.
        edit(R.id.phoneCodeAuthorization, backend.finmollCodes.values.last())
        AppLauncher.idle(6) { viewIn(fm, R.id.findOutInstallmentAmount) != null }

        // For example, date(1990) gives the 5th of March 1990 with the month spelt out in the
        // default locale; the limit request below must carry it as 05.03.1990.
        val date = { y: Int -> LocalDate.of(y, 3, 5).format(DateTimeFormatter.ofPattern("d MMMM yyyy")) }
        edit(R.id.userLastName, "Иванова"); edit(R.id.userName, "Анна"); edit(R.id.userBirthday, date(1990))
        AppLauncher.tap(viewIn(fm, R.id.woman)!!)
        edit(R.id.userPassportSerialNumber, "0210 123456"); edit(R.id.userPassportDateOfIssue, date(2010)); edit(R.id.userMountlyIncome, "50000")
        val limits = { backend.requests.count { it.startsWith("POST /mobile/v1/finmoll/limit") } }
        val before = limits()
        AppLauncher.tap(viewIn(fm, R.id.findOutInstallmentAmount)!!)
        // A plain two-second idle gives a limit request time to go out, so an unchanged count
        // means none was sent, not merely none yet.
        AppLauncher.idle(2)
        assertNotNull((viewIn(fm, R.id.hintPassportSerialNumber) as TextInputLayout).error)
        assertEquals(before, limits())

        // Only the series changes; every other field keeps its text.
        edit(R.id.userPassportSerialNumber, "4510 123456")
        AppLauncher.tap(viewIn(fm, R.id.findOutInstallmentAmount)!!)
        AppLauncher.idle(8) { shown<InstallmentPlanThanksFragment>(fm) != null }
        val limit = backend.requests.last { it.startsWith("POST /mobile/v1/finmoll/limit") }
        assertEquals(listOf(true, true), listOf("\"passportSerie\":\"4510\"", "\"birthDate\":\"05.03.1990\"").map { it in limit })
        assertNotNull(shown<InstallmentPlanThanksFragment>(fm))
    }
}
