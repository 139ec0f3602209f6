/*
 * Kodein type token for UploadApiService, sole dependency of UploadVideoUseCaseProvider.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.UploadApiService

class UploadVideoUseCaseUploadApiServiceTypeRef : TypeReference<UploadApiService>()
