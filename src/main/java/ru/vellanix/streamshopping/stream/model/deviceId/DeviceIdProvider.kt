/*
 * Supplies the device identifier by suspending on the injected InstallIdProvider and returning its
 * install id unchanged; one @Singleton instance is shared across the graph.
 */
package ru.vellanix.streamshopping.stream.model.deviceId

import javax.inject.Inject
import javax.inject.Singleton

import ru.vellanix.streamshopping.stream.model.installid.InstallIdProvider

@Singleton
internal class DeviceIdProvider @Inject internal constructor(
    private val installIdProvider: InstallIdProvider,
) {
    suspend fun deviceId(): String {
        return installIdProvider.intallId()
    }
}
