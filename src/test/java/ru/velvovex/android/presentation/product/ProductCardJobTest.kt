package ru.velvovex.android.presentation.product

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.common.UrlLinkFixer
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.components.network.NetworkStateBanner
import ru.velvovex.android.presentation.components.delivery_information.ChooseProductSizeBottomSheet
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.product.detail.ProductDetailFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

/** The app's own product link, given to the running app as AppActivity passes a tapped link on (at start, a late location result returns the home tab to its root). */
fun cardLink(articul: String) = Uri.parse(UrlLinkFixer.DEEPLINK_CATALOG).scheme + "://app/showProductDetail/?articul=$articul"

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductCardJobTest {

    /**
     * Starts the app, opens the card by link, and waits until the card shows the given name.
     */
    private fun open(articul: String, name: String): Pair<AppActivity, Fragment> {
        val activity = AppLauncher.start()
        activity.launchDeepLink(cardLink(articul))
        AppLauncher.idle(15) { shown<ProductDetailFragment>(activity.supportFragmentManager)?.view?.let { name in AppLauncher.texts(it) } == true }
        // If no card is shown, fails with the screen's texts, so the log shows where the app
        // stopped.
        return activity to checkNotNull(shown<ProductDetailFragment>(activity.supportFragmentManager)) { AppLauncher.texts(activity).toString() }
    }

    /** Taps the card's buy button and returns the size sheet it opens. */
    private fun sizeSheet(card: Fragment): ChooseProductSizeBottomSheet {
        AppLauncher.tap(card.requireView().findViewById<View>(R.id.floatingBtnBuy))
        // The sheet is a child of the card fragment, found by the card's tag.
        AppLauncher.idle(3) { card.childFragmentManager.findFragmentByTag(ProductDetailFragment.CHOOSE_SIZE_TAG) != null }
        return card.childFragmentManager.findFragmentByTag(ProductDetailFragment.CHOOSE_SIZE_TAG) as ChooseProductSizeBottomSheet
    }

    /** Taps "choose" in the size sheet; returns the guest's basket at the backend (articul/size/count) once it holds something. */
    private fun choose(activity: AppActivity, sheet: ChooseProductSizeBottomSheet): List<String> {
        // The choose button is found by its text.
        AppLauncher.tap(sheet.requireView(), activity.getString(R.string.choose))
        // Guest basket: the backend keys it by the temp token.
        val tokens = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<TokensRepo>()
        // Each item reads articul/size/count; for example, one pair in size 37 gives
        // "1100105/37/1".
        val items = { AppTestRunner.backend.owners[tokens.tempToken]?.cart?.items.orEmpty().map { "${it.articul}/${it.size}/${it.count}" } }
        // If the basket is still empty after 10 seconds, an empty list is returned and the
        // caller's equality check fails.
        AppLauncher.idle(10) { items().isNotEmpty() }
        return items()
    }

    /** Job 15: the product link opens the card with the product's name, price and sizes. */
    @Test
    fun productLinkShowsNamePriceAndSizes() {
        val (_, card) = open("1100103", "Кроссовки беговые мужские")
        val texts = AppLauncher.texts(card.requireView())
        // The price is matched by its start, so "3 299" matches whatever follows it in the same
        // text.
        assertTrue(texts.toString(), "Кроссовки беговые мужские" in texts && texts.any { it.startsWith("3 299") })
        // All four sizes must be listed.
        assertTrue(texts.toString(), texts.containsAll(listOf("40", "41", "42", "43")))
        // with no size chosen, the delivery block asks for one and opens the size sheet
        AppLauncher.tap(card.requireView().findViewById<View>(R.id.pleaseSelectSizeForDeliveryDetail))
        // Waits for the size sheet that the delivery block opens.
        AppLauncher.idle(3) { card.childFragmentManager.findFragmentByTag(ProductDetailFragment.CHOOSE_SIZE_TAG) != null }
        assertTrue(card.childFragmentManager.findFragmentByTag(ProductDetailFragment.CHOOSE_SIZE_TAG) != null)
    }

    /** Job 15: a card opened for two colours' articuls (as the recently-viewed list opens a product) shows both colours; a tap on the other one shows that product. */
    @Test
    fun colourRowSwitchesTheProduct() {
        val activity = AppLauncher.start()
        // Navigates through the flow router with two articuls, as the recently-viewed list does;
        // no link opens a card this way.
        activity.getCurrentFlowRouter()!!.navigateTo(Screens.ProductDetailScreen(listOf("1100103", "1100104"), ""))
        val card = { shown<ProductDetailFragment>(activity.supportFragmentManager)?.view }
        val colors = { card()?.findViewById<RecyclerView>(R.id.rvColors) }
        // One colour row is expected per articul.
        AppLauncher.idle(15) { colors()?.adapter?.itemCount == 2 }
        // Position 1 is the second articul's colour.
        AppLauncher.tap(colors()!!.findViewHolderForAdapterPosition(1)!!.itemView)
        AppLauncher.idle(10) { "Кроссовки женские белые" in AppLauncher.texts(card()!!) }
        assertTrue(AppLauncher.texts(card()!!).toString(), "Кроссовки женские белые" in AppLauncher.texts(card()!!))
    }

    /** Job 15: an articul the shop lacks gets the backend's 404, the use case's not-found error, and the card's error banner. */
    @Test
    fun unknownArticulGetsTheNotFoundHandling() {
        val activity = AppLauncher.start()
        activity.launchDeepLink(cardLink("999999999"))
        val banner = { shown<ProductDetailFragment>(activity.supportFragmentManager)?.view?.findViewById<NetworkStateBanner>(R.id.productDetailBanner) }
        // Any error state of the banner ends the wait.
        AppLauncher.idle(15) { banner()?.state in BannerState.ERROR_STATES }
        assertTrue(banner()?.state.toString(), banner()?.state in BannerState.ERROR_STATES && banner()!!.isShown)
        val useCase = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<GetProductsByArticulsUseCase>()
        // Calls the use case directly with the same articul, so the error's type is checked as
        // well as the banner.
        val error = runCatching { runBlocking { useCase.execute(GetProductsByArticulsUseCase.Params(listOf("999999999"))) } }.exceptionOrNull()
        assertTrue(error.toString(), error is GetProductsByArticulsUseCase.NoProductMatchingArticulException)
    }

    /** Job 16 and its rule: buying with no size chosen adds nothing and asks for one; the size chosen there reaches the basket. */
    @Test
    fun buyAsksForASizeThenAddsTheChosenOne() {
        val (activity, card) = open("1100105", "Сапоги женские высокие")
        // Only requests after this point may show a basket call.
        val before = AppTestRunner.backend.requests.size
        val sheet = sizeSheet(card)
        // Opening the sheet with no size chosen must not touch the basket.
        assertTrue(AppTestRunner.backend.requests.drop(before).none { "basket" in it })

        // The size is picked by its text in the sheet.
        AppLauncher.tap(sheet.requireView(), "37")
        AppLauncher.idle(1)
        // Exactly one item must be added: size 37, count 1.
        assertEquals(listOf("1100105/37/1"), choose(activity, sheet))
    }

    /** Job 16: a size tapped twice in the size sheet is still the one that reaches the basket. */
    @Test
    fun sizeTappedTwiceIsStillAdded() {
        val (activity, card) = open("1100105", "Сапоги женские высокие")
        val sheet = sizeSheet(card)
        // A second tap on the same size must leave it chosen, so the basket still gets size 38.
        repeat(2) {
            AppLauncher.tap(sheet.requireView(), "38")
            AppLauncher.idle(1)
        }
        assertEquals(listOf("1100105/38/1"), choose(activity, sheet))
    }
}
