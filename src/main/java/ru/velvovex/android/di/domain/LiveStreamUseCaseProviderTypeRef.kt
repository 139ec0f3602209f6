/*
 * Captures LiveStreamsService as a Kodein type token for LiveStreamUseCaseProvider's lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.LiveStreamsService

class LiveStreamUseCaseProviderTypeRef : TypeReference<LiveStreamsService>()
