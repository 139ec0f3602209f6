/*
 * Subclassing TypeReference captures BasketApiService as a Kodein type token.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.BasketApiService

class BasketApiServiceTypeRef : TypeReference<BasketApiService>()
