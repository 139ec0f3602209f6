/*
 * Kodein type token for NetworkManager, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.NetworkManager

class ErrorHandlerNetworkManagerRef : TypeReference<NetworkManager>()
