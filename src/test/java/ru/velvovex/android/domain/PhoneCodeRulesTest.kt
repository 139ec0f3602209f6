package ru.velvovex.android.domain

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import ru.velvovex.android.App
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.auth.ConfirmCodeBody
import ru.velvovex.android.domain.usecases.auth.ConfirmCodeUseCase
import ru.velvovex.android.domain.usecases.auth.GetVerifyPhoneCodeUseCase
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
class PhoneCodeRulesTest {

    /** The SMS code the backend sends is checked: a wrong one comes back as a ServerBaseException on the "code" field. */
    @Test
    fun wrongCodeIsRefusedWithItsFieldAndTheSentCodeIsAccepted(): Unit = runBlocking {
        val kodein = (RuntimeEnvironment.getApplication() as App).kodein.direct
        val phone = "79001234567"
        kodein.instance<GetVerifyPhoneCodeUseCase>().execute(GetVerifyPhoneCodeUseCase.Params(phone, null, null))
        // Fails here if asking for the code did not make the backend record one for this phone.
        val sent = checkNotNull(AppTestRunner.backend.smsCodes[phone])
        val confirm = kodein.instance<ConfirmCodeUseCase>()
        try {
            // The wrong code always differs from the sent one, whichever code the backend drew.
            confirm.execute(ConfirmCodeBody(phone, if (sent == "0000") "1111" else "0000"))
            fail("a wrong code was accepted")
        } catch (e: ServerBaseException) {
            // A wrong code must be a 400 whose validation names the "code" field and nothing else.
            assertEquals(400, e.code)
            assertEquals(listOf("code"), e.validation?.map { it.first })
        }
        confirm.execute(ConfirmCodeBody(phone, sent)) // the sent code passes (a new phone has no client info yet)
    }
}
