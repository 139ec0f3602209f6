/*
 * Robolectric tests that drive the profile's address screens with AppLauncher taps and idles, then
 * check both the screen texts and the requests the backend recorded. Each UI test signs in with
 * its own phone number and reaches the addresses list through the profile. Views are read only
 * after idle predicates see them, because fragments and backend answers arrive asynchronously.
 * Request checks count backend.requests before an action and drop that prefix afterwards, so
 * earlier requests of the same kind cannot satisfy them. The helper addressesOf seeds addresses
 * through the injected use case instead of the UI.
 */
package ru.velvovex.android.presentation.profile

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.usecases.profile.address.UpdateAddressesUsesCase
import ru.velvovex.android.presentation.basket.row
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.geoservice.search.find_user_address.GeoserviceUserAddressSearchFragment
import ru.velvovex.android.presentation.screens.profile.addresses.edit_address.EditAddressBottomSheetFragment
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

/** Saves [addresses] as the client's list through the app's own use case, then opens "Мои адреса" from the profile. */
private fun addressesOf(activity: AppActivity, vararg addresses: ProfileAddress) {
    // runBlocking lets the save finish before the profile opens, so the list loaded afterwards
    // already holds the seeded addresses.
    runBlocking {
        (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<UpdateAddressesUsesCase>()
            .execute(UpdateAddressesUsesCase.Params(addresses.toList()))
    }
    AppLauncher.tap(activity.window.decorView, "Мои данные")
    AppLauncher.idle(3)
    AppLauncher.tap(activity.window.decorView, "Мои адреса")
    // first() and value!! require at least one address with a non-null value; otherwise this
    // throws instead of waiting.
    AppLauncher.idle(10) { addresses.first().value!! in AppLauncher.texts(activity) }
}

/**
 * The fixed qualifiers give every test the same screen size and density, so taps land on the same
 * laid-out views.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddressesJobTest {

    /**
     * Job 37: in the address sheet the search suggests a street, tapping it asks for the house, the suggestion with the house
     * fills the address; with a flat it reaches PUT v1/client/info and shows in the list of addresses.
     */
    @Test
    fun addressChosenFromSuggestionsReachesTheBackendAndShows() {
        val backend = AppTestRunner.backend
        val activity = signedInProfile("79035550137")
        val fm = activity.supportFragmentManager
        AppLauncher.tap(activity.window.decorView, "Мои данные")
        AppLauncher.idle(3)
        // The count is taken after "Мои данные" has loaded, so the wait below needs a profile GET
        // issued by opening the addresses screen itself.
        val profileReads = { backend.requests.count { it.startsWith("GET /mobile/v1/client/profile") } }
        val readsBefore = profileReads()
        AppLauncher.tap(activity.window.decorView, "Мои адреса")
        // Both conditions must hold: the add button is visible and at least one new profile GET
        // has been recorded.
        AppLauncher.idle(10) { activity.findViewById<View>(R.id.addAddress)?.isShown == true && profileReads() > readsBefore }
        AppLauncher.idle(1)
        AppLauncher.tap(activity.findViewById<View>(R.id.addAddress))
        AppLauncher.idle(5) { shown(fm, EditAddressBottomSheetFragment::class.java)?.view != null }
        // The wait above has already seen this sheet's view, so the !! and requireView do not
        // throw here.
        val sheet = shown(fm, EditAddressBottomSheetFragment::class.java)!!.requireView()
        // A tap on the address field opens the search fragment; the address is not typed into the
        // sheet.
        AppLauncher.tap(sheet.findViewById<View>(R.id.etAddress))
        AppLauncher.idle(5) { shown(fm, GeoserviceUserAddressSearchFragment::class.java)?.view != null }
        val search = shown(fm, GeoserviceUserAddressSearchFragment::class.java)!!.requireView()
        val line = search.findViewById<SearchView>(R.id.edSearchAddress)
        // With false the text is set without submitting, so suggestions have to come from the
        // query change alone.
        line.setQuery("Москва, Ленина", false)
        AppLauncher.idle(8) { "г Москва, Ленина" in AppLauncher.texts(search) }
        AppLauncher.tap(search, "г Москва, Ленина")
        AppLauncher.idle(1)
        // Picking the street suggestion writes it back into the line with a trailing ", " for the
        // house: "г Москва, Ленина" becomes "г Москва, Ленина, ".
        assertTrue(line.query.toString(), line.query.toString() == "г Москва, Ленина, ")
        line.setQuery("г Москва, Ленина, 7", false)
        // The typed "7" is answered by a suggestion in house form, "д 7".
        AppLauncher.idle(8) { "г Москва, Ленина, д 7" in AppLauncher.texts(search) }
        AppLauncher.tap(search, "г Москва, Ленина, д 7")
        // The house suggestion must fill etAddress with its exact text before the flat is entered.
        AppLauncher.idle(3) { sheet.findViewById<EditText>(R.id.etAddress).text.toString() == "г Москва, Ленина, д 7" }
        sheet.findViewById<EditText>(R.id.etFlat).setText("12")
        // Only requests after this index count, so the check sees just the PUT caused by Apply.
        val before = backend.requests.size
        AppLauncher.tap(sheet.findViewById<View>(R.id.applyChanges))
        AppLauncher.idle(8) { backend.requests.drop(before).any { it.startsWith("PUT /mobile/v1/client/info") } }
        AppLauncher.idle(3)
        // last picks the newest PUT if the tap produced more than one.
        val put = backend.requests.drop(before).last { it.startsWith("PUT /mobile/v1/client/info") }
        // The body is matched as raw JSON text, so the key names and their quoting must be exactly
        // "value" and "flat".
        assertTrue(put, "\"value\":\"г Москва, Ленина, д 7\"" in put && "\"flat\":\"12\"" in put)
        assertTrue(AppLauncher.texts(activity).toString(), AppLauncher.texts(activity).any { "Ленина, д 7" in it })
    }

    /** Job 37: the list of addresses still shows when the client comes back to it through the profile tab after a link opened the catalog. */
    @Test
    fun addressesStillShowAfterALinkOpenedAnotherTab() {
        val activity = signedInProfile("79035556601")
        // The address is seeded directly, so only the return through the catalog link goes through
        // the UI.
        addressesOf(activity, ProfileAddress(flat = "12", value = "г Москва, Ленина, д 7"))
        backToProfileAfterACatalogLink(activity, R.id.addAddress)
        assertTrue(AppLauncher.texts(activity).toString(), "г Москва, Ленина, д 7" in AppLauncher.texts(activity))
    }

    /** Job 37: a new flat for one of two addresses in the same house leaves the other one in PUT v1/client/info. */
    @Test
    fun editedFlatKeepsTheOtherAddressOfTheHouse() {
        val backend = AppTestRunner.backend
        val activity = signedInProfile("79035556602")
        val house = "г Москва, Ленина, д 7"
        addressesOf(activity, ProfileAddress(flat = "12", value = house), ProfileAddress(flat = "15", value = house))
        val fm = activity.supportFragmentManager
        // Both rows show the same house, so the row found may be either flat; the tap goes to the
        // parent of its addressValue view.
        AppLauncher.tap(row(activity.findViewById(R.id.profileAddressesRecycler), house)!!.findViewById<View>(R.id.addressValue).parent as View)
        AppLauncher.idle(5) { shown(fm, EditAddressBottomSheetFragment::class.java)?.view != null }
        val flat = shown(fm, EditAddressBottomSheetFragment::class.java)!!.requireView().findViewById<EditText>(R.id.etFlat)
        // Whichever flat the sheet opened with, the other one must still be sent: opening 12
        // expects 15 in the PUT, and opening 15 expects 12.
        val other = if (flat.text.toString() == "12") "15" else "12"
        flat.setText("14")
        val before = backend.requests.size
        AppLauncher.tap(shown(fm, EditAddressBottomSheetFragment::class.java)!!.requireView().findViewById<View>(R.id.applyChanges))
        AppLauncher.idle(8) { backend.requests.drop(before).any { it.startsWith("PUT /mobile/v1/client/info") } }
        val put = backend.requests.drop(before).last { it.startsWith("PUT /mobile/v1/client/info") }
        // Both flats in one PUT body mean the whole list is sent, not just the edited entry.
        assertTrue(put, "\"flat\":\"14\"" in put && "\"flat\":\"$other\"" in put)
    }

    /** Job 37: an address list the server refuses (PUT v1/client/info answers a client without a session with 401) fails, not passes for saved. */
    @Test
    fun addressUpdateTheServerRefusesFails() {
        // The app starts without a sign-in, so the update below runs with no session.
        AppLauncher.start()
        val update = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<UpdateAddressesUsesCase>()
        // runCatching turns a thrown exception into a failed Result; a call that returns normally
        // counts as success and fails the assertion.
        val result = runCatching { runBlocking { update.execute(UpdateAddressesUsesCase.Params(listOf(ProfileAddress(flat = "12", value = "г Москва, Ленина, д 7")))) } }
        assertTrue(result.toString(), result.isFailure)
    }
}
