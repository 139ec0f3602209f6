/*
 * Subclass fixes FeedbackApiService as its generic argument for Kodein lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.FeedbackApiService

class ReportErrorFeedbackApiTypeRef: TypeReference<FeedbackApiService>()
