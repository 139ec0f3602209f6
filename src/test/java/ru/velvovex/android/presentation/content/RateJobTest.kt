/*
 * Checks the app-rating dialog, both as help's rate button opens it and as UserRatingController
 * decides to prompt. dialog finds the dialog anywhere in the fragment tree. rate fills in the
 * stars and text, then taps the rate button. The first test expects a low rating to post its
 * comment as feedback and close the dialog. It expects a high rating to start an activity whose
 * data ends with the store details path for this package, with no new feedback. The second test
 * checks that the purchase prompt needs a signed-in user, that the usual prompt stays hidden after
 * start, and that the purchase prompt shows once per day.
 */
package ru.velvovex.android.presentation.content

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.UserRatingController
import ru.velvovex.android.presentation.screens.app_rating.dialog.RatingDialog
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RateJobTest {

    /**
     * A getter rather than a stored field, so it reads the container of the application that
     * Robolectric created for the current test.
     */
    private val kodein get() = (RuntimeEnvironment.getApplication() as App).kodein


    /**
     * Depth-first search: a fragment that is a RatingDialog is returned; otherwise its child
     * fragments are searched. The first hit wins, and the result is null when no dialog exists
     * anywhere.
     */
    private fun dialog(fm: FragmentManager): RatingDialog? =
        fm.fragments.firstNotNullOfOrNull { it as? RatingDialog ?: dialog(it.childFragmentManager) }

    private fun rate(activity: Activity, stars: Float, text: String) {
        // The cast is needed because a plain Activity has no supportFragmentManager. The !! fails
        // the test here if no dialog is open.
        val view = dialog((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager)!!.requireView()
        view.findViewById<ScaleRatingBar>(R.id.ratingBar).rating = stars
        view.findViewById<EditText>(R.id.ratingDescription).setText(text)
        AppLauncher.tap(view.findViewById<View>(R.id.toRate))
        // Callers inspect feedback, the dialog or started activities right after this, so the
        // submission must settle first.
        AppLauncher.idle(5)
    }

    /** Job 55: from help, a signed-in user rates 2 stars with a comment (sent as feedback), then 5 stars (the market opens). */
    @Test
    fun helpRateSendsLowRatingAndOpensMarketForHigh() {
        val activity = AppLauncher.start()
        Steps.signIn("79035550551")
        Steps.open(activity, "/help")
        AppLauncher.tap(activity.findViewById<View>(R.id.profileHelpRateBtn))
        AppLauncher.idle(2)
        // Taken after the dialog is open, so only the two ratings below can change the count.
        val before = AppTestRunner.backend.feedback.size
        rate(activity, 2f, "Медленно грузится")
        assertEquals(before + 1, AppTestRunner.backend.feedback.size)
        // The quoted "2" checks that the star value is sent as a JSON string next to the comment.
        assertTrue(AppTestRunner.backend.requests.any { it.startsWith("POST /mobile/v1/client/feedback") && "Медленно грузится" in it && "\"2\"" in it })
        assertNull(dialog(activity.supportFragmentManager))

        // Reopening too early could hit the dialog that is still being dismissed.
        AppLauncher.idle(1)
        AppLauncher.tap(activity.findViewById<View>(R.id.profileHelpRateBtn))
        AppLauncher.idle(2)
        rate(activity, 5f, "")
        val market = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(market.dataString, market.dataString!!.endsWith("details?id=" + activity.packageName))
        // The count is still before + 1, so only the 2-star rating posted feedback.
        assertEquals(before + 1, AppTestRunner.backend.feedback.size)
    }

    /** Rules: the prompt after a purchase needs a signed-in user and shows once a day; the usual prompt never on the first launch. */
    @Test
    fun promptRules() {
        val activity = AppLauncher.start()
        val controller = kodein.direct.instance<UserRatingController>()
        controller.checkForThanksForPurchase()
        AppLauncher.idle(1)
        assertNull(dialog(activity.supportFragmentManager))   // guest

        Steps.signIn("79035550552")
        controller.checkForUsualScreen()
        AppLauncher.idle(1)
        assertNull(dialog(activity.supportFragmentManager))   // first launch

        controller.checkForThanksForPurchase()
        AppLauncher.idle(2)
        val shown = dialog(activity.supportFragmentManager)!!
        assertTrue(AppLauncher.texts(shown.requireView()).toString(), "Спасибо за заказ!" in AppLauncher.texts(shown.requireView()))
        // Dismissing and idling first means a null below shows the prompt was refused, not left
        // open.
        shown.dismiss()
        AppLauncher.idle(1)
        controller.checkForThanksForPurchase()
        AppLauncher.idle(1)
        assertNull(dialog(activity.supportFragmentManager))   // again the same day
    }
}
