/*
 * Subclassing TypeReference keeps BasketApiV3Service readable at runtime for Kodein lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service

class BasketApiV3ServiceTypeRef : TypeReference<BasketApiV3Service>()
