/*
 * Declares a named TypeReference subclass so Kodein can read the
 * ConfirmPromotionParticipationUseCase type at runtime, despite erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.prizes.ConfirmPromotionParticipationUseCase

class ConfirmPromotionParticipationUseCaseRef : TypeReference<ConfirmPromotionParticipationUseCase>()
