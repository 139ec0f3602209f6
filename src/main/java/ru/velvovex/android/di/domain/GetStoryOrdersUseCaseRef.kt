/*
 * Declares a named TypeReference subclass so Kodein keeps GetStoryOrdersUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrdersUseCase

class GetStoryOrdersUseCaseRef : TypeReference<GetStoryOrdersUseCase>()
