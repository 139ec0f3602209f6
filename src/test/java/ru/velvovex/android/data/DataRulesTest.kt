/*
 * Tests data-layer rules through the app's own object graph. The two suspending tests take use
 * cases and repositories from the App's Kodein container, run them in runBlocking against
 * AppTestRunner's backend, and then check what the repositories hold and what the backend recorded
 * in its token maps and request log. The other tests build filter, parcel and store-JSON models
 * directly and check how they round-trip or convert.
 */
package ru.velvovex.android.data

import android.os.Parcel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.catalog.ApiCatalogFilters
import ru.velvovex.android.domain.model.catalog.BasicFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.domain.model.catalog.ReesCatalogFilters
import ru.velvovex.android.domain.model.store.toKariStore
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.domain.usecases.auth.GetVerifyPhoneCodeUseCase
import ru.velvovex.android.domain.usecases.catalog.GetCategoriesUseCase
import ru.velvovex.android.domain.usecases.auth.LogInViaPhoneUseCase
import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
class DataRulesTest {
    /**
     * A getter, not a stored value, so every use asks RuntimeEnvironment for the application of
     * the running test.
     */
    private val kodein get() = (RuntimeEnvironment.getApplication() as App).kodein.direct

    /** A 401 on a stale access token refreshes it with the stored refresh token and retries; a refused refresh logs out. */
    @Test
    fun staleTokenIsRefreshedAndRetriedAndARefusedRefreshLogsOut(): Unit = runBlocking {
        val phone = "79005550101"
        // Asking for a code makes the backend keep one under the phone in smsCodes. Logging in
        // with it stores a real token pair in TokensRepo, and the refresh step below needs that
        // pair; the !! fails the test if no code was recorded.
        kodein.instance<GetVerifyPhoneCodeUseCase>().execute(GetVerifyPhoneCodeUseCase.Params(phone, null, null))
        kodein.instance<LogInViaPhoneUseCase>().execute(LogInViaPhoneUseCase.Params(phone, AppTestRunner.backend.smsCodes[phone]!!))
        val tokens = kodein.instance<TokensRepo>()
        // Kept so the checks below can show that the refresh replaced it.
        val refresh = tokens.refreshToken!!
        // Only the access token is spoiled, so the profile call has to go through the refresh path
        // while the refresh token still works.
        tokens.token = "at-stale"
        val profile = kodein.instance<GetProfileInfoUseCase>()
        profile.execute()
        // The new access token must be one the backend issued.
        assertTrue(tokens.token in AppTestRunner.backend.tokens)
        // The refresh token must also be new and known to the backend, so a retry that kept the
        // old pair fails here.
        assertTrue(tokens.refreshToken != refresh && tokens.refreshToken in AppTestRunner.backend.refreshTokens)

        tokens.token = "at-stale"
        tokens.refreshToken = "rt-unknown"
        // Any Exception counts as the expected failure. fail() throws AssertionError, which is an
        // Error rather than an Exception, so it passes the empty catch and still fails the test.
        try {
            profile.execute()
            fail("a stale session still got the profile")
        } catch (e: Exception) {
        }
        // A refused refresh must clear both tokens, which is the log-out the name refers to.
        assertNull(tokens.token)
        assertNull(tokens.refreshToken)
    }

    /** HTTP 580 (a stale locationId) fetches a new location, stores its id and retries the request with it. */
    @Test
    fun staleLocationIdIsRenewedAndTheRequestRetried(): Unit = runBlocking {
        val location = kodein.instance<LocationRepo>()
        // The test expects the backend to treat this id as stale; the checks below require that it
        // was replaced.
        location.locationId = "0000000000000"
        // Released first so the categories have to be fetched with the location id.
        kodein.instance<InMemoryCategoriesHolder>().release()
        val result = kodein.instance<GetCategoriesUseCase>().execute(GetCategoriesUseCase.Params(null))
        assertTrue(result.categories.isNotEmpty())
        // Renewal must both change the id and clear the invalid flag.
        assertTrue(location.locationId != "0000000000000" && !location.locationIdInvalid)
        // A recorded categories request carrying the new id shows that the retry used it.
        assertTrue(AppTestRunner.backend.requests.any { it.contains("categories") && it.contains(location.locationId) })
    }

    /** Catalog filters parcelled and restored (saved state) keep their checkbox and radio options. */
    @Test
    fun catalogFiltersKeepTheirOptionsThroughAParcel() {
        // One checkbox item and one radio item, so losing either data type in writeToParcel or
        // CREATOR shows up.
        val check = CatalogResponseFilters.CheckData().apply { add(CatalogResponseFilters.CheckItem("kerrow", 3, "Kerrow", null)) }
        val radio = CatalogResponseFilters.RadioData().apply { add(CatalogResponseFilters.RadioItem(2, "new", "Новинки")) }
        val filters = CatalogResponseFilters(listOf(
            CatalogResponseFilters.FilterItem("marks", "Бренд", CatalogResponseFilters.FilterItemTypes.CHECKBOX, check),
            CatalogResponseFilters.FilterItem("sort", "Порядок", CatalogResponseFilters.FilterItemTypes.RADIO, radio)))
        val parcel = Parcel.obtain()
        filters.writeToParcel(parcel, 0)
        // Rewinds the parcel; without it, createFromParcel would start reading at the end of what
        // was written.
        parcel.setDataPosition(0)
        val restored = CatalogResponseFilters.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // On top of equality, no restored item may have an empty option list.
        assertEquals(filters, restored)
        assertFalse(restored.items.any { it.isEmptyItems() })
    }

    /** All colours ticked, one then unticked and the request fails: restoring the last good filters ticks them all again. */
    @Test
    fun restoredAlternativeFilterKeepsAllItsOptionsSelected() {
        val colors = CatalogFilters.Type.COLORS
        val filters = ApiCatalogFilters()
        filters.applyFilters(mapOf("colors" to listOf("black", "white")))
        val black = BasicFilterOption.ColorFilterOption("black", "Чёрный", "#000000")
        val white = BasicFilterOption.ColorFilterOption("white", "Белый", "#FFFFFF")
        // The first update records both colours as selected, which is the last good state.
        filters.updateOptions(colors, listOf(black.makeSelected(), white.makeSelected()))
        // White is unticked, as if the user had changed the selection before a failing request.
        filters.updateOptions(colors, listOf(black.makeSelected(), white.makeAvailable()))
        // Restoring must go back to the state with both ticked; the result is compared in the
        // given order.
        filters.restorePreviousSuccessfulFilters()
        assertEquals(listOf("black", "white"), filters.getSelectedIdList(colors))
    }

    /** A ticked collection goes into the recommendation request under its own attribute, not as a colour filter. */
    @Test
    fun collectionFilterIsNotSentAsAColourFilter() {
        val filters = ReesCatalogFilters()
        // A ticked collection option with a product count, and nothing else selected.
        filters.updateOptions(CatalogFilters.Type.COLLECTIONS, listOf(BasicFilterOption.ReesFilterOption("Осень 2025", productCount = 2).makeSelected()))
        val request = filters.toReesFilters()
        // The request map is checked by key: the colour key must be absent, and the map's text is
        // the failure message.
        assertFalse(request.toString(), CatalogFilters.Type.COLORS.reesName in request)
        assertEquals(listOf("Осень 2025"), request[CatalogFilters.Type.COLLECTIONS.reesName])
    }

    /** An ordinary (not hyper) Kari store flagged with children's assortment has it. */
    @Test
    fun adultStoreWithChildrenAssortmentHasIt() {
        // Store JSON in the shape the model reads, with the flags under param: isHyperStore false
        // and isChildrenAssortiment true.
        val json = """{"IStoreId": "7", "name": "Kari", "shouldLoadRemains": false, "isFavorite": false, "storeType": "\u041aari",
            "param": {"fullAddress": "Москва, ул. Тверская, 12", "timetable": [], "mall": "", "location": {"coordinates": [55.764, 37.606]},
            "storeCategoryType": "Kari", "isChildrenAssortiment": true, "isHyperStore": false}}"""
        // Plain Gson parsing, then toKariStore; the children flag must survive the conversion.
        assertTrue(Gson().fromJson(json, KariStoreModel::class.java).toKariStore().hasChildrenAssortiment)
    }
}
