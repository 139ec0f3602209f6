/*
 * Subclassing TypeReference keeps UploadApiService's type available at runtime for Kodein binding
 * lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.UploadApiService

class UploadApiServiceReference : TypeReference<UploadApiService>()
