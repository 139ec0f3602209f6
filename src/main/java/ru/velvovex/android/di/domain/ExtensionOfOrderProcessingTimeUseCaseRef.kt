/*
 * Declares a named TypeReference subclass so Kodein can read the
 * ExtensionOfOrderProcessingTimeUseCase type at runtime, despite erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.story_orders.ExtensionOfOrderProcessingTimeUseCase

class ExtensionOfOrderProcessingTimeUseCaseRef : TypeReference<ExtensionOfOrderProcessingTimeUseCase>()
