package ru.velvovex.android.presentation.content

import android.view.View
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
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PromotionsJobTest {


    /** Job 46: the promotion link shows the promotion and the user's points; the main-gift link takes part in the draw; the coupon link shows a QR code. */
    @Test
    fun promotionThenMainGiftParticipation() {
        val activity = AppLauncher.start()
        // Signs in after the start; the reason is given at Steps.signIn.
        val acc = Steps.signIn("79035550461")
        Steps.open(activity, "/showPromotion")
        val texts = AppLauncher.texts(activity)
        // Both the promotion title and the 50-point balance must show.
        assertTrue(texts.toString(), "Акция «Копите баллы - меняйте на подарки»" in texts && "У вас 50 баллов" in texts)

        Steps.open(activity, "/showPromotionMainGift")
        assertTrue(AppLauncher.texts(activity).toString(), "Главный приз - сертификат на 50 000 рублей" in AppLauncher.texts(activity))
        AppLauncher.tap(activity.findViewById<View>(R.id.btnPromotionBecomeParticipant))
        // Waits until the backend records the agreement that the participant button sends.
        AppLauncher.idle(5) { acc.mainGiftAgreement }
        assertTrue(acc.mainGiftAgreement)
        // Taking part once must give exactly one lottery number.
        assertEquals(1, acc.lotteryNumbers.size)
        // Reads the number from the entry's "val" field; for example, an entry printed with
        // "val":123 gives "123".
        val number = Regex("\"val\":(\\d+)").find((acc.lotteryNumbers as List<*>)[0].toString())!!.groupValues[1]
        // the main gift reloads and shows the user's number
        AppLauncher.idle(5) { number in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), AppLauncher.texts(activity).containsAll(listOf("Ваши номера", number)))

        // the coupon link shows the user's QR code for the promotion (the phone is kept at sign-in)
        (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<UserInfoRepo>().phone = "79035550461"
        Steps.open(activity, "/coupon?id=CHAIN1")
        // The promo code must start with the link's id and a dash; the part after the dash is not
        // checked.
        assertTrue(AppTestRunner.backend.requests.any { it.startsWith("GET /mobile/v1/promotion/promo?code=CHAIN1-") })
        // The QR layout must be visible once the code is loaded.
        assertTrue(activity.findViewById<View>(R.id.qrLayout).isShown)
    }

    /** Job 46: the main gift reloaded after taking part (a sign-in dialog closed) lists the user's number once. */
    @Test
    fun mainGiftRefreshListsTheNumberOnce() {
        val activity = AppLauncher.start()
        val acc = Steps.signIn("79035550462")
        Steps.open(activity, "/showPromotionMainGift")
        AppLauncher.tap(activity.findViewById<View>(R.id.btnPromotionBecomeParticipant))
        // Reads the row count on each call, so later reads see the reloaded adapter.
        val numbers = { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPromotionNumbers).adapter!!.itemCount }
        // Waits for one number at the backend and one row on screen, so the reload below starts
        // from a settled list.
        AppLauncher.idle(5) { acc.lotteryNumbers.size == 1 && numbers() == 1 }
        // Only requests after this point show the reload fetched the numbers again.
        val before = AppTestRunner.backend.requests.size
        // a closed sign-in dialog reloads the screen
        ru.velvovex.android.presentation.basket.shown(activity.supportFragmentManager, ru.velvovex.android.presentation.screens.prizes.result.LotteryFragment::class.java)!!
            .onCustomRoutingDialogDismissed(null)
        // Waits for the numbers request made by the reload.
        AppLauncher.idle(5) { AppTestRunner.backend.requests.drop(before).any { it.contains("main-gift/participant/numbers") } }
        // Gives the reloaded list time to bind; a reload that appended rather than replaced would
        // show 2 rows.
        AppLauncher.idle(2)
        assertEquals(1, numbers())
    }

    /** Job 47: the wheel link spins at the backend once; the start button turns the wheel to the won promo code. */
    @Test
    fun wheelSpinShowsThePromoCode() {
        val activity = AppLauncher.start()
        val acc = Steps.signIn("79035550471")
        Steps.open(activity, "/wheeloffortune")
        // Opening the link alone must spin at the backend, before the start button is touched.
        assertTrue(acc.id in AppTestRunner.backend.wheelSpun)
        AppLauncher.tap(activity.findViewById<View>(R.id.startFortuneWheelBtn))
        // Either prize code may be won; the wheel's turn needs up to 15 seconds of idling.
        AppLauncher.idle(15) { AppLauncher.texts(activity).any { it == "WHEEL10" || it == "WHEEL200" } }
        assertTrue(AppLauncher.texts(activity).toString(), AppLauncher.texts(activity).any { it == "WHEEL10" || it == "WHEEL200" })
    }
}
