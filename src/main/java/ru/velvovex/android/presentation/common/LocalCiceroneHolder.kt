/*
 * Keeps one Cicerone per container tag, creating it lazily on first lookup. Any insertion past
 * eight entries only logs an error.
 */
package ru.velvovex.android.presentation.common

import ru.velvovex.android.presentation.common.extension.logError
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import java.util.HashMap

class LocalCiceroneHolder {
    private val containers = HashMap<String, Cicerone<Router>>()

    /**
     * Returns the stored Cicerone or creates one, so a tag yields the same instance until
     * removeCicerone drops it.
     */
    fun getCicerone(containerTag: String): Cicerone<Router> {
        if (!containers.containsKey(containerTag)) {
            val cicerone = Cicerone.create()
            containers[containerTag] = cicerone

            assertHolderSize()
        }
        return containers[containerTag]!!
    }

    fun putCicerone(cicerone: Cicerone<Router>, containerTag: String) {
        containers[containerTag] = cicerone
        assertHolderSize()
    }

    fun removeCicerone(containerTag: String) {
        containers.remove(containerTag)
    }

    companion object {
        private const val MAXIMAL_EXPECTED_ROUTER_NUMBER = 8
    }

    /**
     * Only logs: a ninth tag is still stored, and nothing is evicted or thrown.
     */
    private fun assertHolderSize() {
        if (containers.size > MAXIMAL_EXPECTED_ROUTER_NUMBER) {
            RuntimeException("LocalCiceroneHolder suspicious size ${containers.size}")
                .logError()
        }
    }
}
