/*
 * Declares a named TypeReference subclass so Kodein keeps ProfileApiService's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.ProfileApiService

class ProfileApiServiceRef : TypeReference<ProfileApiService>()
