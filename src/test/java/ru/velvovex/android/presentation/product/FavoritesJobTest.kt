/*
 * Opens a product card through the app's link and runs the toolbar's add-to-favourites action. It
 * then switches the bottom bar to the favourites tab and waits for the product's name there.
 * Finally it looks up the guest owner at the backend by the temp token from TokensRepo and checks
 * that its favourites hold the articul. The request count taken before the action limits the wait
 * to requests sent after it.
 */
package ru.velvovex.android.presentation.product

import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.product.detail.ProductDetailFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoritesJobTest {

    /** Job 21: the card's favourite toggle saves the product; the favourites tab then lists it. */
    @Test
    fun cardFavouriteShowsInTheFavouritesTab() {
        val activity = AppLauncher.start()
        activity.launchDeepLink(cardLink("1100108"))
        val name = "Туфли мужские классические"
        // Safe calls keep the condition false until a product detail fragment with a view exists.
        AppLauncher.idle(15) { shown(activity.supportFragmentManager, ProductDetailFragment::class.java)?.view?.let { name in AppLauncher.texts(it) } == true }
        val card = shown(activity.supportFragmentManager, ProductDetailFragment::class.java)!!
        val before = AppTestRunner.backend.requests.size
        // performIdentifierAction runs the item's action as a tap would, without needing the
        // item's view on screen.
        card.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_add_to_fav, 0)
        // drop(before) skips the requests made while loading the card.
        AppLauncher.idle(5) { AppTestRunner.backend.requests.drop(before).any { it.startsWith("POST /mobile/v1/client/favorites") } }

        // Setting selectedItemId switches tabs as a tap on that item would.
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarFavorites
        AppLauncher.idle(15) { name in AppLauncher.texts(activity) }
        val texts = AppLauncher.texts(activity)
        assertTrue(texts.toString(), "Избранное" in texts && name in texts)
        // No sign-in happens here, so the favourites belong to the owner keyed by the temp token.
        val token = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<TokensRepo>().tempToken
        // The articul is matched with quotes, as it appears in the favourites' JSON text.
        assertTrue("\"1100108\"" in AppTestRunner.backend.owners[token]?.favorites.toString())
    }
}
