/*
 * Type token that keeps NotificationApiService readable at runtime despite generic erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.NotificationApiService

class GetNotificationsUseCaseServiceType : TypeReference<NotificationApiService>()
