package ru.velvovex.android.presentation.profile

import android.view.View
import android.widget.DatePicker
import java.time.LocalDate
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import ru.velvovex.android.R
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.basket.viewIn
import ru.velvovex.android.presentation.components.loyalty.LoyaltyOfferComponent
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneAuthorizationFragment
import ru.velvovex.android.presentation.screens.basket_v2.BasketV2Fragment
import ru.velvovex.android.presentation.screens.bonus_card.kari_club_info.KariClubInfoFragment
import ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet.BonusCardBottomSheet
import ru.velvovex.android.presentation.screens.profile.personal_coupons.PersonalCouponsFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoyaltyJobTest {

    private val backend get() = AppTestRunner.backend

    /** Job 38: the bonuses link opens the profile with the club card's 500 welcome bonuses and the card sheet over it, whose "О бонусах" opens the club page with its sections. */
    @Test
    fun bonusesLinkShowsTheCard() {
        val activity = signedInProfile("79035550138")
        openLink(activity, "/bonuses")
        AppLauncher.idle(8) { shown(activity.supportFragmentManager, BonusCardBottomSheet::class.java) != null }
        assertTrue(AppLauncher.texts(activity).toString(), "500" in AppLauncher.texts(activity))
        assertTrue(backend.requests.any { it.startsWith("GET /mobile/v1/client/kariClub") })
        val sheet = shown(activity.supportFragmentManager, BonusCardBottomSheet::class.java)
        assertTrue(sheet?.view?.let { AppLauncher.texts(it) }.toString(), sheet?.view?.let { AppLauncher.texts(it).any { t -> t.startsWith("299") } } == true)
        // The sheet's "О бонусах" opens the club page; a tap on a section's title row expands its text.
        AppLauncher.tap(sheet!!.requireView(), "О бонусах")
        AppLauncher.idle(5) { shown<KariClubInfoFragment>(activity.supportFragmentManager) != null }
        val club = shown<KariClubInfoFragment>(activity.supportFragmentManager)!!.requireView()
        val text = club.findViewById<View>(R.id.kariClubText9)
        assertEquals(0, (text.parent as View).height)
        AppLauncher.tap(club.findViewById(R.id.layoutCKariClubInfoTitle9))
        AppLauncher.idle(2)
        assertTrue(AppLauncher.texts(club).toString(), (text.parent as View).height > 0 && AppLauncher.texts(club).any { it.startsWith("Обменять бонусы на") })
    }

    /** Job 38, a guest: the bonuses link opens the phone sign-in; after back, the tabs still work. */
    @Test
    fun bonusesLinkAsksAGuestToSignIn() {
        val activity = AppLauncher.start()
        openLink(activity, "/bonuses")
        AppLauncher.idle(5) { shown<PhoneAuthorizationFragment>(activity.supportFragmentManager) != null }
        assertTrue(AppLauncher.texts(activity).toString(), shown<PhoneAuthorizationFragment>(activity.supportFragmentManager) != null)
        activity.onBackPressed()
        AppLauncher.idle(3)
        AppLauncher.tap(activity.findViewById(R.id.bottomBarBasket))
        AppLauncher.idle(5) { shown<BasketV2Fragment>(activity.supportFragmentManager) != null }
        assertTrue(AppLauncher.top() === activity && shown<BasketV2Fragment>(activity.supportFragmentManager) != null)
    }

    /** Job 39: the bonus history link lists the welcome accrual of 500 bonuses; the period sheet's date fields set its date picker. */
    @Test
    fun bonusHistoryLinkListsTheAccrual() {
        val activity = signedInProfile("79035550139")
        openLink(activity, "/showBonusHistory")
        AppLauncher.idle(8) { "+500" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), "+500" in AppLauncher.texts(activity))
        assertTrue(backend.requests.any { it.startsWith("GET /mobile/v2/client/loyalty-card-operations") })
        // The period sheet: a tap on the end or begin field sets the date picker to that date.
        val fm = activity.supportFragmentManager
        AppLauncher.tap(viewIn(fm, R.id.selectSearchPeriod)!!)
        AppLauncher.idle(3) { viewIn(fm, R.id.endLayout) != null }
        val picker = viewIn(fm, R.id.datePicker) as DatePicker
        val picked = { LocalDate.of(picker.year, picker.month + 1, picker.dayOfMonth) }
        AppLauncher.tap(viewIn(fm, R.id.endLayout)!!)
        assertEquals(LocalDate.now(), picked())
        AppLauncher.tap(viewIn(fm, R.id.beginLayout)!!)
        assertEquals(LocalDate.now().minusMonths(3), picked())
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

    /** Job 40: pulling the coupons down reloads them (the stand-in serves a single page, so no next page comes) into the same list, which keeps its layout manager and so its scroll position. */
    @Test
    fun couponsReloadKeepsTheListLayoutManager() {
        val activity = signedInProfile("79035550146")
        openLink(activity, "/coupons")
        AppLauncher.idle(8) { "Скидка 15% на детскую обувь" in AppLauncher.texts(activity) }
        val list = shown<PersonalCouponsFragment>(activity.supportFragmentManager)!!.requireView().findViewById<RecyclerView>(R.id.couponsList)
        val manager = list.layoutManager
        val asked = { backend.requests.count { it.startsWith("GET /mobile/v2/client/coupons") } }
        val before = asked()
        // A pull on the list ends, once the spinner's animation ends, in the screen's refresh listener; Robolectric draws no frames to end it.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(list.parent, "mListener").onRefresh()
        AppLauncher.idle(8) { asked() > before }
        AppLauncher.idle(2)
        assertTrue("no reload", asked() > before)
        assertSame(manager, list.layoutManager)
    }

    /** The current offer's "Доступны подарки" shows while prizes are available, and only then. */
    @Test
    fun offerShowsPresentsOnlyWhilePrizesAreAvailable() {
        val offer = LoyaltyOfferComponent(RuntimeEnvironment.getApplication())
        val presents = offer.findViewById<View>(R.id.presentsIsAvailable)
        offer.updateOffer("Осень", 3, hasAvailablePrizes = true)
        assertEquals(View.VISIBLE, presents.visibility)
        offer.updateOffer("Осень", 3, hasAvailablePrizes = false)
        assertEquals(View.GONE, presents.visibility)
    }
}
