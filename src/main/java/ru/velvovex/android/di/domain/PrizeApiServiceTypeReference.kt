/*
 * Type token for looking up PrizeApiService in the Kodein container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.PrizeApiService

internal class PrizeApiServiceTypeReference : TypeReference<PrizeApiService>()
