/*
 * Captures FeedbackApiService as a Kodein TypeReference, so the subclass's superclass type
 * argument names the type at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.FeedbackApiService

@Suppress("FunctionName", "ObjectPropertyName")
class FeedbackApiServiceTypeReference : TypeReference<FeedbackApiService>()
