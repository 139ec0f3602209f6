/*
 * Type token through which the providers ask Kodein for the BasketApiV3Service binding.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service

internal class BasketApiV3ServiceTypeReference : TypeReference<BasketApiV3Service>()
