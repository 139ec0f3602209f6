/*
 * Drives the app from a full-search link for one articul to the product's staff shelf sheet, then
 * to its price-tag print sheet, and checks what reaches the label printer. openPrintSheet sets the
 * bonded Bluetooth devices before the app starts and signs the staff member in by calling the
 * phone use cases directly. The two tests share that path and differ only in the device set: one
 * printer, or none. The helpers find and window locate nested sheets and the root views of their
 * dialogs.
 */
package ru.velvovex.android.printing

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.tscdll.TSCActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velvovex.android.App
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.domain.usecases.auth.GetVerifyPhoneCodeUseCase
import ru.velvovex.android.domain.usecases.auth.LogInViaPhoneUseCase
import ru.velvovex.android.presentation.screens.product.detail.address_storage.AddressStorageBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.print_price_tag.PrintPriceTagBottomSheet
import ru.velvovex.android.presentation.screens.product.detail.print_price_tag.PrintersBottomSheet
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

/** Job 20: a full search by an exact articul opens the product with the staff shelf sheet, whose tag goes to the printer. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PriceTagJobTest {

    /**
     * Depth-first: each fragment is checked before its children, the first match in list order
     * wins, and null means no match at any depth.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { f -> if (type.isInstance(f)) type.cast(f) else find(f.childFragmentManager, type) }

    /**
     * Throws IllegalStateException if the sheet is null, not shown, or has no window, so a missing
     * sheet fails the test here.
     */
    private fun window(f: DialogFragment?) = checkNotNull(f?.dialog?.window?.decorView)

    /** A staff member searches the articul, signs in (the shelf API answers a session) and opens the product's print sheet. */
    private fun openPrintSheet(phone: String, printers: Set<BluetoothDevice>): PrintPriceTagBottomSheet {
        val app = RuntimeEnvironment.getApplication()
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Set before the activity starts; an empty set is the no-printer case of the second test.
        shadowOf(adapter).setBondedDevices(printers)
        val activity = AppLauncher.start("/fullsearch?q=1100104")
        val kodein = (app as App).kodein.direct
        // Blocking, so the code request finishes before sign-in reads the code the backend
        // recorded for this phone; the !! fails if none was recorded.
        runBlocking {
            kodein.instance<GetVerifyPhoneCodeUseCase>().execute(GetVerifyPhoneCodeUseCase.Params(phone, null, null))
            kodein.instance<LogInViaPhoneUseCase>().execute(LogInViaPhoneUseCase.Params(phone, AppTestRunner.backend.smsCodes[phone]!!))
        }
        AppLauncher.tap(activity.window.decorView, "Кроссовки женские белые")
        val shelf = { find(activity.supportFragmentManager, AddressStorageBottomSheet::class.java) }
        // Waits up to 15 for both the shelf address and the price; the == true check counts a
        // sheet that is not yet shown as not ready.
        AppLauncher.idle(15) { shelf()?.dialog?.window?.decorView?.let { AppLauncher.texts(it).containsAll(listOf("Стеллаж 5, полка 5", "2 999 ₽")) } == true }
        val texts = AppLauncher.texts(window(shelf()))
        assertTrue(texts.toString(), texts.containsAll(listOf("Стеллаж 5, полка 5", "Магазин в ТЦ Северный", "2 999 ₽")))
        AppLauncher.tap(window(shelf()), "Печать ценника")
        AppLauncher.idle(2)
        // The print sheet is looked for only among the shelf sheet's child fragments.
        return checkNotNull(find(shelf()!!.childFragmentManager, PrintPriceTagBottomSheet::class.java))
    }

    @Test
    fun exactArticulShowsTheShelfAndPrintsTheTagOnThePairedPrinter() {
        val adapter = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The name gives the printers sheet a row that can be tapped by the text "K340".
        val printer = adapter.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("K340") }
        val sheet = openPrintSheet("79005552001", setOf(printer))
        assertTrue("Стеллаж 5, полка 5" in AppLauncher.texts(window(sheet)))
        AppLauncher.tap(window(sheet), "Выбрать принтер")
        AppLauncher.idle(2)
        // the start's user allowed Bluetooth: no permission activity covers the app
        assertTrue(AppLauncher.top().toString(), AppLauncher.top() is AppActivity)
        AppLauncher.tap(window(find(sheet.childFragmentManager, PrintersBottomSheet::class.java)), "K340")
        AppLauncher.idle(1)
        // SENT is kept across tests, so only the commands after this count are checked.
        val before = TSCActivity.SENT.size
        AppLauncher.tap(window(sheet), "Печать")
        // The print command ends the label, so waiting for it means the whole label was sent.
        AppLauncher.idle(5) { TSCActivity.SENT.lastOrNull() == "PRINT 1,1\r\n" }
        val sent = TSCActivity.SENT.drop(before)
        // size 36's barcode @ 2 999,00 in kopecks, then the label
        assertTrue(sent.toString(), "QRCODE 100,90,H,3,A,180,M1,S7,\"4600110010436@0299900\"\r\n" in sent)
        assertEquals(listOf("SIZE 40 mm, 25 mm\r\n", "PRINT 1,1\r\n"), listOf(sent.first(), sent.last()))
        // The MAC of the paired device shows that the chosen printer got the port.
        assertEquals("00:11:22:33:44:55", TSCActivity.lastPortAddress)
    }

    @Test
    fun withNoPairedPrinterPrintingShowsTheNoPrinterMessageAndSendsNothing() {
        val sheet = openPrintSheet("79005552002", emptySet())
        val before = TSCActivity.SENT.size
        // Absent before the tap, so its presence afterwards comes from the tap.
        assertTrue("Принтер не выбран" !in AppLauncher.texts(window(sheet)))
        AppLauncher.tap(window(sheet), "Печать")
        AppLauncher.idle(2)
        assertTrue("Принтер не выбран" in AppLauncher.texts(window(sheet)))
        // An unchanged count means no command reached the printer.
        assertEquals(before, TSCActivity.SENT.size)
    }
}
