/*
 * Kodein type token for UpdateUserPushTokenUseCase, subclassing TypeReference so the full generic
 * type survives.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.auth.UpdateUserPushTokenUseCase

class AppPresenterHolderUpdateUserPushTokenUseCaseRef : TypeReference<UpdateUserPushTokenUseCase>()
