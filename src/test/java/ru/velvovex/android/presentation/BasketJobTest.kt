/*
 * Drives the basket through the app's own use cases and checks the result both on the basket tab
 * and in the test backend's cart for the guest's temporary token. One test reads the rendered
 * basket after a queued add. The other chains count and promo changes before a single read, so
 * each step must finish before the next use case runs inside the one runBlocking.
 */
package ru.velvovex.android.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.model.basket.OrderInfo.PromocodeInfo.Status
import ru.velvovex.android.domain.usecases.basket.ChangeCountItemInBasketUseCase
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodeBasketV3UseCase
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_v2.BasketV2Fragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BasketJobTest {

    private val kodein get() = (RuntimeEnvironment.getApplication() as App).kodein

    /**
     * Searches the fragment tree depth first: a fragment counts only when it is a visible
     * BasketV2Fragment, otherwise its child fragments are searched, and null comes back when none
     * matches.
     */
    private fun basketFragment(fm: FragmentManager): Fragment? =
        fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { it is BasketV2Fragment && it.isVisible } ?: basketFragment(f.childFragmentManager) }

    private fun basketTexts(activity: AppActivity): List<String> {
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarBasket
        // Idles, bounded by 10, until the basket view shows the bag's title; if no basket is
        // visible even then, the line below returns an empty list.
        AppLauncher.idle(10) { basketFragment(activity.supportFragmentManager)?.view?.let { "Сумка женская через плечо" in AppLauncher.texts(it) } == true }
        return basketFragment(activity.supportFragmentManager)?.view?.let { AppLauncher.texts(it) }.orEmpty()
    }

    /** Job 23: a guest adds a bag as the product card does (the basket queue); the basket tab shows it and the backend holds it. */
    @Test
    fun guestBasketShowsTheAddedProduct() {
        val activity = AppLauncher.start()
        runBlocking { kodein.direct.instance<QueueAddToBasketUseCase>().execute(QueueAddToBasketUseCase.Params("1100110")) }
        val texts = basketTexts(activity)
        assertTrue(texts.toString(), "Сумка женская через плечо" in texts)
        val token = kodein.direct.instance<TokensRepo>().tempToken
        // The backend keys a guest's cart by the temporary token, so the items are looked up under
        // tempToken; a missing owner gives an empty list.
        val items = AppTestRunner.backend.owners[token]?.cart?.items.orEmpty()
        assertEquals(listOf("1100110/EMPTY_SIZE/1"), items.map { "${it.articul}/${it.size}/${it.count}" })
    }

    /** Rules: a count change and an unknown promo code (NOT_FOUND) show in the next read; a count over the stock is refused. */
    @Test
    fun countAndUnknownPromoShowInTheNextRead() {
        AppLauncher.start()
        val k = kodein.direct
        runBlocking {
            k.instance<QueueAddToBasketUseCase>().execute(QueueAddToBasketUseCase.Params("1100110"))
            val item = k.instance<GetBasketUseCase>().execute(Unit).products!!.single()!!
            // Count 3 is accepted; the later request for 7 exceeds the stock and returns null, so
            // the read below still shows 3.
            k.instance<ChangeCountItemInBasketUseCase>().execute(ChangeCountItemInBasketUseCase.Params(item, 3))
            k.instance<ApplyPromocodeBasketV3UseCase>().execute(ApplyPromocodeBasketV3UseCase.Params("NO-SUCH-CODE"))
            assertEquals(null, k.instance<ChangeCountItemInBasketUseCase>().execute(ChangeCountItemInBasketUseCase.Params(item, 7)))
            val read = k.instance<GetBasketUseCase>().execute(Unit)
            assertEquals(3, read.products!!.single()!!.count)
            // The unknown code is kept in the basket's promo messages with status NOT_FOUND, and
            // the apply call above did not throw.
            assertEquals(listOf("NO-SUCH-CODE" to Status.NOT_FOUND), read.orderInfo!!.promocodesMessages!!.map { it.promocode to it.status })
        }
    }
}
