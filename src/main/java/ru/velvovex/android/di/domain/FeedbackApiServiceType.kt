/*
 * Type token that keeps FeedbackApiService readable at runtime despite generic erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.FeedbackApiService

class FeedbackApiServiceType : TypeReference<FeedbackApiService>()
