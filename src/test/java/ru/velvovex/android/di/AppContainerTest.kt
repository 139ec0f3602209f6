package ru.velvovex.android.di

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.AnyToken
import org.kodein.di.TypeToken
import org.kodein.di.UnitToken
import org.kodein.di.direct
import org.robolectric.RuntimeEnvironment
import ru.velvovex.android.App
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
class AppContainerTest {

    /** App's container, as App builds it, gives an instance for every type bound in it (the screens ask for these). */
    @Test
    fun everyBindingOfTheAppContainerResolves() {
        val kodein = (RuntimeEnvironment.getApplication() as App).kodein
        // androidXModule's bindings are scoped to a Context and are asked for from one; the app's own are not
        val keys = kodein.container.tree.bindings.keys.filter { it.argType == UnitToken && it.contextType == AnyToken }
        // A floor that fails if the filter above starts matching almost nothing and the test
        // passes empty.
        assertTrue("bindings: ${keys.size}", keys.size > 200)
        // All failures are collected rather than stopping at the first, each cut to its message's
        // first line so the list stays readable.
        val failures = keys.mapNotNull { key ->
            @Suppress("UNCHECKED_CAST")
            runCatching { kodein.direct.Instance(key.type as TypeToken<Any>, key.tag) }
                .exceptionOrNull()?.let { "${key.bindDescription}: ${it.message?.lineSequence()?.first()}" }
        }
        // Comparing with an empty list prints every failing binding in the assertion message.
        assertEquals(emptyList<String>(), failures)
    }
}
