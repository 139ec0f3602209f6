/*
 * Reports whether the active network offers internet access and has also been validated by the
 * system. Returns false when the connectivity service is unavailable or the active network has no
 * capabilities.
 */
package ru.velvovex.android.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkManager(private val applicationContext: Context) {
    private val manager = applicationContext.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as? ConnectivityManager

    fun isNetworkConnected(): Boolean {
        return manager?.let {
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false
    }
}
