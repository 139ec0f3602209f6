package ru.velvovex.android.presentation.profile

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet.BonusCardBottomSheet
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoyaltyJobTest {

    private val backend get() = AppTestRunner.backend

    /** Job 38: the bonuses link opens the profile with the club card's 500 welcome bonuses; a tap on them shows the card sheet. */
    @Test
    fun bonusesLinkShowsTheCard() {
        val activity = signedInProfile("79035550138")
        openLink(activity, "/bonuses")
        AppLauncher.idle(8) { "500" in AppLauncher.texts(activity) }
        assertTrue(backend.requests.any { it.startsWith("GET /mobile/v1/client/kariClub") })
        AppLauncher.tap(activity.window.decorView, "500")
        AppLauncher.idle(5) { shown(activity.supportFragmentManager, BonusCardBottomSheet::class.java) != null }
        val sheet = shown(activity.supportFragmentManager, BonusCardBottomSheet::class.java)
        assertTrue(sheet?.view?.let { AppLauncher.texts(it) }.toString(), sheet?.view?.let { AppLauncher.texts(it).any { t -> t.startsWith("299") } } == true)
    }

    /** Job 39: the bonus history link lists the welcome accrual of 500 bonuses. */
    @Test
    fun bonusHistoryLinkListsTheAccrual() {
        val activity = signedInProfile("79035550139")
        openLink(activity, "/showBonusHistory")
        AppLauncher.idle(8) { "+500" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), "+500" in AppLauncher.texts(activity))
        assertTrue(backend.requests.any { it.startsWith("GET /mobile/v2/client/loyalty-card-operations") })
    }

    /** Job 40: the coupons link lists the client's personal coupons. */
    @Test
    fun couponsLinkListsTheCoupons() {
        val activity = signedInProfile("79035550140")
        openLink(activity, "/coupons")
        AppLauncher.idle(8) { "Скидка 15% на детскую обувь" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), AppLauncher.texts(activity).containsAll(listOf("Скидка 500 рублей от 3000", "Скидка 15% на детскую обувь")))
        assertTrue(backend.requests.any { it.startsWith("GET /mobile/v2/client/coupons") })
    }
}
