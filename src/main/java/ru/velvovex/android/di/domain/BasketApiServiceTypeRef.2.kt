/*
 * Subclassing TypeReference keeps BasketApiService's generic type visible to Kodein at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.BasketApiService

class BasketApiServiceTypeRef : TypeReference<BasketApiService>()
