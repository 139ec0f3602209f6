/*
 * Returns an address of this device taken from its network interfaces, or LOCALHOST when none can
 * be found. The interface list is read on Dispatchers.IO, and loopback addresses are dropped. The
 * remaining addresses have their host names uppercased, IPv6 ones lose any zone suffix, and the
 * first result is returned.
 */
package ru.velvovex.android.domain.usecases.network

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.velvovex.android.domain.base.UseCase

/**
 * Use case for obtain local IP from current network state.
 */
class ObtainLocalIpUseCase : UseCase<Unit, String> {

    companion object {
        const val LOCALHOST = "127.0.0.1"
    }

    override suspend fun execute(params: Unit): String {
        val interfaces = try {
            withContext(Dispatchers.IO) { Collections.list(NetworkInterface.getNetworkInterfaces()) }
        } catch (t: Throwable) {
            // If the interfaces cannot be enumerated, the method returns LOCALHOST at once.
            return LOCALHOST
        }

        return try {
            interfaces
                .flatMap { Collections.list(it.inetAddresses) }
                .filter { !it.isLoopbackAddress }
                .map {
                    when (it) {
                        is Inet4Address -> it.hostName.uppercase(Locale.getDefault())
                        is Inet6Address -> it.hostName.uppercase(Locale.getDefault())
                            .let { inetAddressString ->
                                // отбрасываем идентификатор зоны после "%"
                                val end = inetAddressString.indexOf("%")
                                // Example: FE80::1%WLAN0 becomes FE80::1.
                                if (end >= 0) {
                                    inetAddressString.substring(0 until end)
                                } else {
                                    inetAddressString
                                }
                            }
                        else -> null
                    }
                }
                .first { it != null } ?: LOCALHOST
        } catch (t: Throwable) {
            // first throws NoSuchElementException when no non-null address exists, so that case
            // also ends here with LOCALHOST.
            LOCALHOST
        }
    }
}
