/*
 * Walks the categories tab the way a user does, tapping texts and idling until the next level
 * renders, and checks both the screens and what the test backend received. The second test
 * descends to the bags list and follows the quick add into the guest's backend cart.
 */
package ru.velvovex.android.presentation

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import ru.velvovex.android.presentation.components.product.ProductComponent
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CatalogJobTest {

    /** Jobs 6-7: the categories tab shows the backend's tree; tapping a category lists its products. */
    @Test
    fun categoriesTabThenCategoryShowsItsProducts() {
        val activity = AppLauncher.start()
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarCategories
        AppLauncher.idle(10) { "Обувь" in AppLauncher.texts(activity) }
        val texts = AppLauncher.texts(activity)
        assertTrue(texts.toString(), "Обувь" in texts && "Аксессуары" in texts)

        AppLauncher.tap(activity.window.decorView, "Обувь")
        AppLauncher.idle(10) { "Кроссовки" in AppLauncher.texts(activity) }
        val sub = AppLauncher.texts(activity)
        assertTrue(sub.toString(), "Кроссовки" in sub)

        AppLauncher.tap(activity.window.decorView, "Кроссовки")
        AppLauncher.idle(15) { "Кроссовки женские белые" in AppLauncher.texts(activity) }
        val list = AppLauncher.texts(activity)
        // The product list must come from a catalog POST whose filter values are exactly ["102"];
        // the backend's request log is printed if this fails.
        assertTrue(AppTestRunner.backend.requests.toString(), AppTestRunner.backend.requests.any { it.startsWith("POST /mobile/v2/catalog") && "\"values\":[\"102\"]" in it })
        assertTrue(list.toString(), "Кроссовки беговые мужские" in list && "Кроссовки женские белые" in list)
        // A product from another branch of the tree must be absent, so the list is filtered and is
        // not the whole catalogue.
        assertTrue(list.toString(), "Ботинки женские зимние" !in list)
    }

    /** Job 7: the quick add on a one-size product of a list (it sends count 0) puts one piece in the guest's basket. */
    @Test
    fun quickAddFromTheListPutsTheProductInTheBasket() {
        val activity = AppLauncher.start()
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarCategories
        for (name in listOf("Аксессуары", "Сумки")) {
            AppLauncher.idle(10) { name in AppLauncher.texts(activity) }
            AppLauncher.tap(activity.window.decorView, name)
        }
        AppLauncher.idle(15) { AppLauncher.texts(activity).containsAll(listOf("Сумка женская через плечо", "Заберите сегодня")) }
        // Several views can carry the title; the first one actually shown is taken.
        val bag = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Сумка женская через плечо", View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
        // Climbs the parent chain from the title to the enclosing ProductComponent, whose
        // deliveryFromMarket view is the quick-add control.
        AppLauncher.tap(generateSequence(bag) { it.parent as? View }.first { it is ProductComponent }.findViewById<View>(R.id.deliveryFromMarket))
        val tokens = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<TokensRepo>()
        // This is a lambda, so each call reads the cart afresh; the add reaches the backend
        // asynchronously, hence the wait below.
        val items = { AppTestRunner.backend.owners[tokens.tempToken]?.cart?.items.orEmpty().map { "${it.articul}/${it.size}/${it.count}" } }
        AppLauncher.idle(10) { items().isNotEmpty() }
        // Although the quick add sends count 0, the cart holds exactly one piece with size
        // EMPTY_SIZE.
        assertEquals(listOf("1100110/EMPTY_SIZE/1"), items())
    }
}
